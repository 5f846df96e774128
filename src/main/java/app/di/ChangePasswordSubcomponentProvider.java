package app.di;

import app.di.core.ProviderHolder2;

public final class ChangePasswordSubcomponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ChangePasswordSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ChangePasswordSubcomponentFactory bound to the component's self
     * field.
     */
    @Override
    public final Object get() {
        return new ChangePasswordSubcomponentFactory(component.self);
    }
}
