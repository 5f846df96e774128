package app.di;

import javax.inject.Provider;

public final class ExtraComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ExtraComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new IxdeLixSubcomponentFactory per call, bound to the component's self
     * field.
     */
    @Override
    public final Object get() {
        return new IxdeLixSubcomponentFactory(component.self);
    }
}
