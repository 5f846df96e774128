package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora;

import account.update.ObserveUsersUseCase;

import booking.BookingAssignmentChecks;

import app.booking.preorder.CartProcessor;
import app.booking.preorder.CheckoutValidationUseCase;
import app.booking.preorder.CityByOperator;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PaymentMethodUseCase;
import app.booking.preorder.PreOrderAvailabilityInteractor;

import brand.AppBrand;

import app.errors2.ErrorMessageMapper;

import app.adaptation.TaxiEstimateInteractor;

import app.factory.repository.FilterOptionsByPoiUseCase;

import app.home.state.HomeStateViewModel;

import app.dalrora.DalroRaDependencies;


import app.booking.GetBookingsUseCase;

import app.location.permission.LocationPermissionHelper;

import app.injection.viewmodels.PoiFetchUseCase;


import app.streetnumber.StreetNumberViewModel;

import booking.viewmodel.BookingsNavigationViewModel;

import app.brirotec.BriroTecViewModel;

/**
 * Creates one DalroRaViewModel per createPresenter call. The three view models come from the
 * caller; everything else comes from the dependency bundle.
 */
public final class DalroRaPresenterFactory implements DalroRaViewModel.DalroRaFactory {
    public final DalroRaDependencies dependencies;

    public DalroRaPresenterFactory(DalroRaDependencies dalroRaDependencies) {
        this.dependencies = dalroRaDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel$DalroRaFactory
    public final DalroRaViewModel createPresenter(final HomeStateViewModel homeStateViewModel, final BookingsNavigationViewModel bookingsNavigationViewModel, final BriroTecViewModel briroTecViewModel) {
        DalroRaDependencies deps = this.dependencies;

        // Arguments are positional and must follow the DalroRaViewModel constructor order.
        // Most provider results are cast, so a provider bound to the wrong type fails here with a
        // ClassCastException. BookingAssignmentChecks is created
        // fresh for each view model rather than taken from providers. The brand is always
        // AppBrand.GP.
        return new DalroRaViewModel((ObserveUsersUseCase) deps.observeUsersUseCaseProvider.get(), AppBrand.GP, deps.loggerProvider.get(),
                homeStateViewModel, bookingsNavigationViewModel, briroTecViewModel,
                (OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get(),
                (CartProcessor) deps.cartProcessorProvider.get(), (TaxiEstimateInteractor) deps.taxiEstimateInteractorProvider.get(),
                (PoiFetchUseCase) deps.poiFetchUseCaseProvider.get(), (PreOrderAvailabilityInteractor) deps.preOrderAvailabilityInteractorProvider.get(), (CheckoutValidationUseCase) deps.checkoutValidationUseCaseProvider.get(), (PaymentMethodUseCase) deps.paymentMethodUseCaseProvider.get(), (CityByOperator) deps.cityByOperatorProvider.get(), (FilterOptionsByPoiUseCase) deps.filterOptionsByPoiUseCaseProvider.get(), (GetBookingsUseCase) deps.getBookingsUseCaseProvider.get(),
                new BookingAssignmentChecks(),
                (ErrorMessageMapper) deps.errorMessageMapperProvider.get(), (LocationPermissionHelper) deps.locationPermissionHelperProvider.get(),
                deps.analyticsTrackerProvider.get(), deps.networkMonitorProvider.get(),
                (DalroRaUiMapper) deps.dalroRaMapperProvider.get(),
                (StreetNumberViewModel) deps.streetNumberViewModelProvider.get());
    }
}
