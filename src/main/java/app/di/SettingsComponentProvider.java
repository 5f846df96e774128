/*
 * Creates a new SettingsSubcomponentFactory from the component's self field whenever get is called
 * and returns it as Object.
 */
package app.di;

import javax.inject.Provider;

public final class SettingsComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingsComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsSubcomponentFactory(component.self);
    }
}
