package app.di;

import app.di.core.ProviderHolder2;

public final class RouteSubcomponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public RouteSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RouteFragmentInjectorFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new RouteFragmentInjectorFactory(component.self);
    }
}
