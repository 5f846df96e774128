/*
 * Each get returns a new ServiceLevelRecyclerFragmentSubcomponentFactory built from the
 * component's appComponent field.
 */
package app.di;

import dagger.internal.Provider;

public final class PaymentCardProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentCardProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ServiceLevelRecyclerFragmentSubcomponentFactory(this.component.appComponent);
    }
}
