/*
 * Raw Dagger factory that keeps the logger and booking repository providers and resolves both only
 * inside get.
 */
package app.booking;

import app.logging.Logger2;
import app.repository2.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new ObserveBookingsUseCase per get().
 */
public final class ObserveBookingsProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<BookingRepository> bookingRepositoryProvider;

    public ObserveBookingsProvider(Provider<Logger2> loggerProvider, Provider<BookingRepository> bookingRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The raw Factory makes get return Object; each call resolves both providers again, logger
        // first.
        return new ObserveBookingsUseCase(this.loggerProvider.get(), this.bookingRepositoryProvider.get());
    }
}
