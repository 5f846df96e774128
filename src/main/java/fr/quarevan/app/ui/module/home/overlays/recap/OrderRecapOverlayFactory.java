package fr.quarevan.app.ui.module.home.overlays.recap;

import app.analytics.AnalyticsTracker;
import booking.BookingTracker;
import homemap.HomeMapViewModel;
import app.home.state.ScreenPresenterFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Builds a new OrderRecapOverlayFragment on each get(). Both factories are read from field b of
 * their holders. The tracker is fetched from its provider on every call.
 */
public final class OrderRecapOverlayFactory implements Factory {
    public final InstanceFactory argsProvider;
    public final InstanceFactory presenterProvider;
    public final ScreenPresenterFactory recapArgs;
    public final Provider<AnalyticsTracker> trackerProvider;

    public OrderRecapOverlayFactory(InstanceFactory argsProvider, InstanceFactory presenterProvider, ScreenPresenterFactory recapFactory, Provider trackerProvider) {
        this.argsProvider = argsProvider;
        this.presenterProvider = presenterProvider;
        this.recapArgs = recapFactory;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        BookingEditContent.Factory args = (BookingEditContent.Factory) this.argsProvider.b;
        HomeMapViewModel.Factory factory = (HomeMapViewModel.Factory) this.presenterProvider.b;
        AnalyticsTracker tracker = this.trackerProvider.get();
        Object companion = OrderRecapOverlayFragment.Companion;
        // The tracer is always the shared BookingTracker.Default instance and is not injected.
        BookingTracker tracer = BookingTracker.Default.INSTANCE;
        ScreenPresenterFactory recapFactory = this.recapArgs;
        return new OrderRecapOverlayFragment(args, factory, recapFactory, tracer, tracker);
    }
}
