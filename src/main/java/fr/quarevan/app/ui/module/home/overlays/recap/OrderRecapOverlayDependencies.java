/*
 * Holds eleven providers as public final fields, each set once in the constructor. Only the logger
 * provider keeps its element type. The other ten are wildcard providers, so whoever calls get() on
 * them must cast the result to the type it needs.
 */
package fr.quarevan.app.ui.module.home.overlays.recap;

import app.logging.Logger2;
import javax.inject.Provider;

/**
 * The providers OrderRecapPresenterFactory builds each BookingEditContent from, in the order of its
 * constructor.
 */
public final class OrderRecapOverlayDependencies {
    /**
     * Typed, so get() yields a Logger2 without a cast.
     */
    public final Provider<Logger2> loggerProvider;
    /**
     * A wildcard provider's get() is typed only as Object, so a wrong cast by its reader fails at
     * run time, not at compile time.
     */
    public final Provider<?> bookingDetailUiStateProvider;
    public final Provider<?> orderCartVehicleInjectorProvider;
    public final Provider<?> cartProcessorProvider;
    public final Provider<?> preOrderAvailabilityInteractorProvider;
    public final Provider<?> warningPopupUseCaseProvider;
    public final Provider<?> dismissWarningPopupUseCaseProvider;
    public final Provider<?> checkShouldShowUseCaseProvider;
    public final Provider<?> vehiclePriceUseCaseProvider;
    public final Provider<?> availabilityMapperProvider;
    public final Provider<?> errorMessageMapperProvider;

    /**
     * The parameters are positional and ten share the type Provider<?>, so swapping two of them
     * still compiles; callers must pass them in exactly this order.
     */
    public OrderRecapOverlayDependencies(
            Provider<Logger2> loggerProvider,
            Provider<?> bookingDetailUiStateProvider,
            Provider<?> orderCartVehicleInjectorProvider,
            Provider<?> cartProcessorProvider,
            Provider<?> preOrderAvailabilityInteractorProvider,
            Provider<?> warningPopupUseCaseProvider,
            Provider<?> dismissWarningPopupUseCaseProvider,
            Provider<?> checkShouldShowUseCaseProvider,
            Provider<?> vehiclePriceUseCaseProvider,
            Provider<?> availabilityMapperProvider,
            Provider<?> errorMessageMapperProvider) {
        // Each argument is stored as given; nothing here checks it for null.
        this.loggerProvider = loggerProvider;
        this.bookingDetailUiStateProvider = bookingDetailUiStateProvider;
        this.orderCartVehicleInjectorProvider = orderCartVehicleInjectorProvider;
        this.cartProcessorProvider = cartProcessorProvider;
        this.preOrderAvailabilityInteractorProvider = preOrderAvailabilityInteractorProvider;
        this.warningPopupUseCaseProvider = warningPopupUseCaseProvider;
        this.dismissWarningPopupUseCaseProvider = dismissWarningPopupUseCaseProvider;
        this.checkShouldShowUseCaseProvider = checkShouldShowUseCaseProvider;
        this.vehiclePriceUseCaseProvider = vehiclePriceUseCaseProvider;
        this.availabilityMapperProvider = availabilityMapperProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }
}
