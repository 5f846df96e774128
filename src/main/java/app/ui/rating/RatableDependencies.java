package app.ui.rating;

import account.update.OrderTrackingContent;
import app.booking.BookingRepository;
import app.booking.Callback;
import app.booking.DebugActions;
import app.logging.Logger2;
import app.network3.NetworkClient;

/**
 * Plain holder: nothing is null-checked or resolved here. Constructor parameters come in a
 * different order from the fields, so match them by type.
 */
public final class RatableDependencies {
    public final OrderTrackingContent api;
    public final RatableResourcesFactory uiMapperFactory;
    public final BookingRepository bookingRepository;
    public final DebugActions debugActions;
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final NetworkClient network;
    public final Callback session;

    public RatableDependencies(OrderTrackingContent orderTrackingContent, Callback callback, javax.inject.Provider provider, RatableResourcesFactory ratableResourcesFactory, NetworkClient networkClient, DebugActions debugActions2, BookingRepository bookingRepository2) {
        this.api = orderTrackingContent;
        this.session = callback;
        this.loggerProvider = provider;
        this.uiMapperFactory = ratableResourcesFactory;
        this.network = networkClient;
        this.debugActions = debugActions2;
        this.bookingRepository = bookingRepository2;
    }
}
