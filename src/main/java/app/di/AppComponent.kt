package app.di

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import androidinjection.AndroidInjector
import androidinjection.DispatchingAndroidInjector
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import app.booking2.DidomiAppsIdentifier
import account.update.ObserveUsersUseCase
import account.update.UserSyncUseCase
import app.user.UserUseCase
import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTrackerImpl
import app.callback.Listener
import app.deeplink.AuthService
import app.didomi.bridge.DidomiWrapperFactory
import app.di.factories.ProviderPairL
import app.gdpr.TimeSource
import app.kiosk.EventBus
import app.repository.DidomiAnalyticsConsent
import app.repository2.ConsentTracker
import app.sync.ConsentChecker
import app.sync.ConsentUpdater
import app.tracing.Tracer
import app.ui.navigation.ComponentHolder
import app.ui.navigation.ServiceProvider
import app.ui.resources.LocaleSource
import account.update.Analytics
import account.update.DeviceInfo
import com.google.firebase.analytics.FirebaseAnalytics
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import fr.quarevan.app.ui.module.launch.splash.SplashFragmentFactory
import fr.quarevan.app.ui.module.launch.splash.SplashPresenterFactory
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel
import sync.CacheA
import sync.CacheB
import brand.AppBrand
import app.brand.labels.GreenSkinChecker
import app.core.AppLifecycleObserver
import app.crash.CrashReporter
import app.location.LocationRepository
import app.location.LocationSource
import app.location.permission.LocationPermissionFlow
import app.location.permission.LocationPermissionHelper
import app.deeplink.AppsFlyerManager
import app.deeplink.DeepLinkFactory
import app.deeplink.DeepLinkValueFactory
import app.debug.DebugPreferenceKeys
import app.network.core.BaseUrlProvider
import app.ralmerio.DebugPreferenceStore
import app.repository.DeviceIdProvider
import app.repository2.DeviceInformationRepository
import app.server.BaseUrlRepository
import fr.quarevan.app.R
import logging.LogContextProviderFactory
import app.di.providers2.DispatcherFactory
import app.di.providers2.MainContextFactory
import app.di.providers2.ProvidersModule
import app.kiosk.KioskManager
import app.logging.Logger2
import app.modules.AppModule
import app.network3.NetworkStateMonitor
import app.url.UrlFetcher
import consent.DidomiConsentListener
import datadog.ConsentSetup
import datadog.DatadogLoggerHolder
import datadog.DatadogSdkConfig
import datadog.EnvironmentNameFactory
import datadog.TokenClientFactory
import app.preferences.PreferencesMigrator
import app.services.ServiceSwitchProvider
import app.services.ServicesModule
import com.google.android.gms.location.LocationServices
import app.session.SessionStore
import app.session2.LocaleRepository
import app.session2.SessionProvider
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import fr.quarevan.app.app.G7App
import fr.quarevan.app.startup.AppsflyerInitializer
import fr.quarevan.app.startup.DatadogInitializer
import fr.quarevan.app.startup.DidomiInitializer
import fr.quarevan.app.startup.KioskInitializer
import fr.quarevan.app.startup.LegacyDatabaseMigrationInitializer
import fr.quarevan.app.startup.LocaleInitializer
import fr.quarevan.app.startup.ProcessLifecycleObserverInitializer
import fr.quarevan.app.startup.RepositoryInitializer
import fr.quarevan.app.startup.SessionInfoInitializer
import fr.quarevan.app.startup.WorkerInitializer
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import lifecycle.LifecycleCallbacks
import logging.AppLogger
import io.didomi.sdk.Didomi
import preferences.AppPreferenceStores
import preferences.GrandPublicStoreOrServiceProvider
import preferences.LocaleStoreProvider
import worker.AppWorkerFactory

/**
 * The application's graph, built once by DaggerInitializer. Unscoped bindings are built again on
 * every get(); the DoubleCheck ones once for the life of the component. Activities reach it
 * through the DispatchingAndroidInjector handed to G7App, and the initializers through
 * AppInitializerInjector.
 */
