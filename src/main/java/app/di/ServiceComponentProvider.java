package app.di;

import app.di.core.ProviderHolder2;

public final class ServiceComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ServiceComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ServiceFragmentInjectorFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new ServiceFragmentInjectorFactory(component.self);
    }
}
