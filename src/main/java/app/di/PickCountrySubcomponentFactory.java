/*
 * Checks that the argument is a non-null PickCountryDialogFragment, throwing NullPointerException
 * or ClassCastException otherwise, and returns a new PickCountryMembersInjector for the component.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment;
import java.util.Objects;

public final class PickCountrySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PickCountrySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((PickCountryDialogFragment) o);
        return new PickCountryMembersInjector(this.component);
    }
}
