/*
 * Dagger factory that assembles a BookingListViewModel from ten dependencies. The assistance
 * dialog presenter factory and the booking item mapper factory come from InstanceFactory holders
 * read through their b field. The other eight come from get() on providers or use-case factories,
 * and every result except the typed providers is cast to its expected type. A new view model is
 * built on each get(), and the class holds only the references passed to its constructor, so
 * sharing of the repository, monitor or tracker depends on how their providers are scoped.
 */
package fr.quarevan.app.ui.module.booking.bookings;

import account.update.CurrentUserUseCase;
import account.CurrentUserUseCaseFactory;

import app.analytics.AnalyticsTracker;

import app.pipeline.AssistanceDialogPresenter;

import app.booking.CancelBookingUseCase;
import booking.CancelBookingUseCaseFactory;
import app.booking.GetBookingsUseCase;
import booking.GetBookingsUseCaseFactory;

import app.ui.booking.BookingStatusTextMapper;
import bookingui.BookingStatusTextMapperFactory;

import app.account.NetworkMonitor;

import app.factory.repository.IsBriroTecEnabled;
import options.IsWaitingOptionEnabledFactory;

import repository.IBookingsRepo;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BookingsModule implements Factory {
    /**
     * Must hold an AssistanceDialogPresenter.Factory; the cast in get() is unchecked and throws
     * ClassCastException for any other type.
     */
    public final InstanceFactory assistanceDialogPresenterFactoryInstance;
    public final InstanceFactory itemMapperFactoryInstance;
    public final Provider<IBookingsRepo> bookingsRepoProvider;
    public final CurrentUserUseCaseFactory currentUserUseCaseFactory;
    public final GetBookingsUseCaseFactory getBookingsUseCaseFactory;
    public final CancelBookingUseCaseFactory cancelBookingUseCaseFactory;
    /**
     * Typed as the waiting-option factory, but its result is cast and passed as IsBriroTecEnabled.
     */
    public final IsWaitingOptionEnabledFactory isBriroTecEnabledFactory;
    public final BookingStatusTextMapperFactory bookingStatusTextMapperFactory;
    /**
     * This and the analytics provider arrive as raw Provider, so their element types are enforced
     * only when get() assigns their results.
     */
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the ten references in parameter order and calls none of them, so no dependency is
     * created before get().
     */
    public BookingsModule(InstanceFactory assistanceDialogPresenterFactoryInstance, InstanceFactory itemMapperFactoryInstance,
            Provider bookingsRepoProvider, CurrentUserUseCaseFactory currentUserUseCaseFactory,
            GetBookingsUseCaseFactory getBookingsUseCaseFactory,
            CancelBookingUseCaseFactory cancelBookingUseCaseFactory,
            IsWaitingOptionEnabledFactory isBriroTecEnabledFactory,
            BookingStatusTextMapperFactory bookingStatusTextMapperFactory, Provider networkMonitorProvider,
            Provider analyticsTrackerProvider) {
        this.assistanceDialogPresenterFactoryInstance = assistanceDialogPresenterFactoryInstance;
        this.itemMapperFactoryInstance = itemMapperFactoryInstance;
        this.bookingsRepoProvider = bookingsRepoProvider;
        this.currentUserUseCaseFactory = currentUserUseCaseFactory;
        this.getBookingsUseCaseFactory = getBookingsUseCaseFactory;
        this.cancelBookingUseCaseFactory = cancelBookingUseCaseFactory;
        this.isBriroTecEnabledFactory = isBriroTecEnabledFactory;
        this.bookingStatusTextMapperFactory = bookingStatusTextMapperFactory;
        this.networkMonitorProvider = networkMonitorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        AssistanceDialogPresenter.Factory assistanceDialogPresenterFactory =
                (AssistanceDialogPresenter.Factory) assistanceDialogPresenterFactoryInstance.b;
        BookingItemMapper.Factory itemMapperFactory = (BookingItemMapper.Factory) itemMapperFactoryInstance.b;
        // The remaining values are requested fresh from their providers on each get().
        IBookingsRepo iBookingsRepo = bookingsRepoProvider.get();
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) currentUserUseCaseFactory.get();
        GetBookingsUseCase getBookingsUseCase = (GetBookingsUseCase) getBookingsUseCaseFactory.get();
        CancelBookingUseCase cancelBookingUseCase = (CancelBookingUseCase) cancelBookingUseCaseFactory.get();
        IsBriroTecEnabled isBriroTecEnabled = (IsBriroTecEnabled) isBriroTecEnabledFactory.get();
        BookingStatusTextMapper bookingStatusTextMapper =
                (BookingStatusTextMapper) bookingStatusTextMapperFactory.get();
        NetworkMonitor networkMonitor = networkMonitorProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        // Ten positional arguments that must match the BookingListViewModel constructor order; the
        // two factories and several use cases sit side by side, so a misplaced argument is easy to
        // introduce.
        return new BookingListViewModel(assistanceDialogPresenterFactory, itemMapperFactory, iBookingsRepo,
                currentUserUseCase, getBookingsUseCase, cancelBookingUseCase, isBriroTecEnabled,
                bookingStatusTextMapper, networkMonitor, analyticsTracker);
    }
}
