/*
 * Each get returns a new SelectTripDateSubcomponentFactory built from the component's appComponent
 * field.
 */
package app.di;

import dagger.internal.Provider;

public final class PaymentChoiceProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentChoiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SelectTripDateSubcomponentFactory(this.component.appComponent);
    }
}
