/*
 * Each get returns a new SearchAddressSubcomponentFactory built from the component's appComponent
 * field.
 */
package app.di;

import dagger.internal.Provider;

public final class OrderTrackingProvider implements Provider<Object> {
    public final AppComponent component;

    public OrderTrackingProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SearchAddressSubcomponentFactory(this.component.appComponent);
    }
}
