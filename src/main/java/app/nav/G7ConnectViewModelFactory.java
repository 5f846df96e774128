/*
 * Dagger factory that assembles a G7ConnectViewModel. The constructor only stores providers and
 * factories; nothing is resolved until get. get pulls one value from 21 of the 22 stored sources,
 * casts each to the type the view model expects, and passes them by position together with the
 * fixed AppBrand.GP value. Each get builds a new view model and asks the providers again, so any
 * sharing of dependencies between view models depends on those providers.
 */
package app.nav;

import account.update.CurrentUserUseCase;
import account.update.GetReferentUseCase;
import account.update.LocationGateway;
import account.update.PricingGateway;
import account.update.ReferenceLabelUseCase;
import account.update.VehicleGateway;
import android.content.res.Resources;

import app.account.NetworkMonitor;
import app.adaptation.AddressProvider;
import app.adaptation.TaxiAdaptationChecker;
import app.analytics.Analytics;
import app.analytics.AnalyticsProvider;
import app.booking.GetBookingInfoUseCase;
import app.booking.SettingsProvider;
import brand.AppBrand;
import app.di.TextWatcherDebounceProvider;
import app.di.providers6.GetNightCabStatusUseCase;
import app.di.providers6.GetRefreshCounterUseCase;
import app.di.providers6.PaymentProvider;
import app.di.providers6.RefreshG7ConnectUseCase;
import app.di.providers6.ReservationRepositoryProvider;
import app.di.providers6.SwitchingProvider;
import app.di.providers6.TariffRepository;
import app.errors2.ErrorMessageMapper;
import app.errors2.ErrorMessageMapperProvider;
import app.logging.Logger2;
import app.services.ServiceSwitchProvider;
import app.terms.GetVersionUseCase;
import app.terms.SessionProvider;
import app.ui2.FieldValidator;
import app.ui2.ItemLabelMapper;
import app.ui2.ToggleFactory;
import app.ui2.TrackerFactory;
import fr.quarevan.app.ui.module.g7connect.G7ConnectUiModelMapper;
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel;
import sync.PickupCalculator;
import tip.GetCreditCardInfoUseCase;
import tip.PaymentSource;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class G7ConnectViewModelFactory implements Factory {
    /**
     * Supplies the NetworkMonitor, passed to the view model just after analytics.
     */
    public final Provider<NetworkMonitor> clockProvider;
    /**
     * Supplies the RefreshG7ConnectUseCase, not a booking repository.
     */
    public final SwitchingProvider bookingRepository;
    /**
     * Supplies the TariffRepository, although its type is PaymentProvider.
     */
    public final PaymentProvider tariffRepository;
    /**
     * Supplies the GetNightCabStatusUseCase.
     */
    public final ReservationRepositoryProvider priceEstimator;
    public final SettingsProvider settingsProvider;
    /**
     * Supplies the GetCreditCardInfoUseCase.
     */
    public final PaymentSource paymentSource;
    /**
     * Supplies the ErrorMessageMapper.
     */
    public final ErrorMessageMapperProvider localeProvider;
    /**
     * Supplies the GetRefreshCounterUseCase, the last object argument before the long.
     */
    public final PickupCalculator pickupCalculator;
    /**
     * Supplies the ItemLabelMapper.
     */
    public final TrackerFactory trackerFactory;
    /**
     * Supplies a Long, which is unboxed into the view model's final argument.
     */
    public final TextWatcherDebounceProvider timeSource;
    /**
     * A fixed instance that must hold a Resources object.
     */
    public final InstanceFactory resourcesHolder;
    /**
     * Supplies the GetReferentUseCase.
     */
    public final VehicleGateway vehicleGateway;
    /**
     * Supplies the FieldValidator.
     */
    public final ToggleFactory toggleFactory;
    public final AnalyticsProvider analyticsProvider;
    /**
     * Supplies the GetVersionUseCase.
     */
    public final SessionProvider sessionProvider;
    /**
     * Never asked for a value; get only dereferences it.
     */
    public final ServiceSwitchProvider resourceCache;
    /**
     * Supplies the ReferenceLabelUseCase.
     */
    public final PricingGateway pricingGateway;
    /**
     * Supplies the CurrentUserUseCase.
     */
    public final LocationGateway locationGateway;
    /**
     * Supplies the Logger2, which get passes as store.
     */
    public final Provider<Logger2> userProvider;
    /**
     * Supplies the TaxiAdaptationChecker.
     */
    public final AddressProvider addressProvider;
    public final FormStateFactory formFactory;
    public final ScreenModelFactory screenFactory;

    /**
     * Parameters arrive in an order unlike the fields. The untyped vp must yield a Logger2 and vp2
     * a NetworkMonitor, or the casts and assignments in get fail at run time.
     */
    public G7ConnectViewModelFactory(ServiceSwitchProvider serviceSwitchProvider, InstanceFactory providerHolder, LocationGateway locationGateway, SessionProvider sessionProvider, ReservationRepositoryProvider reservationRepositoryProvider, Provider vp, SwitchingProvider switchingProvider, FormStateFactory formStateFactory, PricingGateway pricingGateway, SettingsProvider settingsProvider, PaymentProvider paymentProvider, PaymentSource paymentSource, VehicleGateway vehicleGateway, AddressProvider addressProvider, ScreenModelFactory screenModelFactory, AnalyticsProvider analyticsProvider, Provider vp2, ErrorMessageMapperProvider errorMessageMapperProvider, ToggleFactory toggleFactory, TrackerFactory trackerFactory, PickupCalculator pickupCalculator, TextWatcherDebounceProvider textWatcherDebounceProvider) {
        this.resourceCache = serviceSwitchProvider;
        this.resourcesHolder = providerHolder;
        this.locationGateway = locationGateway;
        this.sessionProvider = sessionProvider;
        this.priceEstimator = reservationRepositoryProvider;
        this.userProvider = vp;
        this.bookingRepository = switchingProvider;
        this.formFactory = formStateFactory;
        this.pricingGateway = pricingGateway;
        this.settingsProvider = settingsProvider;
        this.tariffRepository = paymentProvider;
        this.paymentSource = paymentSource;
        this.vehicleGateway = vehicleGateway;
        this.addressProvider = addressProvider;
        this.screenFactory = screenModelFactory;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = vp2;
        this.localeProvider = errorMessageMapperProvider;
        this.toggleFactory = toggleFactory;
        this.trackerFactory = trackerFactory;
        this.pickupCalculator = pickupCalculator;
        this.timeSource = textWatcherDebounceProvider;
    }

    @Override
    public Object get() {
        // Only dereferenced, so a null resourceCache throws NullPointerException here, before any
        // other dependency is resolved.
        this.resourceCache.getClass();
        // The brand is a constant rather than coming from a provider, so every view model this
        // factory builds gets GP.
        AppBrand appBrand = AppBrand.GP;
        // resourcesHolder must already hold a Resources instance, or this cast throws
        // ClassCastException.
        Resources resources = (Resources) this.resourcesHolder.get();
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) this.locationGateway.get();
        GetVersionUseCase getVersionUseCase = (GetVersionUseCase) this.sessionProvider.get();
        GetNightCabStatusUseCase getNightCabStatusUseCase = (GetNightCabStatusUseCase) this.priceEstimator.get();
        Logger2 store = (Logger2) this.userProvider.get();
        RefreshG7ConnectUseCase refreshG7ConnectUseCase = (RefreshG7ConnectUseCase) this.bookingRepository.get();
        // formFactory is a FormStateFactory, so this builds a fresh G7ConnectUseCase for every
        // view model.
        G7ConnectUseCase g7ConnectUseCase = (G7ConnectUseCase) this.formFactory.get();
        ReferenceLabelUseCase referenceLabelUseCase = (ReferenceLabelUseCase) this.pricingGateway.get();
        GetBookingInfoUseCase getBookingInfoUseCase = (GetBookingInfoUseCase) this.settingsProvider.get();
        TariffRepository tariffRepository = (TariffRepository) this.tariffRepository.get();
        GetCreditCardInfoUseCase getCreditCardInfoUseCase = (GetCreditCardInfoUseCase) this.paymentSource.get();
        GetReferentUseCase getReferentUseCase = (GetReferentUseCase) this.vehicleGateway.get();
        TaxiAdaptationChecker taxiAdaptationChecker = (TaxiAdaptationChecker) this.addressProvider.get();
        G7ConnectUiModelMapper g7ConnectUiModelMapper = (G7ConnectUiModelMapper) this.screenFactory.get();
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        NetworkMonitor monitor = this.clockProvider.get();
        ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) this.localeProvider.get();
        FieldValidator fieldValidator = (FieldValidator) this.toggleFactory.get();
        ItemLabelMapper itemLabelMapper = (ItemLabelMapper) this.trackerFactory.get();
        GetRefreshCounterUseCase getRefreshCounterUseCase = (GetRefreshCounterUseCase) this.pickupCalculator.get();
        // Unboxing throws NullPointerException if the provider yields null.
        long longValue = ((Long) this.timeSource.get()).longValue();
        // Arguments are positional and must follow G7ConnectViewModel's constructor order exactly;
        // only appBrand and the unboxed long do not come straight from a provider's cast result.
        return new G7ConnectViewModel(appBrand, resources, currentUserUseCase, getVersionUseCase, getNightCabStatusUseCase, store, refreshG7ConnectUseCase, g7ConnectUseCase, referenceLabelUseCase, getBookingInfoUseCase, tariffRepository, getCreditCardInfoUseCase, getReferentUseCase, taxiAdaptationChecker, g7ConnectUiModelMapper, analytics, monitor, errorMessageMapper, fieldValidator, itemLabelMapper, getRefreshCounterUseCase, longValue);
    }

}
