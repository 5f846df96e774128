/*
 * Each get returns a new ProfileMembersInjectorFactory built from the component's appComponent
 * field.
 */
package app.di;

import dagger.internal.Provider;

public final class ProfileSettingsProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileSettingsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ProfileMembersInjectorFactory(this.component.appComponent);
    }
}
