/*
 * Supplies, on every get call, a fresh BookingFragmentInjectorFactory built from the component's
 * self field, typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public final class BookingComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public BookingComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BookingFragmentInjectorFactory(component.self);
    }
}
