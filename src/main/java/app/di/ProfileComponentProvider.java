package app.di;

import app.di.core.ProviderHolder2;

public final class ProfileComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ProfileComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ProfileFragmentInjectorFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new ProfileFragmentInjectorFactory(component.self);
    }
}
