/*
 * Creates a HomeMapViewModel from fourteen values fetched out of HomeMapPresenterDependencies plus
 * three view models supplied by the caller. Every fetched value is cast to its constructor type,
 * so each provider must be bound to a matching object. The brand is fixed rather than read from
 * the brand module.
 */
package fr.quarevan.app.ui.module.home.map;

import account.update.CurrentUserUseCase;
import app.address5.IsInIleDeFranceUseCase;
import app.address5.GetUserAddressesUseCase;
import android.content.res.Resources;
import app.home.state.HomeStateViewModel;
import booking.viewmodel.BookingsNavigationViewModel;
import brand.AppBrand;
import app.booking.preorder.CartProcessor;
import app.booking.preorder.CityByOperator;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PreOrderAvailabilityInteractor;
import app.errors2.ErrorMessageMapper;
import app.logging.Logger2;
import address.PickUpMapper;
import app.account.NetworkMonitor;
import app.adaptation.TaxiOptionsUseCase;
import app.factory.repository.IsBriroTecEnabled;
import app.brirotec.BriroTecViewModel;

public final class HomeMapPresenterFactory implements HomeMapViewModel.Factory {

	/**
	 * Stored once and read on each create call.
	 */
	public final HomeMapPresenterDependencies dependencies;

	public HomeMapPresenterFactory(HomeMapPresenterDependencies homeMapComponent) {
		this.dependencies = homeMapComponent;
	}

	@Override
	public final HomeMapViewModel create(HomeStateViewModel homeStateViewModel, BookingsNavigationViewModel bookingsNavigationViewModel, BriroTecViewModel briroTecViewModel) {
		HomeMapPresenterDependencies deps = dependencies;
		// null check on the brand module
		deps.brandModule.getClass();
		// Always AppBrand.GP. The brand module above is only null-checked, so changing its
		// contents has no effect on this value.
		AppBrand appBrand = AppBrand.GP;
		// Providers are queried one after another in this order; a failing get or cast stops
		// creation before later providers are touched.
		CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) deps.currentUserProvider.get();
		OrderCartVehicleInjector orderCartVehicleInjector = (OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get();
		Logger2 logger = (Logger2) deps.loggerProvider.get();
		CartProcessor cartProcessor = (CartProcessor) deps.cartProcessorProvider.get();
		// The provider field is named orderTrackingOwnerProvider but its result is cast to
		// GetUserAddressesUseCase; the cast, not the name, decides what binding is required.
		GetUserAddressesUseCase orderTrackingOwner = (GetUserAddressesUseCase) deps.orderTrackingOwnerProvider.get();
		TaxiOptionsUseCase taxiOptionsUseCase = (TaxiOptionsUseCase) deps.taxiOptionsProvider.get();
		PreOrderAvailabilityInteractor preOrderAvailabilityInteractor = (PreOrderAvailabilityInteractor) deps.preOrderAvailabilityProvider.get();
		CityByOperator cityByOperator = (CityByOperator) deps.cityByOperatorProvider.get();
		IsInIleDeFranceUseCase isInIleDeFranceUseCase = (IsInIleDeFranceUseCase) deps.isInIleDeFranceProvider.get();
		IsBriroTecEnabled isBriroTecEnabled = (IsBriroTecEnabled) deps.isBriroTecEnabledProvider.get();
		PickUpMapper pickUpMapper = (PickUpMapper) deps.pickUpMapperProvider.get();
		ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) deps.errorMessageMapperProvider.get();
		NetworkMonitor networkMonitor = (NetworkMonitor) deps.networkMonitorProvider.get();
		// Resources come from the holder's instance, so they are whatever it carries at this moment.
		Resources resources = (Resources) deps.resourcesHolder.get();
		// The brand goes first, then the fetched values in fetch order, then the three caller view
		// models. This order must match the HomeMapViewModel constructor.
		return new HomeMapViewModel(
				appBrand,
				currentUserUseCase,
				orderCartVehicleInjector,
				logger,
				cartProcessor,
				orderTrackingOwner,
				taxiOptionsUseCase,
				preOrderAvailabilityInteractor,
				cityByOperator,
				isInIleDeFranceUseCase,
				isBriroTecEnabled,
				pickUpMapper,
				errorMessageMapper,
				networkMonitor,
				resources,
				homeStateViewModel,
				bookingsNavigationViewModel,
				briroTecViewModel);
	}

}
