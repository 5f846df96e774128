/*
 * Builds a SplashViewModel for a DeepLink by reading twenty collaborators from ComponentHolder and
 * casting the untyped ones. It passes all twenty to the constructor in order, followed by the
 * fixed brand AppBrand.GP and the link. Every create call calls get() once on each of these
 * sources. A single wrong type in any cast aborts construction with ClassCastException.
 */
package fr.quarevan.app.ui.module.launch.splash;

import account.update.SilentLoginInteractor;
import account.update.UserSessionCheckUseCase;
import app.analytics.AnalyticsTracker;
import brand.AppBrand;
import app.network3.NetworkStateMonitor;
import app.didomi.bridge.DidomiHolder;
import app.deeplink.AnalyticsHolder;
import app.deeplink.AppsFlyerManager;
import fr.quarevan.app.ui.base.deeplink.DeepLink;
import app.gdpr.GdprConsentUseCase;
import app.di.factories.HasInterstitialUseCase;
import app.kiosk.KioskSyncUseCase;
import app.logging.Logger2;
import app.ui.navigation.ComponentHolder;
import app.ui.navigation.ErrorArgsFactory;
import app.account.NetworkMonitor;
import app.ui.resources.ResourcesWrapper;
import app.sync.SyncUseCase;
import configuration.ConfigurationsAccessBlockingUseCase;
import sync.SyncRunner;
import sync.SyncStatusUseCase;

import android.content.res.Resources;
import android.view.accessibility.AccessibilityManager;

public final class SplashPresenterFactory implements SplashViewModel.Factory {
    public final ComponentHolder dependencies;

    public SplashPresenterFactory(ComponentHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SplashViewModel create(DeepLink link) {
        ComponentHolder dependencies = this.dependencies;
        // Field and local names here do not match what they hold: authService, for one, yields an
        // AnalyticsHolder. Rely on the casts and declared types when rewiring.
        AppsFlyerManager appsFlyerLoader = dependencies.appsFlyerManagerProvider.get();
        AnalyticsHolder authCredentialsHandler = (AnalyticsHolder) dependencies.authService.get();
        DidomiHolder didomiInstanceHolder = (DidomiHolder) dependencies.dataSource.get();
        // Six sources are typed providers and need no cast: appsFlyerManagerProvider, navigator,
        // networkStateMonitorProvider, loggerProvider, networkMonitorProvider and
        // analyticsTrackerProvider. The other fourteen are cast and throw ClassCastException on a
        // mismatch.
        AccessibilityManager accessibilityManager = dependencies.navigator.get();
        NetworkStateMonitor errorHandler = dependencies.networkStateMonitorProvider.get();
        UserSessionCheckUseCase checkSessionUseCase = (UserSessionCheckUseCase) dependencies.deviceInfo.get();
        Logger2 screenHelper = dependencies.loggerProvider.get();
        SilentLoginInteractor shouldUpdateMaintainBookingUseCase = (SilentLoginInteractor) dependencies.analytics.get();
        HasInterstitialUseCase interstitialAuthorizationUseCase = (HasInterstitialUseCase) dependencies.preferences.get();
        // The app.sync SyncUseCase read from consentChecker and the KioskSyncUseCase read from
        // eventBus are different types. They go tenth and twelfth in the constructor call, with
        // the ConfigurationsAccessBlockingUseCase between them.
        SyncUseCase checkKioskUseCase = (SyncUseCase) dependencies.consentChecker.get();
        ConfigurationsAccessBlockingUseCase requestKioskUseCase = (ConfigurationsAccessBlockingUseCase) dependencies.consentUpdater.get();
        KioskSyncUseCase getKioskSyncUseCase = (KioskSyncUseCase) dependencies.eventBus.get();
        SyncStatusUseCase observeUserUseCase = (SyncStatusUseCase) dependencies.cacheA.get();
        SyncRunner preloadUserUseCase = (SyncRunner) dependencies.cacheB.get();
        ErrorArgsFactory errorArgsFactory = (ErrorArgsFactory) dependencies.router.get();
        // This NetworkMonitor and the NetworkStateMonitor read above are separate arguments. The
        // NetworkStateMonitor goes fifth and the NetworkMonitor sixteenth.
        NetworkMonitor errorMessageMapper = dependencies.networkMonitorProvider.get();
        // Resources is read from the messenger instance factory.
        Resources reporter = (Resources) dependencies.messenger.get();
        AnalyticsTracker navigator = dependencies.analyticsTrackerProvider.get();
        ResourcesWrapper uiLanguageSwitcher = (ResourcesWrapper) dependencies.localeSource.get();
        GdprConsentUseCase dateTimeUtil = (GdprConsentUseCase) dependencies.timeSource.get();
        // The result of getClass() is discarded. The call only throws NullPointerException when
        // appConfig is null, so create stops before building anything if that dependency was never
        // supplied.
        dependencies.appConfig.getClass();
        // AppBrand.GP is fixed here rather than read from ComponentHolder, so every view model
        // from this factory gets that brand. The link always goes in last place, twenty-second.
        return new SplashViewModel(appsFlyerLoader, authCredentialsHandler, didomiInstanceHolder, accessibilityManager, errorHandler, checkSessionUseCase, screenHelper, shouldUpdateMaintainBookingUseCase, interstitialAuthorizationUseCase, checkKioskUseCase, requestKioskUseCase, getKioskSyncUseCase, observeUserUseCase, preloadUserUseCase, errorArgsFactory, errorMessageMapper, reporter, navigator, uiLanguageSwitcher, dateTimeUtil, AppBrand.GP, link);
    }
}
