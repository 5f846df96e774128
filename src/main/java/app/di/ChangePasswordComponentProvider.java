/*
 * Each get call builds a ChangePasswordInjectorFactory from two fields of the held
 * ScreenComponent, its appModule and its selfComponent.
 */
package app.di;

import javax.inject.Provider;

public final class ChangePasswordComponentProvider implements Provider<Object> {
    public final ScreenComponent subcomponent;

    public ChangePasswordComponentProvider(ScreenComponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        final ScreenComponent screen;
        screen = subcomponent;
        // Both fields are read at the moment get runs, not when this provider is constructed.
        return new ChangePasswordInjectorFactory(screen.appModule, screen.selfComponent);
    }
}
