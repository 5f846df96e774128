package app.home;

import account.update.ObserveUsersUseCase;
import app.address5.AddressSearchUseCase;
import app.address5.GetAddressUseCase;
import app.booking.FindRatableBookingUseCase;
import app.booking.GetBookingInfoUseCase;
import app.booking.GetBookingsUseCase;
import app.booking.ObserveBookingsUseCase;
import app.booking.OnGoingBookingsUseCase;
import app.booking.RedirectUseCase;
import app.home2.ResourceHolder;
import app.location.LocationSource;
import app.logging.Logger2;
import app.tutorial.GetSelectedSectionUseCase;
import app.tutorial.ShouldShowTutorialUseCase;
import fr.quarevan.app.ui.module.home.HomeUiStateMapper;
import loyalty.HasAlreadySeenLoyaltyAnimationInteractor;
import loyalty.ShouldShowLoyaltyAlertInteractor;
import tip.GetCreditCardInfoUseCase;
import tip.ShouldShowTipWarningUseCase;
import javax.inject.Provider;

/**
 * Holds the home screen's dependencies, unchanged after construction, and checks none of them for
 * null.
 */
public final class HomeDependencies {
    public final Provider<Logger2> analyticsProvider;
    public final Provider<HasAlreadySeenLoyaltyAnimationInteractor> clientFactory;
    public final Provider<GetCreditCardInfoUseCase> configProvider;
    public final Provider<OnGoingBookingsUseCase> connectivityChecker;
    public final Provider<HomeUiStateMapper> dispatcherProvider;
    public final Provider<FindRatableBookingUseCase> featureFlags;
    public final Provider<AddressSearchUseCase> locationDataSource;
    public final Provider<ShouldShowLoyaltyAlertInteractor> logger;
    public final Provider<GetAddressUseCase> mapProvider;
    public final Provider<ObserveUsersUseCase> navigationHelper;
    public final Provider<LocationSource> paymentProvider;
    public final Provider<RedirectUseCase> preferencesStore;
    public final Provider<GetSelectedSectionUseCase> resourceProvider;
    public final Provider<GetBookingInfoUseCase> sessionRepository;
    public final Provider<ResourceHolder> sharedPrefs;
    public final Provider<ObserveBookingsUseCase> stringStore;
    public final Provider<ShouldShowTipWarningUseCase> timeProvider;
    public final Provider<GetBookingsUseCase> userRepository;
    public final Provider<ShouldShowTutorialUseCase> vehicleProvider;

    /**
     * Parameter order differs from the field order, so callers must follow this signature. Every value
     * is stored as given.
     */
    public HomeDependencies(Provider<ObserveUsersUseCase> navigationHelper, Provider<GetBookingsUseCase> userRepository, Provider<GetBookingInfoUseCase> sessionRepository, Provider<Logger2> analyticsProvider, Provider<HomeUiStateMapper> dispatcherProvider, Provider<RedirectUseCase> preferencesStore, Provider<FindRatableBookingUseCase> featureFlags, Provider<GetCreditCardInfoUseCase> configProvider, Provider<ObserveBookingsUseCase> stringStore, Provider<ShouldShowTipWarningUseCase> timeProvider,
            Provider<HasAlreadySeenLoyaltyAnimationInteractor> clientFactory, Provider<OnGoingBookingsUseCase> connectivityChecker, Provider<ShouldShowLoyaltyAlertInteractor> logger, Provider<ShouldShowTutorialUseCase> vehicleProvider, Provider<AddressSearchUseCase> locationDataSource, Provider<GetAddressUseCase> mapProvider, Provider<LocationSource> paymentProvider, Provider<ResourceHolder> sharedPrefs, Provider<GetSelectedSectionUseCase> resourceProvider) {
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
