package address;

import app.address5.OnOfferSuccess;
import app.address5.UserProfile;
import app.booking.preorder.OrderCartVehicleInjectorFactory;
import app.booking.preorder.SettingsProvider;
import app.logging.Logger2;
import app.servicelevel.GetServiceLevelUseCaseFactory;
import javax.inject.Provider;

/**
 * Argument bundle for ScreenFactory, which casts pricingProvider to SuctionPlanner, configProvider
 * to AddressByLatLngUseCase, analyticsProvider to GetServiceLevelUseCase, networkProvider to
 * CartProcessor, trackerProvider to OrderCartVehicleInjector and factoryProvider to
 * AddressFormatter, so factoryProvider must be built with id 0.
 */
public final class ScreenDependencies {
    public final Provider<Logger2> sessionProvider;
    public final UserProfile pricingProvider;
    public final OnOfferSuccess configProvider;
    public final GetServiceLevelUseCaseFactory analyticsProvider;
    public final SettingsProvider networkProvider;
    public final OrderCartVehicleInjectorFactory trackerProvider;
    public final FactoryProvider factoryProvider;


    public ScreenDependencies(
            final Provider<Logger2> sessionProvider,
            final UserProfile pricingProvider,
            final OnOfferSuccess configProvider,
            final GetServiceLevelUseCaseFactory analyticsProvider,
            final SettingsProvider networkProvider,
            final OrderCartVehicleInjectorFactory trackerProvider,
            final FactoryProvider factoryProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.pricingProvider = pricingProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.factoryProvider = factoryProvider;
    }
}
