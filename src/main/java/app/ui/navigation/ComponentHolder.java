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

import pa.e_2;

import sync.CacheA;
import sync.CacheB;

/**
 * A plain holder of 21 dependencies with no behaviour. Every field is final and set once in the
 * constructor, and nothing here checks for null.
 */
public final class ComponentHolder {
    /**
     * Fields typed vi.a_2 hold providers that are not resolved here. The other fields are stored
     * exactly as passed.
     */
    public final vi.a_2<AppsFlyerManager> sessionProvider;
    public final AuthService authService;
    public final DidomiWrapperFactory dataSource;
    public final AccessibilityManagerProvider navigator;
    public final vi.a_2<NetworkStateMonitor> tokenProvider;
    public final DeviceInfo deviceInfo;
    public final vi.a_2<Logger2> repositoryProvider;
    public final Analytics analytics;
    public final ProviderPairL preferences;
    public final ConsentChecker consentChecker;
    public final ConsentUpdater consentUpdater;
    public final EventBus eventBus;
    public final CacheA cacheA;
    public final CacheB cacheB;
    public final ServiceProvider router;
    public final vi.a_2<NetworkMonitor> userProvider;
    public final e_2 messenger;
    public final vi.a_2<AnalyticsTracker> featureProvider;
    public final LocaleSource localeSource;
    public final TimeSource timeSource;
    public final ServiceSwitchProvider appConfig;

    /**
     * Parameters fill fields by position, not by name. Many names differ from the field they set;
     * for example, tracker is stored as router and webSocket as featureProvider.
     */
    public ComponentHolder(vi.a_2 sessionProvider,
                           AuthService authProvider,
                           DidomiWrapperFactory dataSource,
                           AccessibilityManagerProvider navigator,
                           vi.a_2 tokenRepository,
                           DeviceInfo deviceInfo,
                           vi.a_2 userRepository,
                           Analytics user,
                           ProviderPairL crypto,
                           ConsentChecker authProvider2,
                           ConsentUpdater domainModalHandler,
                           EventBus smsIntentHandler,
                           CacheA errorPresenter,
                           CacheB tutorialManager,
                           ServiceProvider tracker,
                           vi.a_2 deeplinkHandler,
                           e_2 dispatcherProvider,
                           vi.a_2 webSocket,
                           LocaleSource queueRepository,
                           TimeSource pushActions,
                           ServiceSwitchProvider tracerFactory) {
    
        // The assignments follow the parameter order. When adding a dependency, add the parameter
        // and its assignment at the same position.
        this.sessionProvider = sessionProvider;
        this.authService = authProvider;
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.tokenProvider = tokenRepository;
        this.deviceInfo = deviceInfo;
        this.repositoryProvider = userRepository;
        this.analytics = user;
        this.preferences = crypto;
        this.consentChecker = authProvider2;
        this.consentUpdater = domainModalHandler;
        this.eventBus = smsIntentHandler;
        this.cacheA = errorPresenter;
        this.cacheB = tutorialManager;
        this.router = tracker;
        this.userProvider = deeplinkHandler;
        this.messenger = dispatcherProvider;
        this.featureProvider = webSocket;
        this.localeSource = queueRepository;
        this.timeSource = pushActions;
        this.appConfig = tracerFactory;
    }
}
