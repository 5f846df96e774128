/*
 * Checks that the argument is a non-null IxdeLixDialogFragment and returns a new
 * IxdeLixWebViewSubcomponent for the component; the fragment itself is not passed on.
 */
package app.di;

import ixdelix.IxdeLixDialogFragment;
import androidinjection.AndroidInjector;
import java.util.Objects;

public final class IxdeLixSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public IxdeLixSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((IxdeLixDialogFragment) o);
        return new IxdeLixWebViewSubcomponent(this.component);
    }
}
