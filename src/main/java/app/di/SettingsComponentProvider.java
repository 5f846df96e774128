package app.di;

import app.di.core.ProviderHolder2;

public final class SettingsComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public SettingsComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new SettingsSubcomponentFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new SettingsSubcomponentFactory(component.self);
    }
}
