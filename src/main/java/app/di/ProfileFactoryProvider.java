/*
 * Each get returns a new BookingRatableSubcomponentFactory, which builds injectors for
 * BookingConfirmationDialogFragment, from the component's appComponent field.
 */
package app.di;

import dagger.internal.Provider;

public final class ProfileFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProfileFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BookingRatableSubcomponentFactory(this.component.appComponent);
    }
}
