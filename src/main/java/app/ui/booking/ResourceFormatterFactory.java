/*
 * Creates a new BookingTaxiUiMapper on every get, reading Resources from the provider at call time
 * rather than at construction; WalkingGuidePresenterFactory calls it through
 * WalkingGuideDependencies.
 */
package app.ui.booking;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceFormatterFactory implements Factory {
    public final Provider<Resources> resources;

    public ResourceFormatterFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    @Override
    public final Object get() {
        Resources resources = this.resources.get();
        return new BookingTaxiUiMapper(resources);
    }
}
