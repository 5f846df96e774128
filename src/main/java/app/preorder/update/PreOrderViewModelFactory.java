/*
 * Holds the providers needed for a pre-order view model. The constructor stores each argument by
 * position, so some parameter names, such as preOrderConfigProvider, end up in fields with
 * different names.
 */
package app.preorder.update;

import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PassengerSelectionUseCase;
import app.booking.preorder.SettingsProvider;
import app.location.LocationSource;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Holds six providers.
 */
public final class PreOrderViewModelFactory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<OrderCartVehicleInjector> orderCartVehicleInjectorProvider;
    public final SettingsProvider preferencesProvider;
    public final Provider<PassengerSelectionUseCase> passengerSelectionUseCaseProvider;
    public final PreOrderResourcesProvider sessionProvider;
    public final Provider<LocationSource> locationSourceProvider;

    /**
     * The first and last parameters are raw Provider, so their element types are checked only when
     * a value is later fetched and used as a Logger2 or a LocationSource.
     */
    public PreOrderViewModelFactory(Provider provider, Provider<OrderCartVehicleInjector> preOrderConfigProvider, SettingsProvider settingsProvider, Provider<PassengerSelectionUseCase> preOrderAnalyticsProvider, PreOrderResourcesProvider preOrderResourcesProvider, Provider provider2) {
        this.loggerProvider = provider;
        this.orderCartVehicleInjectorProvider = preOrderConfigProvider;
        this.preferencesProvider = settingsProvider;
        this.passengerSelectionUseCaseProvider = preOrderAnalyticsProvider;
        this.sessionProvider = preOrderResourcesProvider;
        this.locationSourceProvider = provider2;
    }
}
