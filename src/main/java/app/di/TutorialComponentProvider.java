package app.di;

import app.di.core.ProviderHolder2;

public final class TutorialComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public TutorialComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new TutorialFragmentInjectorFactory bound to the component's self field.
     */
    @Override
    public final Object get() {
        return new TutorialFragmentInjectorFactory(component.self);
    }
}
