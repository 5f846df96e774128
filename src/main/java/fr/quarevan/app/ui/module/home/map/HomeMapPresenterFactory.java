package fr.quarevan.app.ui.module.home.map;

import account.update.CurrentUserUseCase;
import app.address5.GetOrderAddressUseCase;
import app.address5.IsInIleDeFranceUseCase;
import app.address5.OrderAddressUseCase;
import address.OrderTrackingOwner;
import app.address5.PoiRadiusUseCase;
import android.content.res.Resources;
import booking.viewmodel.BookingsNavigationViewModel;
import brand.AppBrand;
import app.booking.preorder.CartProcessor;
import app.booking.preorder.CityByOperator;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PreOrderAvailabilityInteractor;
import app.errors2.ErrorMessageMapper;
import homestate.HomeStateViewModel;
import logging.Logger;
import homemap.HomeMapDependencies;
import mapevents.MapEventHandler;
import mapstate.HomeMapState;
import address.PickUpMapper;
import app.account.NetworkMonitor;
import app.injection.viewmodels.PartnerPoisUseCase;
import app.streetnumber.StreetNumberViewModel;
import app.adaptation.TaxiOptionsUseCase;
import app.factory.repository.FilterOptionsByPoiUseCase;
import app.factory.repository.IsBriroTecEnabled;
import app.brirotec.BriroTecViewModel;

/**
 * Creates one HomeMapViewModel per call. The map state and the event handler are new each time, so
 * view models never share them.
 */
public final class HomeMapPresenterFactory implements HomeMapViewModel.Factory {

	public final HomeMapDependencies dependencies;

	public HomeMapPresenterFactory(HomeMapDependencies homeMapComponent) {
		this.dependencies = homeMapComponent;
	}

	@Override
	public final HomeMapViewModel create(HomeStateViewModel homeStateViewModel, BookingsNavigationViewModel bookingsNavigationViewModel, BriroTecViewModel briroTecViewModel) {
		HomeMapDependencies deps = dependencies;
		HomeMapState homeMapState = new HomeMapState();
		// null check on the brand module
		deps.brandModule.getClass();
		// The brand is always AppBrand.GP, whatever the brand module holds.
		AppBrand appBrand = AppBrand.GP;
		// Every provider result below except the network monitor is cast. A provider bound to
		// another type throws ClassCastException when create runs.
		CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) deps.currentUserProvider.get();
		OrderCartVehicleInjector orderCartVehicleInjector = (OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get();
		Logger logger = deps.loggerProvider.get();
		CartProcessor cartProcessor = (CartProcessor) deps.cartProcessorProvider.get();
		PartnerPoisUseCase partnerPoisUseCase = (PartnerPoisUseCase) deps.partnerPoisProvider.get();
		OrderTrackingOwner orderTrackingOwner = (OrderTrackingOwner) deps.orderTrackingOwnerProvider.get();
		TaxiOptionsUseCase taxiOptionsUseCase = (TaxiOptionsUseCase) deps.taxiOptionsProvider.get();
		PreOrderAvailabilityInteractor preOrderAvailabilityInteractor = (PreOrderAvailabilityInteractor) deps.preOrderAvailabilityProvider.get();
		CityByOperator cityByOperator = (CityByOperator) deps.cityByOperatorProvider.get();
		IsInIleDeFranceUseCase isInIleDeFranceUseCase = (IsInIleDeFranceUseCase) deps.isInIleDeFranceProvider.get();
		IsBriroTecEnabled isBriroTecEnabled = (IsBriroTecEnabled) deps.isBriroTecEnabledProvider.get();
		FilterOptionsByPoiUseCase filterOptionsByPoiUseCase = (FilterOptionsByPoiUseCase) deps.filterOptionsByPoiProvider.get();
		MapTagMapper mapTagMapper = (MapTagMapper) deps.mapTagMapperProvider.get();
		PickUpMapper pickUpMapper = (PickUpMapper) deps.pickUpMapperProvider.get();
		ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) deps.errorMessageMapperProvider.get();
		OrderAddressUseCase orderAddressUseCase = (OrderAddressUseCase) deps.orderAddressProvider.get();
		NetworkMonitor networkMonitor = deps.networkMonitorProvider.get();
		// Resources come straight from the holder's instance, not from a provider get call, so
		// they are whatever the holder carries at this moment.
		Resources resources = (Resources) deps.resourcesHolder.instance;
		StreetNumberViewModel streetNumberViewModel = (StreetNumberViewModel) deps.streetNumberViewModelProvider.get();
		GetOrderAddressUseCase getOrderAddressUseCase = (GetOrderAddressUseCase) deps.getOrderAddressProvider.get();
		PoiRadiusUseCase poiRadiusUseCase = (PoiRadiusUseCase) deps.poiRadiusProvider.get();
		MapEventHandler mapEventHandler = new MapEventHandler();
		// Arguments follow the constructor's order. The three caller view models go last, in the
		// order received.
		return new HomeMapViewModel(
				homeMapState,
				appBrand,
				currentUserUseCase,
				orderCartVehicleInjector,
				logger,
				cartProcessor,
				partnerPoisUseCase,
				orderTrackingOwner,
				taxiOptionsUseCase,
				preOrderAvailabilityInteractor,
				cityByOperator,
				isInIleDeFranceUseCase,
				isBriroTecEnabled,
				filterOptionsByPoiUseCase,
				mapTagMapper,
				pickUpMapper,
				errorMessageMapper,
				orderAddressUseCase,
				networkMonitor,
				resources,
				streetNumberViewModel,
				getOrderAddressUseCase,
				poiRadiusUseCase,
				mapEventHandler,
				homeStateViewModel,
				bookingsNavigationViewModel,
				briroTecViewModel);
	}

}
