/*
 * Bundles the seven providers that ScreenFactory reads to build a MapViewModel; it only stores
 * them and never calls them itself.
 */
package address;

import app.booking.preorder.SettingsProvider;
import app.logging.Logger2;
import javax.inject.Provider;

public final class ScreenDependencies {
    public final Provider<Logger2> loggerProvider;
    /**
     * ScreenFactory casts this provider's value to SuctionPlanner, configProvider's to
     * AddressByLatLngUseCase and analyticsProvider's to GetServiceLevelUseCase, so each one must
     * yield that type or create fails with ClassCastException.
     */
    public final Provider<?> pricingProvider;
    public final Provider<?> configProvider;
    public final Provider<?> analyticsProvider;
    /**
     * Its value is cast to CartProcessor by ScreenFactory, and trackerProvider's value is cast to
     * OrderCartVehicleInjector.
     */
    public final SettingsProvider networkProvider;
    public final Provider<?> trackerProvider;
    public final FactoryProvider factoryProvider;


    public ScreenDependencies(
            final Provider<Logger2> loggerProvider,
            final Provider<?> pricingProvider,
            final Provider<?> configProvider,
            final Provider<?> analyticsProvider,
            final SettingsProvider networkProvider,
            final Provider<?> trackerProvider,
            final FactoryProvider factoryProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.pricingProvider = pricingProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.factoryProvider = factoryProvider;
    }
}
