/*
 * Builds a BookingRatableViewModel for one booking id. Each create call pulls every collaborator
 * from the shared RatableDependencies holder and hands them to the constructor together with the
 * id.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable;

import account.update.ObserveUsersUseCase;
import app.address5.DeleteAddress;
import app.booking.BookingRefreshUseCase;
import app.booking.GetBookingInfoUseCase;
import app.booking.RateBookingUseCase;
import app.logging.Logger2;
import app.ui.rating.RatableDependencies;

public final class BookingRatableFactory implements BookingRatableViewModel.Factory
{
	/**
	 * Held for the factory's lifetime; each create call queries its providers again, so every view
	 * model gets whatever they return at that moment.
	 */
	public final RatableDependencies dependencies;


	public BookingRatableFactory(RatableDependencies dependencies)
	{
		this.dependencies = dependencies;
	}


	@Override // BookingRatableViewModel.Factory
	public final BookingRatableViewModel create(String bookingId)
	{
		RatableDependencies deps = this.dependencies;
		// Each provider's result is cast to the type the constructor needs; a provider bound to
		// another type throws ClassCastException here, before the view model is built.
		ObserveUsersUseCase observeUsersUseCase = (ObserveUsersUseCase) deps.api.get();
		GetBookingInfoUseCase getBookingInfoUseCase = (GetBookingInfoUseCase) deps.session.get();
		Logger2 logger = deps.logger.get();
		BookingRatableUiMapper bookingRatableUiMapper = (BookingRatableUiMapper) deps.uiMapper.get();
		DeleteAddress deleteUserAddressInteractor = (DeleteAddress) deps.deleteUserAddress.get();
		BookingRefreshUseCase bookingRefreshUseCase = (BookingRefreshUseCase) deps.bookingRefresh.get();
		RateBookingUseCase rateBookingUseCase = (RateBookingUseCase) deps.rateBooking.get();
		// The bookingId argument passes through unchanged as the second constructor argument. Arguments
		// must stay in the constructor's order.
		return new BookingRatableViewModel(
				observeUsersUseCase,
				bookingId,
				getBookingInfoUseCase,
				logger,
				bookingRatableUiMapper,
				deleteUserAddressInteractor,
				bookingRefreshUseCase,
				rateBookingUseCase);
	}
}
