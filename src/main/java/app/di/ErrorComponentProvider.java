package app.di;

import app.di.core.ProviderHolder2;

public final class ErrorComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ErrorComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ErrorSubcomponentFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new ErrorSubcomponentFactory(component.self);
    }
}
