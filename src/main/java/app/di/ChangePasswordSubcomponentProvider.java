/*
 * Returns a new ChangePasswordSubcomponentFactory on each get call, built from the component's
 * self field and typed as Object.
 */
package app.di;

import javax.inject.Provider;

public final class ChangePasswordSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ChangePasswordSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ChangePasswordSubcomponentFactory(component.self);
    }
}
