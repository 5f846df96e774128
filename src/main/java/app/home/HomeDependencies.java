package app.home;

import account.NavigationHelper;
import address.LocationDataSource;
import address.VehicleProvider;
import analytics.Analytics;
import app.tutorial.Logger;
import app.tutorial.ResourceProvider;
import booking.ClientFactory;
import booking.ConfigProvider;
import booking.DispatcherProvider;
import booking.PreferencesStore;
import booking.SessionRepository;
import booking.UserRepository;
import map.MapService;
import prefs.SharedPrefs;
import system.ConnectivityChecker;
import system.TimeProvider;
import tip.FeatureFlags;
import tip.StringStore;
import javax.inject.Provider;

/**
 * Holds the home screen's dependencies, unchanged after construction, and checks none of them for
 * null.
 */
public final class HomeDependencies {
    public final Provider<Analytics> analyticsProvider;
    public final ClientFactory clientFactory;
    public final ConfigProvider configProvider;
    public final ConnectivityChecker connectivityChecker;
    public final DispatcherProvider dispatcherProvider;
    public final FeatureFlags featureFlags;
    public final LocationDataSource locationDataSource;
    public final Logger logger;
    public final Provider<MapService> mapProvider;
    public final NavigationHelper navigationHelper;
    public final HomeViewModelFactoryProvider paymentProvider;
    public final PreferencesStore preferencesStore;
    public final ResourceProvider resourceProvider;
    public final SessionRepository sessionRepository;
    public final SharedPrefs sharedPrefs;
    public final StringStore stringStore;
    public final TimeProvider timeProvider;
    public final UserRepository userRepository;
    public final VehicleProvider vehicleProvider;

    /**
     * Parameter order differs from the field order, so callers must follow this signature. The two
     * vi.a_2 parameters are raw, so nothing checks that they wrap Analytics and MapService.
     * paymentProvider takes a HomeViewModelFactoryProvider, and every other value is stored as
     * given.
     */
    public HomeDependencies(NavigationHelper navigationHelper, UserRepository userRepository, SessionRepository sessionRepository, Provider analyticsProvider, DispatcherProvider dispatcherProvider, PreferencesStore preferencesStore, FeatureFlags featureFlags, ConfigProvider configProvider, StringStore stringStore, TimeProvider timeProvider,
            ClientFactory clientFactory, ConnectivityChecker connectivityChecker, Logger logger, VehicleProvider vehicleProvider, LocationDataSource locationDataSource, Provider mapProvider, HomeViewModelFactoryProvider paymentProvider, SharedPrefs sharedPrefs, ResourceProvider resourceProvider) {
        this.navigationHelper = navigationHelper;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesStore = preferencesStore;
        this.featureFlags = featureFlags;
        this.configProvider = configProvider;
        this.stringStore = stringStore;
        this.timeProvider = timeProvider;
        this.clientFactory = clientFactory;
        this.connectivityChecker = connectivityChecker;
        this.logger = logger;
        this.vehicleProvider = vehicleProvider;
        this.locationDataSource = locationDataSource;
        this.mapProvider = mapProvider;
        this.paymentProvider = paymentProvider;
        this.sharedPrefs = sharedPrefs;
        this.resourceProvider = resourceProvider;
    }
}
