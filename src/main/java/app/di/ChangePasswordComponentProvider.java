package app.di;

import app.di.core.ProviderHolder2;

public final class ChangePasswordComponentProvider implements ProviderHolder2<Object> {
    public final ScreenComponent subcomponent;

    public ChangePasswordComponentProvider(ScreenComponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    /**
     * Returns a new ChangePasswordInjectorFactory on every call, built from the subcomponent's
     * appModule and selfComponent fields.
     */
    @Override
    public final Object get() {
        final ScreenComponent screen;
        screen = subcomponent;
        return new ChangePasswordInjectorFactory(screen.appModule, screen.selfComponent);
    }
}
