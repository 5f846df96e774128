/*
 * Builds a RecapViewModel on each createPresenter call. Nine collaborators come from the
 * OrderRecapDependencies bundle, and eight of them are cast to their concrete type. A
 * BottomSheetManager is made fresh around the message flow of the caller's
 * BookingsNavigationViewModel. The factory keeps no state besides the bundle, so calls affect each
 * other only through whatever the providers share.
 */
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


import options.selection.OptionSelector;

import order.OrderValidator;

import peakhours.PeakHours;

import app.booking.GetBookingInfoUseCase;




import summary.OrderRecapDependencies;

import app.terms.ShouldAcceptTermsUseCase;
import app.terms.UpdateUserVersionUseCase;


import booking.viewmodel.BookingsNavigationViewModel;


import app.di.providers.DefaultVehicleLoader;
import app.di.providers.VehicleUseCase;

import app.brirotec.BriroTecViewModel;

import app.di.providers4.DismissWarningPopupUseCase;
import app.di.providers4.WarningPopupUseCase;

public final class OrderRecapPresenterFactory implements RecapViewModel.ViewModelDependencies {
    /**
     * Set once in the constructor and final, so every view model this factory builds draws from
     * the same bundle of providers.
     */
    public final OrderRecapDependencies dependencies;

    /**
     * There is no null check here: a null bundle only fails at the first createPresenter call,
     * when its first provider field is read.
     */
    public OrderRecapPresenterFactory(OrderRecapDependencies orderRecapDependencies) {
        this.dependencies = orderRecapDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel$ViewModelDependencies
    public final RecapViewModel createPresenter(HomeStateViewModel homeStateViewModel, BookingsNavigationViewModel bookingsNavigationViewModel, BriroTecViewModel briroTecViewModel) {
        // Arguments are evaluated left to right, so the providers run in the listed order and the
        // BottomSheetManager is built after the order validator is resolved. A null
        // bookingsNavigationViewModel throws NullPointerException at getMessageFlow() before the
        // booking store provider is called.
        OrderRecapDependencies deps = this.dependencies;
        // The positional list tracks the RecapViewModel constructor. Every provider is resolved at
        // this point, so any failure surfaces when the view model is created.
        return new RecapViewModel((OrderCartVehicleInjector) deps.orderCartVehicleInjectorProvider.get(),
                deps.loggerProvider.get(), (RecapStateMapper) deps.recapStateMapperProvider.get(),
                (OrderValidator) deps.orderValidatorProvider.get(), new BottomSheetManager(bookingsNavigationViewModel.getMessageFlow()),
                (BookingStore) deps.bookingStoreProvider.get(), (PeakHours) deps.peakHoursProvider.get(),
                (OptionSelector) deps.optionSelectorProvider.get(),
                (CheckoutBookingUseCase) deps.checkoutBookingUseCaseProvider.get(),
                (ErrorMessageMapper) deps.errorMessageMapperProvider.get());
    }
}
