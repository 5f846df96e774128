/*
 * Each get returns a new ServiceLevelFragmentVisualFactory created from the component's
 * appComponent field.
 */
package app.di;

import dagger.internal.Provider;

public final class PaymentCardDialogFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public PaymentCardDialogFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ServiceLevelFragmentVisualFactory(this.component.appComponent);
    }
}
