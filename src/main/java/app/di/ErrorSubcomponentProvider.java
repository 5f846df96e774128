package app.di;

import app.di.core.ProviderHolder2;

public final class ErrorSubcomponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ErrorSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new error dialog injector factory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new G7ErrorDialogInjectorFactory(component.self);
    }
}
