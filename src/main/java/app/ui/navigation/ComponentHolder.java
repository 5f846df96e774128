/*
 * Holds a component's dependencies as public final fields, each set once in the constructor and
 * never changed. Some fields hold concrete objects, and others hold javax.inject.Provider
 * instances whose values are obtained later by whoever reads them, so those objects are not
 * created when the holder is. The class does no work of its own, and the field names, not the
 * constructor parameter names, describe what each entry holds.
 */
package app.ui.navigation;

import account.update.Analytics;
import account.update.DeviceInfo;

import app.account.NetworkMonitor;
import app.analytics.AnalyticsTracker;
import app.deeplink.AppsFlyerManager;
import app.deeplink.AuthService;
import app.didomi.bridge.DidomiWrapperFactory;
import app.di.AccessibilityManagerProvider;
import app.di.factories.ProviderPairL;
import app.gdpr.TimeSource;
import app.kiosk.EventBus;
import app.logging.Logger2;
import app.network3.NetworkStateMonitor;
import app.services.ServiceSwitchProvider;
import app.sync.ConsentChecker;
import app.sync.ConsentUpdater;
import app.ui.resources.LocaleSource;

import dagger.internal.InstanceFactory;

import sync.CacheA;
import sync.CacheB;

public final class ComponentHolder {
    /**
     * Fields typed javax.inject.Provider hold providers that are not resolved here. The other fields are stored
     * exactly as passed.
     */
    public final javax.inject.Provider<AppsFlyerManager> appsFlyerManagerProvider;
    /**
     * Set from the parameter authProvider. A second parameter, authProvider2, fills
     * consentChecker, which has a different type.
     */
    public final AuthService authService;
    public final DidomiWrapperFactory dataSource;
    public final AccessibilityManagerProvider navigator;
    /**
     * Set from the parameter tokenRepository. The raw Provider is assigned to a typed field
     * without a check, so a wrong element type fails only when get() is called and its result is
     * used.
     */
    public final javax.inject.Provider<NetworkStateMonitor> networkStateMonitorProvider;
    public final DeviceInfo deviceInfo;
    /**
     * Set from the parameter userRepository, which must therefore be a provider of Logger2 and not
     * of a user repository.
     */
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final Analytics analytics;
    /**
     * Set from the parameter crypto.
     */
    public final ProviderPairL preferences;
    public final ConsentChecker consentChecker;
    public final ConsentUpdater consentUpdater;
    public final EventBus eventBus;
    /**
     * cacheA is set from errorPresenter, and cacheB from tutorialManager.
     */
    public final CacheA cacheA;
    public final CacheB cacheB;
    public final ServiceProvider router;
    /**
     * Set from the parameter deeplinkHandler.
     */
    public final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
    /**
     * Set from dispatcherProvider. A dagger InstanceFactory returns the same single instance on
     * every get().
     */
    public final InstanceFactory messenger;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * localeSource is set from queueRepository, timeSource from pushActions, and appConfig from
     * tracerFactory.
     */
    public final LocaleSource localeSource;
    public final TimeSource timeSource;
    public final ServiceSwitchProvider appConfig;

    /**
     * Parameters fill fields by position, not by name. Many names differ from the field they set;
     * for example, tracker is stored as router and webSocket as analyticsTrackerProvider.
     */
    public ComponentHolder(javax.inject.Provider appsFlyerManagerProvider,
                           AuthService authProvider,
                           DidomiWrapperFactory dataSource,
                           AccessibilityManagerProvider navigator,
                           javax.inject.Provider tokenRepository,
                           DeviceInfo deviceInfo,
                           javax.inject.Provider userRepository,
                           Analytics user,
                           ProviderPairL crypto,
                           ConsentChecker authProvider2,
                           ConsentUpdater domainModalHandler,
                           EventBus smsIntentHandler,
                           CacheA errorPresenter,
                           CacheB tutorialManager,
                           ServiceProvider tracker,
                           javax.inject.Provider deeplinkHandler,
                           InstanceFactory dispatcherProvider,
                           javax.inject.Provider webSocket,
                           LocaleSource queueRepository,
                           TimeSource pushActions,
                           ServiceSwitchProvider tracerFactory) {
    
        // Each parameter is assigned once, in declaration order. Five parameters are raw
        // javax.inject.Provider, so reordering them or their arguments would still compile but
        // would route a dependency into the wrong field.
        this.appsFlyerManagerProvider = appsFlyerManagerProvider;
        this.authService = authProvider;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.networkStateMonitorProvider = tokenRepository;
        this.deviceInfo = deviceInfo;
        this.loggerProvider = userRepository;
        this.analytics = user;
        this.preferences = crypto;
        this.consentChecker = authProvider2;
        this.consentUpdater = domainModalHandler;
        this.eventBus = smsIntentHandler;
        this.cacheA = errorPresenter;
        this.cacheB = tutorialManager;
        this.router = tracker;
        this.networkMonitorProvider = deeplinkHandler;
        this.messenger = dispatcherProvider;
        this.analyticsTrackerProvider = webSocket;
        this.localeSource = queueRepository;
        this.timeSource = pushActions;
        this.appConfig = tracerFactory;
    }
}
