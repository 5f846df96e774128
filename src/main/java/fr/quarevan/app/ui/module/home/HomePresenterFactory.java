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

/**
 * Creates one HomeViewModel per call. Nineteen dependencies are fetched from providers and the
 * four caller arguments are added to them.
 */
public final class HomePresenterFactory implements HomeViewModel.HomeViewModelFactory
{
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
		// Trust the cast on each line, not the provider's name. The cast states the type the
		// constructor needs, and a provider bound to anything else throws ClassCastException here.
		HomeDependencies deps = this.dependencies;
		ObserveUsersUseCase observeUsersUseCase = (ObserveUsersUseCase) deps.navigationHelper.get();
		GetBookingsUseCase getBookingsUseCase = (GetBookingsUseCase) deps.userRepository.get();
		GetBookingInfoUseCase getBookingInfoUseCase_ = (GetBookingInfoUseCase) deps.sessionRepository.get();
		Logger2 logger_ = deps.analyticsProvider.get();
		RedirectUseCase redirectUseCase_ = (RedirectUseCase) deps.preferencesStore.get();
		FindRatableBookingUseCase findRatableBookingUseCase_ = (FindRatableBookingUseCase) deps.featureFlags.get();
		GetCreditCardInfoUseCase getCreditCardInfoUseCase_ = (GetCreditCardInfoUseCase) deps.configProvider.get();
		ObserveBookingsUseCase observeBookingsUseCase_ = (ObserveBookingsUseCase) deps.stringStore.get();
		ShouldShowTipWarningUseCase shouldShowTipWarningUseCase_ = (ShouldShowTipWarningUseCase) deps.timeProvider.get();
		HasAlreadySeenLoyaltyAnimationInteractor interactor_ = (HasAlreadySeenLoyaltyAnimationInteractor) deps.clientFactory.get();
		OnGoingBookingsUseCase onGoingBookingsUseCase_ = (OnGoingBookingsUseCase) deps.connectivityChecker.get();
		ShouldShowLoyaltyAlertInteractor interactor2_ = (ShouldShowLoyaltyAlertInteractor) deps.logger.get();
		ShouldShowTutorialUseCase tutorialUseCase_ = (ShouldShowTutorialUseCase) deps.vehicleProvider.get();
		AddressSearchUseCase searchUseCase_ = (AddressSearchUseCase) deps.locationDataSource.get();
		GetAddressUseCase getAddressUseCase_ = (GetAddressUseCase) deps.mapProvider.get();
		LocationSource locationSource_ = deps.paymentProvider.get();
		HomeUiStateMapper events_ = (HomeUiStateMapper) deps.dispatcherProvider.get();
		ResourceHolder resourceHolder_ = (ResourceHolder) deps.sharedPrefs.get();
		GetSelectedSectionUseCase getSelectedSectionUseCase_ = (GetSelectedSectionUseCase) deps.resourceProvider.get();

		// The caller's arguments go last, in this order: search result view model, command,
		// bookings navigation view model, lifecycle event. This differs from the parameter order
		// of create.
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