class AppComponent(
    val providersComponent: ProvidersModule,
    val appProvidersComponent: EmptyProvider,
    val servicesModule: ServicesModule,
    val appModule: AppModule,
    appResources: Resources,
    applicationContext: Context,
) : AppInitializerInjector {
    /**
     * The subcomponent factories take the component they belong to from here.
     */
    val self: AppComponent = this

    val application: InstanceFactory<Context> =
        InstanceFactory.create(applicationContext) as InstanceFactory<Context>

    val resources: InstanceFactory<Resources> =
        InstanceFactory.create(appResources) as InstanceFactory<Resources>

    val applicationCoroutineScope: Provider<CoroutineScope> =
        DoubleCheck.provider<CoroutineScope>(Provider { DispatcherFactory.Holder.instance.get() as CoroutineScope })

    val ioCoroutineContext: Provider<CoroutineContext> =
        Provider { MainContextFactory.provideContext() }

    val loggerProvider: Provider<Logger2> = DoubleCheck.provider<Logger2>(Provider { AppLogger() })

    val logContextProviderFactoryProvider: Provider<LogContextProviderFactory> =
        DoubleCheck.provider<LogContextProviderFactory>(Provider { LogContextProviderFactory(loggerProvider.get()) })

    val deepLinkFactoryProvider: Provider<DeepLinkFactory> =
        DoubleCheck.provider<DeepLinkFactory>(Provider { DeepLinkValueFactory() })

    val deviceInformationRepositoryProvider: Provider<DeviceInformationRepository> =
        DoubleCheck.provider<DeviceInformationRepository>(
            Provider { DeviceIdProvider(loggerProvider.get(), applicationCoroutineScope.get()) },
        )

    val baseUrlProvider: Provider<BaseUrlProvider> =
        DoubleCheck.provider<BaseUrlProvider>(
            Provider {
                BaseUrlRepository(
                    with(AppPreferenceStores) { application.get().baseUrlDataStore },
                    resources.get().getString(R.string.baseUrl),
                    resources.get().getString(R.string.baseUrl),
                    loggerProvider.get(),
                    resources.get(),
                )
            },
        )

    val debugPreferenceStoreProvider: Provider<DebugPreferenceStore> =
        DoubleCheck.provider<DebugPreferenceStore>(
            Provider {
                DebugPreferenceStore(
                    DebugPreferenceKeys(),
                    cacheSharedPreferencesProvider.get(),
                    with(AppPreferenceStores) { application.get().environmentDataStore },
                    loggerProvider.get(),
                )
            },
        )

    /**
     * The SharedPreferences that preferences.CachePrefsOrResourcesProvider builds for its id 0. That
     * class stays out of the build (its other id needs an XML converter whose library the build
     * lacks), so its id-0 branch is written here.
     */
    private val cacheSharedPreferencesProvider: Provider<SharedPreferences> =
        Provider { application.get().getSharedPreferences("fr.quarevan.app.preferences.cache", Context.MODE_PRIVATE) }

    val connectivityManagerProvider: Provider<ConnectivityManager> =
        ConnectivityManagerProvider(application)

    val networkStateMonitorProvider: Provider<NetworkStateMonitor> =
        DoubleCheck.provider<NetworkStateMonitor>(
            Provider {
                NetworkStateMonitor(connectivityManagerProvider.get(), applicationCoroutineScope.get())
            },
        )

    internal val datadogLoggerHolderProvider: Provider<DatadogLoggerHolder> =
        DoubleCheck.provider<DatadogLoggerHolder>(Provider { DatadogLoggerHolder(loggerProvider.get()) })

    val networkMonitorProvider: Provider<NetworkMonitor> =
        DoubleCheck.provider<NetworkMonitor>(
            Provider { NetworkMonitor(loggerProvider.get(), datadogLoggerHolderProvider.get(), networkStateMonitorProvider.get()) },
        )

    val localeRepositoryProvider: Provider<LocaleRepository> =
        DoubleCheck.provider<LocaleRepository>(Provider { SessionProvider(LocaleStoreProvider(application)).get() as LocaleRepository })

    internal val didomiConsentListenerProvider: Provider<DidomiConsentListener> =
        DoubleCheck.provider<DidomiConsentListener>(
            Provider { DidomiConsentListener(DidomiInstanceProvider.Holder.INSTANCE.get() as Didomi, DidomiAppsIdentifier()) },
        )

    val appsFlyerManagerProvider: Provider<AppsFlyerManager> =
        DoubleCheck.provider<AppsFlyerManager>(
            Provider {
                AppsFlyerManager(
                    AppsFlyerProvider.InstanceHolder.INSTANCE.get(),
                    application.get(),
                    deepLinkFactoryProvider.get(),
                    loggerProvider.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    val sessionStoreProvider: Provider<SessionStore> =
        DoubleCheck.provider<SessionStore>(
            Provider {
                SessionStore(
                    logContextProviderFactoryProvider.get(),
                    with(AppPreferenceStores) { application.get().sessionDataStore },
                    IsoDateTimeFormatterProvider().get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    val appBrand: AppBrand = ServiceSwitchProvider(servicesModule).get() as AppBrand

    val greenSkinCheckerProvider: Provider<GreenSkinChecker> =
        Provider { GreenSkinChecker(appBrand, GreenSkinLabelFlagProvider(debugPreferenceStoreProvider).get()) }

    internal val locationPermissionFlowProvider: Provider<LocationPermissionFlow> =
        DoubleCheck.provider<LocationPermissionFlow>(Provider { LocationPermissionFlow(LocationPermissionHelper(application.get())) })

    val locationSourceProvider: Provider<LocationSource> =
        DoubleCheck.provider<LocationSource>(
            Provider {
                LocationRepository(
                    application.get(),
                    applicationCoroutineScope.get(),
                    locationPermissionFlowProvider.get(),
                    LocationPermissionHelper(application.get()),
                    LocationManagerProvider(application).get(),
                    LocationServices.getFusedLocationProviderClient(application.get()),
                    loggerProvider.get(),
                )
            },
        )

    val observeUsersUseCaseProvider: Provider<ObserveUsersUseCase> =
        Provider { ObserveUsersUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    val crashReporterProvider: Provider<CrashReporter> =
        Provider { CrashReporter(CrashlyticsProvider.InstanceHolder.INSTANCE.get(), deviceInformationRepositoryProvider.get()) }

    val crashListenerProvider: Provider<Listener> = Provider { crashReporterProvider.get() }

    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = FirebaseAnalyticsProvider(application)

    val analyticsTrackerProvider: Provider<AnalyticsTracker> =
        DoubleCheck.provider<AnalyticsTracker>(
            Provider {
                AnalyticsTrackerImpl(
                    firebaseAnalyticsProvider.get(),
                    AppsFlyerProvider.InstanceHolder.INSTANCE.get(),
                    loggerProvider.get(),
                    application.get(),
                )
            },
        )

    val consentTrackerProvider: Provider<ConsentTracker> =
        DoubleCheck.provider<ConsentTracker>(
            Provider {
                DidomiAnalyticsConsent(
                    firebaseAnalyticsProvider.get(),
                    loggerProvider.get(),
                    AppsFlyerProvider.InstanceHolder.INSTANCE.get(),
                    DidomiInstanceProvider.Holder.INSTANCE.get() as Didomi,
                    DidomiAppsIdentifier(),
                    application.get(),
                )
            },
        )

    val deepLinkStringsProvider: Provider<DeepLinkStrings> = DeepLinkStringsProvider(resources)

    val tracerProvider: Provider<Tracer> = Provider { Tracer(loggerProvider.get()) }

    val userUseCaseProvider: Provider<UserUseCase> =
        Provider { UserUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    val userSyncUseCaseProvider: Provider<UserSyncUseCase> =
        Provider { UserSyncUseCase(userRepositoryProvider.get(), syncSourceProvider.get()) }

    /**
     * A new fragment, view model factory and holder on each get(); the holder's factories build
     * their use cases when the view model is created.
     */
    val splashFragmentProvider: Provider<SplashFragment> =
        Provider {
            SplashFragmentFactory(
                deepLinkStringsProvider,
                InstanceFactory.create<SplashViewModel.Factory>(
                    SplashPresenterFactory(
                        ComponentHolder(
                            appsFlyerManagerProvider,
                            AuthService(networkMonitorProvider, analyticsTrackerProvider),
                            DidomiWrapperFactory(),
                            AccessibilityManagerProvider(application),
                            networkStateMonitorProvider,
                            DeviceInfo(loggerProvider, userRepositoryProvider),
                            loggerProvider,
                            Analytics(crashListenerProvider, loggerProvider, userUseCaseProvider, userRepositoryProvider, userSyncUseCaseProvider),
                            ProviderPairL(loggerProvider, adRepositoryProvider),
                            ConsentChecker(loggerProvider, configurationRepositoryProvider, crashListenerProvider, pingRepositoryProvider),
                            ConsentUpdater(loggerProvider, configurationRepositoryProvider),
                            EventBus(loggerProvider, userRepositoryProvider, bookingRepositoryProvider, kioskRepositoryProvider, musicRepositoryProvider),
                            CacheA(loggerProvider, syncSourceProvider),
                            CacheB(loggerProvider, syncSourceProvider),
                            ServiceProvider(resources, 0),
                            networkMonitorProvider,
                            resources,
                            analyticsTrackerProvider,
                            LocaleSource(resources),
                            TimeSource(loggerProvider, consentTrackerProvider),
                            ServiceSwitchProvider(servicesModule),
                        ),
                    ),
                ) as InstanceFactory<SplashViewModel.Factory>,
                analyticsTrackerProvider,
                tracerProvider,
            ).get()
        }

    val navigationActivityInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { NavigationInjector(this) }

    /**
     * Built anew for each request, with one entry per injectable activity class.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector(
            ImmutableMap.of(NavigationActivity::class.java, navigationActivityInjectorFactory),
            ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>(),
        )

    override fun injectApp(instance: G7App) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector()
        instance.activityLifecycleCallbacks = LifecycleCallbacks()
    }

    override fun injectDatadog(instance: DatadogInitializer) {
        instance.datadogManager =
            DatadogSdkConfig(
                application.get(),
                datadogLoggerHolderProvider.get(),
                EnvironmentNameFactory(UrlFetcher(loggerProvider.get(), baseUrlProvider.get()), resources.get()),
                TokenClientFactory(resources.get()),
                ConsentSetup(didomiConsentListenerProvider.get(), loggerProvider.get(), applicationCoroutineScope.get()),
                loggerProvider.get(),
                ioCoroutineContext.get(),
            )
    }

    override fun injectLocale(instance: LocaleInitializer) {
        instance.localeManager = localeRepositoryProvider.get()
    }

    override fun injectAppsflyer(instance: AppsflyerInitializer) {
        instance.appsflyerTracker = appsFlyerManagerProvider.get()
    }

    override fun injectLegacyDatabaseMigration(instance: LegacyDatabaseMigrationInitializer) {
        instance.legacyDatabaseMigrator =
            PreferencesMigrator(
                application.get().getSharedPreferences("fr.quarevan.grandpublic.preferences", Context.MODE_PRIVATE),
                cacheSharedPreferencesProvider.get(),
                BuildInfoProvider(application).get(),
                SharedPreferencesMigration(application.get(), "fr.quarevan.grandpublic.preferences"),
                GrandPublicStoreOrServiceProvider(application, 0).get() as DataStore<Preferences>,
                ioCoroutineContext.get(),
            )
    }

    override fun injectKiosk(instance: KioskInitializer) {
        instance.kioskManager = KioskManager()
    }

    override fun injectDidomi(instance: DidomiInitializer) {
        instance.logger = loggerProvider.get()
        instance.connectivityWatcher = networkStateMonitorProvider.get()
        instance.applicationCoroutineScope = applicationCoroutineScope.get()
    }

    override fun injectSessionInfo(instance: SessionInfoInitializer) {
        instance.sessionInfoManager = sessionStoreProvider.get()
    }

    override fun injectRepository(instance: RepositoryInitializer) {
        instance.poiRepository = poiRepositoryProvider.get()
        instance.orderRepository = orderRepositoryProvider.get()
        instance.loyaltyRepository = loyaltyRepositoryProvider.get()
        instance.partnerRepository = partnerRepositoryProvider.get()
        instance.resourceRepository = resourceRepositoryProvider.get()
        instance.referentRepository = referentRepositoryProvider.get()
        instance.paymentCardRepository = paymentCardRepositoryProvider.get()
        instance.serviceLevelRepository = serviceLevelRepositoryProvider.get()
    }

    override fun injectProcessLifecycleObserver(instance: ProcessLifecycleObserverInitializer) {
        instance.appLifeCycleObserver = AppLifecycleObserver()
    }

    /**
     * No worker has its factory entry yet: OrderTrackingNotificationWorker is still left out of
     * the build, so WorkManager builds workers itself.
     */
    override fun injectWorker(instance: WorkerInitializer) {
        instance.workerFactory = AppWorkerFactory(emptyMap())
    }
}
