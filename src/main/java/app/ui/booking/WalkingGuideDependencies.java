/*
 * Holds the providers that WalkingGuidePresenterFactory reads on each create call; nothing is
 * resolved at construction, so each value is fetched only when a mapper is built.
 */
package app.ui.booking;

import android.content.res.Resources;

import brand.AppBrand;
import app.timezone2.SessionProvider;
import inject.Provider;

import java.time.format.DateTimeFormatter;

public final class WalkingGuideDependencies {
    public final Provider<Resources> resources;
    public final WalkingGuideFactory guideFactory;
    public final ResourceFormatterFactory formatterFactory;
    public final Provider<AppBrand> cacheProvider;
    /**
     * Read as a TimeZoneWarningFormatter by WalkingGuidePresenterFactory, which casts whatever it
     * returns.
     */
    public final SessionProvider sessionHolder;
    /**
     * The presenter factory passes this date formatter before the time formatter, so swapping the
     * two swaps the arguments BookingMainInfoMapper receives.
     */
    public final Provider<DateTimeFormatter> dateFormatter;
    public final Provider<DateTimeFormatter> timeFormatter;

    public WalkingGuideDependencies(Provider resources, WalkingGuideFactory guideFactory, ResourceFormatterFactory formatterFactory, Provider cacheProvider, SessionProvider sessionHolder, Provider dateFormatter, Provider timeFormatter) {
        this.resources = resources;
        this.guideFactory = guideFactory;
        this.formatterFactory = formatterFactory;
        this.cacheProvider = cacheProvider;
        this.sessionHolder = sessionHolder;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
    }
}
