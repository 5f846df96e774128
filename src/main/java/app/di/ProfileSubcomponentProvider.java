package app.di;

import app.di.core.ProviderHolder2;

public final class ProfileSubcomponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ProfileSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ProfileSubcomponentFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new ProfileSubcomponentFactory(component.self);
    }
}
