package app.preorder.update;

import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.PassengerSelectionUseCase;
import app.booking.preorder.SettingsProvider;
import app.location.LocationSource;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Holds six providers; contextProvider supplies Logger2 and resourcesProvider supplies
 * LocationSource.
 */
public final class PreOrderViewModelFactory {
    public final Provider<Logger2> contextProvider;
    public final Provider<OrderCartVehicleInjector> configProvider;
    public final SettingsProvider preferencesProvider;
    public final Provider<PassengerSelectionUseCase> analyticsProvider;
    public final PreOrderResourcesProvider sessionProvider;
    public final Provider<LocationSource> resourcesProvider;

    /**
     * The provider parameters are raw. The first must supply Logger2 and the last LocationSource,
     * or the typed fields hold the wrong kind.
     */
    public PreOrderViewModelFactory(Provider provider, Provider<OrderCartVehicleInjector> preOrderConfigProvider, SettingsProvider settingsProvider, Provider<PassengerSelectionUseCase> preOrderAnalyticsProvider, PreOrderResourcesProvider preOrderResourcesProvider, Provider provider2) {
        this.contextProvider = provider;
        this.configProvider = preOrderConfigProvider;
        this.preferencesProvider = settingsProvider;
        this.analyticsProvider = preOrderAnalyticsProvider;
        this.sessionProvider = preOrderResourcesProvider;
        this.resourcesProvider = provider2;
    }
}
