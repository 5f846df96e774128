/*
 * Each get returns a new RatingSubcomponentFactory, which builds injectors for RatableComponent,
 * from the component's appComponent field.
 */
package app.di;

import dagger.internal.Provider;

public final class ProviderOfBookingFlow implements Provider<Object> {
    public final AppComponent component;

    public ProviderOfBookingFlow(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new RatingSubcomponentFactory(this.component.appComponent);
    }
}
