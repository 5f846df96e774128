/*
 * Each get returns a new OrderTrackingInterstitialSubcomponentFactory built from the component's
 * appComponent field, so every request yields a separate factory.
 */
package app.di;

import dagger.internal.Provider;

public final class OrderTrackingInterstitialFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OrderTrackingInterstitialFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new OrderTrackingInterstitialSubcomponentFactory(this.component.appComponent);
    }
}
