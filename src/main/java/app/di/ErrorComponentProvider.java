/*
 * Each get call yields a fresh ErrorSubcomponentFactory made from the app component's self field.
 */
package app.di;

import javax.inject.Provider;

public final class ErrorComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ErrorComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ErrorSubcomponentFactory(component.self);
    }
}
