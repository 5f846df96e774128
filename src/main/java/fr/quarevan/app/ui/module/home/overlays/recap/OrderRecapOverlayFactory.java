/*
 * Builds a new OrderRecapOverlayFragment on every get() call. It takes two factories from untyped
 * instance holders, a ScreenPresenterFactory held directly and a tracker from its provider.
 * Because the holders are untyped, get() casts what they return to BookingEditContent.Factory and
 * MapViewModel.Factory. A holder that carries another type fails with ClassCastException when
 * get() runs, not when this factory is constructed.
 */
package fr.quarevan.app.ui.module.home.overlays.recap;

import app.analytics.AnalyticsTracker;
import booking.viewmodel.BookingsNavigationViewModel;
import address.MapViewModel;
import app.home.state.ScreenPresenterFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
        BookingEditContent.Factory args = (BookingEditContent.Factory) this.argsProvider.get();
        MapViewModel.Factory factory = (MapViewModel.Factory) this.presenterProvider.get();
        AnalyticsTracker tracker = this.trackerProvider.get();
        // The shared navigation view model takes no dependencies, so its constructor is its provider.
        Provider<BookingsNavigationViewModel> tracer = BookingsNavigationViewModel::new;
        ScreenPresenterFactory recapFactory = this.recapArgs;
        // Arguments follow the OrderRecapOverlayFragment constructor order. The navigation view
        // model provider goes fourth, after the ScreenPresenterFactory and before the tracker.
        return new OrderRecapOverlayFragment(args, factory, recapFactory, tracer, tracker);
    }
}
