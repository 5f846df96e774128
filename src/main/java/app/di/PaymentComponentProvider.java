/*
 * Returns a newly built PaymentFragmentInjectorFactory, created from the component's self field,
 * every time get is called.
 */
package app.di;

import javax.inject.Provider;

public final class PaymentComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PaymentFragmentInjectorFactory(component.self);
    }
}
