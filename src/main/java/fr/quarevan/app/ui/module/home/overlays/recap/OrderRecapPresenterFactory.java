/*
 * Turns the providers gathered in OrderRecapOverlayDependencies into a BookingEditContent on each
 * create call. It adds the home state and the bookings navigation view model that the caller
 * passes in. Every create call invokes get() once on each of the eleven providers, and those
 * providers decide whether the objects are new or shared. Ten of the results are cast here, so a
 * provider that yields the wrong type throws ClassCastException during create.
 */
package fr.quarevan.app.ui.module.home.overlays.recap;

import account.update.CurrentUserUseCase;
import booking.viewmodel.BookingsNavigationViewModel;
import app.errors2.ErrorMessageMapper;
import app.home.state.HomeStateViewModel;
import app.logging.Logger2;
import app.booking.preorder.CartProcessor;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PreOrderAvailabilityInteractor;
import app.booking.preorder.VehiclePriceUseCase;
import app.servicelevel.CheckShouldShowUseCase;
import app.di.providers4.DismissWarningPopupUseCase;
import app.di.providers4.WarningPopupUseCase;

public final class OrderRecapPresenterFactory implements BookingEditContent.Factory {
    public final OrderRecapOverlayDependencies dependencies;

    public OrderRecapPresenterFactory(OrderRecapOverlayDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BookingEditContent create(HomeStateViewModel state, BookingsNavigationViewModel bookings) {
        OrderRecapOverlayDependencies dependencies = this.dependencies;
        Logger2 screenHelper = dependencies.loggerProvider.get();
        // The provider named for booking detail UI state actually yields a CurrentUserUseCase. Go
        // by the cast, not by the field name.
        CurrentUserUseCase bookingModal = (CurrentUserUseCase) dependencies.bookingDetailUiStateProvider.get();
        OrderCartVehicleInjector orderCartLogger = (OrderCartVehicleInjector) dependencies.orderCartVehicleInjectorProvider.get();
        CartProcessor updateCartUseCase = (CartProcessor) dependencies.cartProcessorProvider.get();
        PreOrderAvailabilityInteractor checkAvailabilityUseCase = (PreOrderAvailabilityInteractor) dependencies.preOrderAvailabilityInteractorProvider.get();
        WarningPopupUseCase checkWarningPopupUseCase = (WarningPopupUseCase) dependencies.warningPopupUseCaseProvider.get();
        DismissWarningPopupUseCase dismissWarningPopupUseCase = (DismissWarningPopupUseCase) dependencies.dismissWarningPopupUseCaseProvider.get();
        CheckShouldShowUseCase checkShouldShowUseCase = (CheckShouldShowUseCase) dependencies.checkShouldShowUseCaseProvider.get();
        VehiclePriceUseCase vehicleAdapter = (VehiclePriceUseCase) dependencies.vehiclePriceUseCaseProvider.get();
        // availabilityMapperProvider yields an OrderRecapFormatter, which is passed on as the
        // tenth constructor argument.
        OrderRecapFormatter availabilityMapper = (OrderRecapFormatter) dependencies.availabilityMapperProvider.get();
        ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) dependencies.errorMessageMapperProvider.get();
        // create receives state before bookings, but the constructor takes bookings and then state
        // as its last two arguments. Keep that swap if either signature changes.
        return new BookingEditContent(screenHelper, bookingModal, orderCartLogger, updateCartUseCase, checkAvailabilityUseCase, checkWarningPopupUseCase, dismissWarningPopupUseCase, checkShouldShowUseCase, vehicleAdapter, availabilityMapper, errorMessageMapper, bookings, state);
    }
}
