/*
 * Assisted factory for BookingDetailViewModel: create takes a booking id and fills every other
 * constructor argument from the held DetailComponentFactory at call time. The holder's field names
 * do not describe what they supply, and the casts show the real types; for example configProvider
 * yields a GetBookingInfoUseCase and clockProvider a NetworkMonitor. Only EventViewModel is
 * constructed here rather than provided.
 */
package fr.quarevan.app.ui.module.booking.detail;

import account.update.CurrentUserUseCase;

import app.address5.DeleteAddress;

import app.analytics.AnalyticsTracker;

import app.pipeline.AssistanceDialogPresenter;

import app.booking.CancelBookingUseCase;
import app.booking.GetBookingInfoUseCase;

import app.navigation.bookingactions.DetailComponentFactory;

import app.ui.booking.BookingStatusTextMapper;

import app.booking.message.MessageFormatter;

import app.account.NetworkMonitor;

import app.factory.repository.IsBriroTecEnabled;

import app.booking.preorder.PeakHoursPrice;

import repository.IBookingsRepo;

import app.viewmodel.EventViewModel;

import app.di.provider.WalkingGuideAvailabilityUseCase;

public final class BookingDetailViewModelFactory implements BookingDetailViewModel.Factory {
    public final DetailComponentFactory dependencies;

    public BookingDetailViewModelFactory(DetailComponentFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BookingDetailViewModel create(String bookingId) {
        DetailComponentFactory dependencies = this.dependencies;
        // Read from the context holder's b field rather than through get(), and cast to the
        // assistance dialog presenter factory.
        AssistanceDialogPresenter.Factory callFactoryImpl = (AssistanceDialogPresenter.Factory) dependencies.context.b;
        IBookingsRepo iBookingsRepo = dependencies.repositoryProvider.get();
        // Each cast ties one provider to one type; if DetailComponentFactory is rewired so a
        // provider returns something else, create fails here at runtime, not at compile time.
        GetBookingInfoUseCase getBookingInfoUseCase = (GetBookingInfoUseCase) dependencies.configProvider.get();
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) dependencies.bridgeProvider.get();
        MessageFormatter messageFormatter = (MessageFormatter) dependencies.analyticsProvider.get();
        CancelBookingUseCase cancelBookingUseCase = (CancelBookingUseCase) dependencies.moduleProvider.get();
        DeleteAddress deleteAddress = (DeleteAddress) dependencies.timerProvider.get();
        PeakHoursPrice peakHoursPrice = (PeakHoursPrice) dependencies.resourcesProvider.get();
        WalkingGuideAvailabilityUseCase walkGuideAvailabilityUseCase =
                (WalkingGuideAvailabilityUseCase) dependencies.mapperProvider.get();
        IsBriroTecEnabled isBriroTecEnabled = (IsBriroTecEnabled) dependencies.formatter.get();
        // A new EventViewModel for every detail view model, so no two view models built here share
        // one.
        EventViewModel eventViewModel = new EventViewModel();
        BookingDetailMapper bookingDetailMapper = (BookingDetailMapper) dependencies.argsProvider.get();
        BookingStatusTextMapper bookingStatusTextMapper = (BookingStatusTextMapper) dependencies.stateProvider.get();
        NetworkMonitor networkMonitor = dependencies.clockProvider.get();
        AnalyticsTracker analyticsTracker = dependencies.logProvider.get();
        // bookingId goes last; the fifteen arguments before it must stay in the
        // BookingDetailViewModel constructor's order.
        return new BookingDetailViewModel(callFactoryImpl, iBookingsRepo, getBookingInfoUseCase, currentUserUseCase,
                messageFormatter, cancelBookingUseCase, deleteAddress, peakHoursPrice, walkGuideAvailabilityUseCase,
                isBriroTecEnabled, eventViewModel, bookingDetailMapper, bookingStatusTextMapper, networkMonitor,
                analyticsTracker, bookingId);
    }
}
