/*
 * Each get call creates a new G7ErrorDialogInjectorFactory from component.self; callers must cast
 * the Object result themselves.
 */
package app.di;

import javax.inject.Provider;

public final class ErrorSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ErrorSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new G7ErrorDialogInjectorFactory(component.self);
    }
}
