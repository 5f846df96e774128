/*
 * Checks that the argument is a non-null SearchAddressFragment and returns a new
 * SearchAddressMembersInjector, so each call gets its own dependencies and view-model factory
 * graph.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment;
import java.util.Objects;

public final class SearchAddressSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SearchAddressSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((SearchAddressFragment) o);
        return new SearchAddressMembersInjector(this.component);
    }
}
