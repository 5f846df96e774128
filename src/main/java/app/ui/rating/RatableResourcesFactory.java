/*
 * Dagger factory that builds a new BookingRatableUiMapper on every get(). It uses a
 * WalkingGuideFactory result, the Resources held by an InstanceFactory, and a date formatter and a
 * time formatter.
 */
package app.ui.rating;

import app.di.ShortDateFormatterProvider;
import app.di.ShortTimeFormatterProvider;
import app.ui.booking.BookingAddressUiMapper;
import app.ui.booking.WalkingGuideFactory;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableUiMapper;

import java.time.format.DateTimeFormatter;

public final class RatableResourcesFactory implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory resourcesProvider;
    public final ShortDateFormatterProvider startFormatter;
    public final ShortTimeFormatterProvider endFormatter;
    /**
     * Named viewModelProvider, but it holds the WalkingGuideFactory, whose result becomes the
     * mapper's first argument.
     */
    public final WalkingGuideFactory viewModelProvider;

    /**
     * The WalkingGuideFactory comes first and the resources holder second, which is the same order
     * get() passes their results in.
     */
    public RatableResourcesFactory(WalkingGuideFactory walkingGuideFactory, dagger.internal.InstanceFactory providerHolder, ShortDateFormatterProvider shortDateFormatterProvider, ShortTimeFormatterProvider shortTimeFormatterProvider) {
        this.viewModelProvider = walkingGuideFactory;
        this.resourcesProvider = providerHolder;
        this.startFormatter = shortDateFormatterProvider;
        this.endFormatter = shortTimeFormatterProvider;
    }

    @Override
    public final Object get() {
        // Both formatters are DateTimeFormatter, so swapping them still compiles. Keep the date
        // formatter third and the time formatter fourth. A non-Resources value from resourcesProvider throws
        // ClassCastException.
        return new BookingRatableUiMapper(this.viewModelProvider.get(), (Resources) this.resourcesProvider.get(), this.startFormatter.get(), this.endFormatter.get());
    }
}
