package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap;

import account.update.CurrentUserUseCase;
import account.update.GetReferentUseCase;
import account.update.ReferenceLabelUseCase;

import cylarix.CylaRixUseCase;

import app.address5.GetOrderAddressUseCase;

import app.di.pairs.CheckAvailabilityUseCase;
import app.di.pairs.ShouldShowUseCase;

import app.booking.preorder.CartProcessor;
import app.booking.preorder.CheckoutBookingUseCase;
import app.booking.preorder.CityByOperator;
import app.booking.preorder.FetchVehiclesUseCase;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PassengerSelectionUseCase;
import app.booking.preorder.PreOrderAvailabilityInteractor;
import app.booking.preorder.VanFitForPassengers;
import app.booking.preorder.VehicleEtaUseCase;

import brand.AppBrand;

import app.errors2.ErrorMessageMapper;

import app.factory.repository.FilterOptionsByPoiUseCase;
import app.factory.repository.IsBriroTecEnabled;

import app.home.state.HomeStateViewModel;

import mapping.UiStateMapper;

import options.selection.OptionSelector;

import app.booking.GetBookingInfoUseCase;

import app.address3.AddressMappingKt;

import usecase.GetResourceUseCase;

import map.stops.StopMappingKt;

import summary.OrderRecapDependencies;

import app.terms.ShouldAcceptTermsUseCase;
import app.terms.UpdateUserVersionUseCase;

import tracking.OrderRecapTracker;

import booking.viewmodel.BookingsNavigationViewModel;

import app.lorberix.picker.LorbeRixPickerArgsMapper;

import app.di.providers.DefaultVehicleLoader;
import app.di.providers.VanSelector;
import app.di.providers.VehicleUseCase;

import app.brirotec.BriroTecViewModel;

import app.di.providers4.DismissWarningPopupUseCase;
import app.di.providers4.WarningPopupUseCase;

/**
 * Creates one RecapViewModel per createPresenter call. Its only state is the final dependency
 * bundle, so repeated calls never share state through this object.
 */
public final class OrderRecapPresenterFactory implements RecapViewModel.ViewModelDependencies {
    public final OrderRecapDependencies dependencies;

    public OrderRecapPresenterFactory(OrderRecapDependencies orderRecapDependencies) {
        this.dependencies = orderRecapDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel$ViewModelDependencies
    public final RecapViewModel createPresenter(HomeStateViewModel homeStateViewModel, BookingsNavigationViewModel bookingsNavigationViewModel, BriroTecViewModel briroTecViewModel) {
        OrderRecapDependencies deps = this.dependencies;
        // This long positional list must track the RecapViewModel constructor exactly.
        // Neighbouring use-case parameters are easy to swap, and a swap only shows up as a
        // ClassCastException when the view model is created. UiStateMapper, StopMappingKt,
        // LorbeRixPickerArgsMapper and AddressMappingKt are new for each view model rather than
        // coming from providers. The three caller-owned view models sit in the middle of the list,
        // right after OptionSelector, not at the end. Every provider is resolved at this point, so
        // any failure surfaces when the view model is created. The brand is always AppBrand.GP.
        return new RecapViewModel((PreOrderAvailabilityInteractor) deps.preOrderAvailabilityInteractorProvider.get(),
                new UiStateMapper(), AppBrand.GP,
                (CurrentUserUseCase) deps.currentUserUseCaseProvider.get(),
                (CheckAvailabilityUseCase) deps.checkAvailabilityUseCaseProvider.get(),
                deps.loggerProvider.get(), (ShouldShowUseCase) deps.shouldShowUseCaseProvider.get(),
                (PassengerSelectionUseCase) deps.passengerSelectionUseCaseProvider.get(),
                (OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get(), (FetchVehiclesUseCase) deps.fetchVehiclesUseCaseProvider.get(),
                (CartProcessor) deps.cartProcessorProvider.get(), (CheckoutBookingUseCase) deps.checkoutBookingUseCaseProvider.get(),
                (ShouldAcceptTermsUseCase) deps.shouldAcceptTermsUseCaseProvider.get(), (UpdateUserVersionUseCase) deps.updateUserVersionUseCaseProvider.get(),
                (VehicleEtaUseCase) deps.vehicleEtaUseCaseProvider.get(), (GetReferentUseCase) deps.getReferentUseCaseProvider.get(), (FilterOptionsByPoiUseCase) deps.filterOptionsByPoiUseCaseProvider.get(),
                (OrderRecapMapper) deps.orderRecapMapperProvider.get(), new StopMappingKt(),
                (OrderRecapTracker) deps.orderRecapTrackerProvider.get(),
                (ErrorMessageMapper) deps.errorMessageMapperProvider.get(), new LorbeRixPickerArgsMapper(),
                (VehicleUseCase) deps.vehicleUseCaseProvider.get(), (VanFitForPassengers) deps.vanFitForPassengersProvider.get(),
                (DefaultVehicleLoader) deps.defaultVehicleLoaderProvider.get(), (VanSelector) deps.vanSelectorProvider.get(),
                (WarningPopupUseCase) deps.warningPopupUseCaseProvider.get(),
                (DismissWarningPopupUseCase) deps.dismissWarningPopupUseCaseProvider.get(), (ReferenceLabelUseCase) deps.referenceLabelUseCaseProvider.get(),
                (IsBriroTecEnabled) deps.isBriroTecEnabledProvider.get(), (GetOrderAddressUseCase) deps.getOrderAddressUseCaseProvider.get(),
                (OptionSelector) deps.optionSelectorProvider.get(),
                homeStateViewModel, bookingsNavigationViewModel, briroTecViewModel,
                deps.networkMonitorProvider.get(), (GetBookingInfoUseCase) deps.getBookingInfoUseCaseProvider.get(),
                deps.analyticsTrackerProvider.get(),
                (CityByOperator) deps.cityByOperatorProvider.get(), (CylaRixUseCase) deps.cylaRixUseCaseProvider.get(),
                new AddressMappingKt(),
                (GetResourceUseCase) deps.getResourceUseCaseProvider.get());
    }
}
