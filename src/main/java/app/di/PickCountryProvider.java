/*
 * Each get returns a new PickCountrySubcomponentFactory built from the component's appComponent
 * field.
 */
package app.di;

import dagger.internal.Provider;

public final class PickCountryProvider implements Provider<Object> {
    public final AppComponent component;

    public PickCountryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new PickCountrySubcomponentFactory(this.component.appComponent);
    }
}
