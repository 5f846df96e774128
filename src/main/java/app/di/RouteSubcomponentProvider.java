/*
 * Returns a new RouteFragmentInjectorFactory, built from the component's self field, on every get
 * call, so no factory is cached.
 */
package app.di;

import javax.inject.Provider;

public final class RouteSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public RouteSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RouteFragmentInjectorFactory(component.self);
    }
}
