/*
 * Constructs and returns a new ProfileSubcomponentFactory from the app component's self field on
 * each call to get.
 */
package app.di;

import javax.inject.Provider;

public final class ProfileSubcomponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProfileSubcomponentFactory(component.self);
    }
}
