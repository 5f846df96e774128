/*
 * Every get call yields a new ProfileFragmentInjectorFactory constructed from component.self and
 * returned as Object for callers to cast.
 */
package app.di;

import javax.inject.Provider;

public final class ProfileComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProfileFragmentInjectorFactory(component.self);
    }
}
