package app.di;

import app.di.core.ProviderHolder2;

public final class ForgotPasswordComponentProvider implements ProviderHolder2<Object> {
    public final AppComponent component;

    public ForgotPasswordComponentProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Returns a new ForgotPasswordComponent per call, built from the component's self field.
     */
    @Override
    public final Object get() {
        return new ForgotPasswordComponent(component.self);
    }
}
