/*
 * Builds a fresh TutorialFragmentInjectorFactory from the app component's self field on every get
 * call and returns it as Object.
 */
package app.di;

import javax.inject.Provider;

public final class TutorialComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public TutorialComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TutorialFragmentInjectorFactory(component.self);
    }
}
