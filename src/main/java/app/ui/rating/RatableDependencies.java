/*
 * Holds seven providers exactly as passed, with no resolving done here. Only the logger provider
 * has a type argument, so the others are checked only where a caller casts what they return.
 */
package app.ui.rating;

import app.logging.Logger2;
import javax.inject.Provider;

public final class RatableDependencies {
    public final Provider api;
    public final Provider session;
    public final Provider<Logger2> logger;
    public final Provider uiMapper;
    public final Provider deleteUserAddress;
    public final Provider bookingRefresh;
    public final Provider rateBooking;

    public RatableDependencies(Provider observeUsers, Provider bookingInfo, Provider<Logger2> logger, Provider uiMapper, Provider deleteUserAddress, Provider bookingRefresh, Provider rateBooking) {
        // The observeUsers provider is kept as api and the bookingInfo provider as session.
        this.api = observeUsers;
        this.session = bookingInfo;
        this.logger = logger;
        this.uiMapper = uiMapper;
        this.deleteUserAddress = deleteUserAddress;
        this.bookingRefresh = bookingRefresh;
        this.rateBooking = rateBooking;
    }
}
