package app.di;

import javax.inject.Provider;

public final class ForgotPasswordComponentProvider implements Provider<Object> {
    public final AppComponent component;

    public ForgotPasswordComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new ForgotPasswordComponent per call, built from the component's self field.
     */
    @Override
    public final Object get() {
        return new ForgotPasswordComponent(component.getSelf());
    }
}
