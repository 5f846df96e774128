/*
 * Creates a HomeViewModel for each request from nineteen collaborators fetched from the
 * HomeDependencies providers. These are combined with four per-call values from the caller: a
 * deep-link command, two shared view models and a SavedStateHandle. Nothing is cached between
 * calls, so each view model receives whatever the providers return at that moment.
 */
package fr.quarevan.app.ui.module.home;

import account.update.ObserveUsersUseCase;
import app.address5.AddressSearchUseCase;
import app.address5.GetAddressUseCase;
import androidx.lifecycle.SavedStateHandle;
import app.booking.FindRatableBookingUseCase;
import app.booking.GetBookingInfoUseCase;
import app.booking.GetBookingsUseCase;
import app.booking.ObserveBookingsUseCase;
import app.booking.OnGoingBookingsUseCase;
import app.booking.RedirectUseCase;
import booking.viewmodel.BookingsNavigationViewModel;
import fr.quarevan.app.ui.base.deeplink.DeepLink;
import app.home2.ResourceHolder;
import app.home.HomeDependencies;
import app.location.LocationSource;
import app.logging.Logger2;
import loyalty.HasAlreadySeenLoyaltyAnimationInteractor;
import loyalty.ShouldShowLoyaltyAlertInteractor;
import app.searchaddress.SearchAddressResultViewModel;
import tip.GetCreditCardInfoUseCase;
import tip.ShouldShowTipWarningUseCase;
import app.tutorial.GetSelectedSectionUseCase;
import app.tutorial.ShouldShowTutorialUseCase;

public final class HomePresenterFactory implements HomeViewModel.HomeViewModelFactory
{
	/**
	 * Kept for the factory's lifetime and read again on every create call.
	 */
	public final HomeDependencies dependencies;


	public HomePresenterFactory(HomeDependencies dependencies)
	{
		this.dependencies = dependencies;
	}


	@Override // HomeViewModel.HomeViewModelFactory
	public final HomeViewModel create(
			DeepLink.Command command, BookingsNavigationViewModel bookingsNavigationViewModel,
			SearchAddressResultViewModel searchAddressResultViewModel, SavedStateHandle lifecycleEvent)
	{
		HomeDependencies deps = this.dependencies;
		// These providers are typed, so no casts are needed, and a wrong binding is rejected by
		// the compiler rather than failing at runtime.
		ObserveUsersUseCase observeUsersUseCase = deps.observeUsersUseCaseProvider.get();
		GetBookingsUseCase getBookingsUseCase = deps.getBookingsUseCaseProvider.get();
		GetBookingInfoUseCase getBookingInfoUseCase_ = deps.getBookingInfoUseCaseProvider.get();
		// Each get call is made once per create, in the order listed. If a provider throws, the
		// view model is not built.
		Logger2 logger_ = deps.loggerProvider.get();
		RedirectUseCase redirectUseCase_ = deps.redirectUseCaseProvider.get();
		FindRatableBookingUseCase findRatableBookingUseCase_ = deps.findRatableBookingUseCaseProvider.get();
		GetCreditCardInfoUseCase getCreditCardInfoUseCase_ = deps.getCreditCardInfoUseCaseProvider.get();
		ObserveBookingsUseCase observeBookingsUseCase_ = deps.observeBookingsUseCaseProvider.get();
		ShouldShowTipWarningUseCase shouldShowTipWarningUseCase_ = deps.shouldShowTipWarningUseCaseProvider.get();
		// interactor_ and interactor2_ are distinct: the first holds the loyalty-animation
		// interactor, the second the loyalty-alert interactor, and they fill different constructor
		// slots.
		HasAlreadySeenLoyaltyAnimationInteractor interactor_ = deps.hasAlreadySeenLoyaltyAnimationInteractorProvider.get();
		OnGoingBookingsUseCase onGoingBookingsUseCase_ = deps.onGoingBookingsUseCaseProvider.get();
		ShouldShowLoyaltyAlertInteractor interactor2_ = deps.shouldShowLoyaltyAlertInteractorProvider.get();
		ShouldShowTutorialUseCase tutorialUseCase_ = deps.shouldShowTutorialUseCaseProvider.get();
		AddressSearchUseCase searchUseCase_ = deps.addressSearchUseCaseProvider.get();
		GetAddressUseCase getAddressUseCase_ = deps.getAddressUseCaseProvider.get();
		LocationSource locationSource_ = deps.locationSourceProvider.get();
		HomeUiStateMapper events_ = deps.homeUiStateMapperProvider.get();
		ResourceHolder resourceHolder_ = deps.resourceHolderProvider.get();
		GetSelectedSectionUseCase getSelectedSectionUseCase_ = deps.getSelectedSectionUseCaseProvider.get();

		// The nineteen provided dependencies come first, in fetch order. Then come the caller's
		// values: the search-address view model, the command, the bookings-navigation view model
		// and, last, the SavedStateHandle. This order differs from create's own parameter order
		// and must match the HomeViewModel constructor.
		return new HomeViewModel(
				observeUsersUseCase,
				getBookingsUseCase,
				getBookingInfoUseCase_,
				logger_,
				redirectUseCase_,
				findRatableBookingUseCase_,
				getCreditCardInfoUseCase_,
				observeBookingsUseCase_,
				shouldShowTipWarningUseCase_,
				interactor_,
				onGoingBookingsUseCase_,
				interactor2_,
				tutorialUseCase_,
				searchUseCase_,
				getAddressUseCase_,
				locationSource_,
				events_,
				resourceHolder_,
				getSelectedSectionUseCase_,
				searchAddressResultViewModel,
				command,
				bookingsNavigationViewModel,
				lifecycleEvent);
	}
}
