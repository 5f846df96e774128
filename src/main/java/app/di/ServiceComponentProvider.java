/*
 * On each get call, creates a ServiceFragmentInjectorFactory from component.self and returns it as
 * an untyped Object.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ServiceFragmentInjectorFactory(component.self);
    }
}
