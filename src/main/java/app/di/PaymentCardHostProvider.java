/*
 * Each get returns a new ServiceLevelListSubcomponentFactory built from the component's
 * appComponent field.
 */
package app.di;

import dagger.internal.Provider;

public final class PaymentCardHostProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentCardHostProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ServiceLevelListSubcomponentFactory(this.component.appComponent);
    }
}
