/*
 * Dagger factory that assembles a BookingsViewModel. Each get() pulls the bookings repository, the
 * page-loading use case, the current-user use case and an IsBriroTecEnabled value from their
 * factories, then adds a BookingItemMapper.Factory read from an InstanceFactory. Nothing is cached
 * here, so each call builds a new view model from what those factories return at that moment.
 */
package fr.quarevan.app.ui.module.booking.bookings;

import account.update.CurrentUserUseCase;
import account.CurrentUserUseCaseFactory;

import app.booking.LoadBookingPageUseCase;
import booking.LoadBookingPageUseCaseFactory;

import app.factory.repository.IsBriroTecEnabled;
import options.IsWaitingOptionEnabledFactory;

import repository.IBookingsRepo;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BookingsFactory implements Factory {
    public final Provider<IBookingsRepo> bookingsRepoProvider;
    public final LoadBookingPageUseCaseFactory loadBookingPageUseCaseFactory;
    public final CurrentUserUseCaseFactory currentUserUseCaseFactory;
    /**
     * Typed as the waiting-option factory, yet its get() result is cast to IsBriroTecEnabled, so
     * it must produce that type or get() throws.
     */
    public final IsWaitingOptionEnabledFactory isBriroTecEnabledFactory;
    public final InstanceFactory itemMapperFactoryInstance;

    /**
     * The repository provider arrives raw, so its element type is checked only when get() assigns
     * the result.
     */
    public BookingsFactory(Provider bookingsRepoProvider, LoadBookingPageUseCaseFactory loadBookingPageUseCaseFactory,
            CurrentUserUseCaseFactory currentUserUseCaseFactory,
            IsWaitingOptionEnabledFactory isBriroTecEnabledFactory, InstanceFactory itemMapperFactoryInstance) {
        this.bookingsRepoProvider = bookingsRepoProvider;
        this.loadBookingPageUseCaseFactory = loadBookingPageUseCaseFactory;
        this.currentUserUseCaseFactory = currentUserUseCaseFactory;
        this.isBriroTecEnabledFactory = isBriroTecEnabledFactory;
        this.itemMapperFactoryInstance = itemMapperFactoryInstance;
    }

    @Override
    public final Object get() {
        IBookingsRepo iBookingsRepo = bookingsRepoProvider.get();
        LoadBookingPageUseCase loadBookingPageUseCase = (LoadBookingPageUseCase) loadBookingPageUseCaseFactory.get();
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) currentUserUseCaseFactory.get();
        IsBriroTecEnabled isBriroTecEnabled = (IsBriroTecEnabled) isBriroTecEnabledFactory.get();
        // Unlike the other four, this value is read from the holder's b field rather than through
        // get().
        BookingItemMapper.Factory itemMapperFactory = (BookingItemMapper.Factory) itemMapperFactoryInstance.b;
        // Argument order follows the BookingsViewModel constructor and must stay aligned with it.
        return new BookingsViewModel(iBookingsRepo, loadBookingPageUseCase, currentUserUseCase,
                isBriroTecEnabled, itemMapperFactory);
    }
}
