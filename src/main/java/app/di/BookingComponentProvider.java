package app.di;

import app.di.core.ProviderHolder2;

public final class BookingComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public BookingComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new BookingFragmentInjectorFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new BookingFragmentInjectorFactory(component.self);
    }
}
