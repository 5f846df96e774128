/*
 * Wires the app's object graph: OkHttp builders feed Retrofit factories and API interfaces; the
 * Room database, the ORMLite helper and the DataStore preference stores feed the repositories; the
 * repositories feed the use cases, view model factories, fragments and members injectors of each
 * screen. Most bindings are Provider lambdas, so a field read inside one is read only at get(),
 * after construction, while a value built directly in an initializer can use only fields declared
 * above it. dispatchingAndroidInjector() merges the per-screen injector maps for injectApp; the
 * other inject methods fill the startup initializers, the push service and the worker factory.
 */
package app.di

import android.content.Context
import app.repository2.UserRepository
import app.repository.UserRepositoryImpl
import app.repository.ServiceLevelRepositoryImpl
import address.search.ServiceLevelsRepository
import app.db.mapper.AvailabilityDbMapper
import app.db.mapper.AvailabilityMappers
import app.db.mapper.OptionDbMapper
import app.db.mapper.PoiTypeMapper
import app.db.mapper.VehicleMappers
import app.db.user.AvailabilityDao
import app.db.user.OptionAvailabilityDao
import app.db.user.OptionDao
import app.db.user.ServiceLevelAvailabilityDao
import app.db.user.UserServiceLevelVehicleDao
import app.mapper.TwsOptionRoomMapper
import app.mapping3.MapperBundle
import app.mapping3.ServiceAvailabilityMapper
import app.service.options.VehicleOptionFilter
import app.servicelevel.ServiceLevelLocalizer
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite
import text.parsing.SemicolonSplitter
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel
import fr.quarevan.app.ui.module.auth.gp.login.LoginDependencies
import account.update.UserLoginUseCase
import app.booking.message.RegexValidator
import sync.SyncRunner
import sync.SyncStatusUseCase
import credentials.CredentialService
import androidx.credentials.CredentialManager
import security.EncryptionUtils
import security.EncryptionUtilsProvider
import security.SecurePreferencesFactoryProvider
import preferences.AuthenticationPreferencesProvider
import app.preferences.CredentialStore
import app.db.user.CreditCardDao
import app.db.user.UserPoiDao
import app.db.user.PartnerPoiDao
import app.db.user.PartnerMeetingPointDao
import app.db.user.PartnerServicePartnerMeetingPointDao
import fr.quarevan.app.data.db.model.CreditCardOrmLite
import fr.quarevan.app.data.db.model.UserPoiOrmLite
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite
import app.db.mapper.UserDbMapper
import app.db.mapper.EncryptedUserDbBuilder
import app.db.mapper.CreditCardDbMapper
import address.search.UserRemoteDataSource
import app.mapping3.UserEntityMapper
import app.mapping3.RegisterRequestMapper
import app.mapping3.SerializationAdapterHolder2
import app.mapping3.UserAddressMapper
import app.address4.AddressCleaner
import app.data.repository.AddressRoomDependencies
import app.mapper.AddressRoomMapper
import app.mapper.UserAddressRoomMapper
import app.mapper.PeakHourRoomMapper
import app.mapper.PeakRoomMapper
import app.repository2.KioskRepository
import app.repository.KioskDownloadController
import app.preferences.KioskAlertPreferences
import app.ralmerio.KioskConfigurationMode
import app.route.EnvironmentStateHolder
import app.preferences.ResourceUserKeys
import app.preferences.ServiceLevelUserKeys
import app.preferences.PartnerInfoKeys
import app.preferences.TutorialUserKeys
import app.preferences.WalkingGuidePreferences
import address.search.PoiCachePreferences
import address.search.PartnerPoiCache
import app.mapper.UserCategoryTagRoomMapper
import app.repository.LoginConfigurationRepository
import app.mapper.LoginConfigurationRoomMapper
import app.login.LastUpdateObserver
import app.network.api.ResponseDeserializer
import app.mapping3.BffConfigMapper
import app.repository2.ConfigurationRepository
import app.repository.ConfigurationRepositoryImpl
import app.mapper.ConfigurationMapper
import app.repository2.ResourceRepository
import app.repository.ResourcesRepository
import app.mapper.RoomMapper
import app.mapper.ServiceLevelRoomMapper
import app.mapper.ServiceLevelDatabaseIdMapper
import app.mapper.EmptyPlaceholder
import app.mapper.DebugDesignAction
import address.search.ApiResourcesHolder
import app.network.api.ResourcesFetcher
import app.mapping3.ResourcesMapper
import app.mapping3.ServiceLevelTypeMapper
import app.mapper.WarningFollowMapper
import app.database2.AppDatabaseHelperImpl
import app.repository2.AdRepository
import app.repository.WarningInterstitialRepository
import app.repository.BookingRepository
import app.data.repository.WarningDisplayRuleRepository
import app.db.user.WarningDisplayRuleDaoFactory
import app.db.mapper.IsoDateFormatter
import app.repository2.SyncSource
import app.repository.SyncCoordinator
import app.repository2.PartnerRepository
import app.repository.AndroidCountryRepository
import app.di.providers5.PhoneNumberHolder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.data.repository.CityRepository
import app.data.repository.PartnerSyncRepository
import app.db.mapper.CountryDbMapper
import app.db.mapper.CityDbMapper
import app.db.mapper.PartnerDbMapper
import app.db.mapper.ScheduleVehicleMappers
import app.db.mapper.ScheduleRestrictionDbMapper
import app.db.mapper.VehicleDbMapper
import app.db.mapper.PartnerMappers
import app.db.user.CityDao
import app.db.user.CountryDao
import app.db.user.PartnerDao
import app.db.user.PartnerServiceDao
import app.db.user.PartnerCityDao
import app.db.user.PartnerServiceVehicleDao
import app.db.user.UserPartnerServiceDao
import app.db.user.ScheduleRestrictionDao
import app.db.user.VehicleDao
import app.db.user.UserDao
import app.mapping3.LoggerHolder
import app.mapping3.LoggedTimeParser
import fr.quarevan.app.data.db.model.CityOrmLite
import fr.quarevan.app.data.db.model.CountryOrmLite
import fr.quarevan.app.data.db.model.PartnerOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite
import fr.quarevan.app.data.db.model.PartnerCityOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import fr.quarevan.app.data.db.model.ScheduleRestrictionOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import app.repository2.ScheduleRepository
import app.repository.ScheduleRepositoryImpl
import app.mapper.ScheduleRoomMapper
import app.repository2.OrderRepository
import app.repository.OrderSyncManager
import address.search.TaxiBookingRemoteSource
import app.mapping3.UserProfileDeps
import app.ui.title.TitleFormatter
import text.parsing.YesNoCodec
import app.booking.CafeNameFormatter
import app.mapping3.AcsErrorMapper
import app.database.RoomDatabaseProvider
import fr.quarevan.app.data.db.room.G7RoomDatabase
import app.serialization.Converter
import app.serialization.MoshiConverter
import app.serialization.XmlConverter
import com.squareup.moshi.Moshi
import booking.request.BasicAuth
import booking.request.DebugFailOnDoubleTryHandler
import booking.request.DoubleTryApiCaller
import app.network.api.ErrorResponseMapper
import app.network.api.ApiRequestExecutor
import app.network.api.ApiUrlFactory
import app.network.api.PingService
import app.repository.ApiPingAdapter
import app.repository2.PingRepository
import app.ralmerio.FirstFailDoubleTryFlow
import app.repository2.ReferentRepository
import app.repository.ReferentSyncer
import app.data.repository.ReferentDataSource
import app.mapper.ReferentRoomMapper
import app.repository2.PaymentCardRepository
import app.repository.PaymentCardRepositoryImpl
import address.search.PaymentRepository
import app.form.state.CheckState
import app.form.state.ToggleState
import app.repository.LoyaltyRepositoryImpl
import app.repository.LoyaltyLimitsProvider
import app.preferences.ShownDatesRepository
import app.repository.AppConfigRepositoryImpl
import app.preferences.MusicAlertDismissalStore
import app.repository2.LoyaltyRepository
import app.repository2.MusicRepository
import address.search.LoyaltyRemoteDataSource
import address.search.AccountService
import address.search.LoyaltyDefaults
import app.mapping3.LoyaltyMapper
import api.partner.LoyaltyApi
import app.appinfo.AppInfo
import app.network.BaseOkHttpBuilderProvider
import app.network.FlagApiDProvider
import app.network.LongTimeoutApiAProvider
import app.network.LongTimeoutOkHttpClientProvider
import app.network.LongTimeoutRetrofitProvider
import app.network.PlainApiCProvider
import app.network.PlainApiFProvider
import app.network.PlainApiGProvider
import app.network.PlainApiHProvider
import app.network.RetrofitServiceProviderA
import app.network.RetrofitServiceProviderB
import app.network.RetrofitServiceProviderC
import app.network.RetrofitServiceProviderD
import app.network.RetrofitServiceProviderE
import app.network.RetrofitServiceProviderF
import app.network.RetrofitServiceProviderG
import app.network.RetrofitServiceProviderH
import app.network.RetrofitServiceProviderI
import app.network.ShortTimeoutApiAProvider
import app.network.ShortTimeoutApiBProvider
import app.network.ShortTimeoutOkHttpClientProvider
import app.network.ShortTimeoutPlainRetrofitProvider
import app.network.ShortTimeoutRetrofitProvider
import app.network.ShortTimeoutRetrofitWithFlagProvider
import app.network.TrackingOkHttpBuilderProvider
import app.network2.ConfigHeaderInterceptorProvider
import app.network2.RequestParamsInterceptorProvider
import app.network2.UserAgentInterceptorProvider
import app.server.CachePreferences
import app.store.LazyHolder
import api.partner.AddressApi
import api.partner.BookingApi
import api.partner.DiscountApi
import api.partner.FollowApi
import api.partner.HailMatchApi
import api.partner.KioskApi
import api.partner.PartnerRadarApi
import api.partner.PaymentCardApi
import api.partner.PoiApi
import api.partner.ReferentApi
import api.partner.ServiceApi
import api.partner.ServiceLevelApi
import api.partner.TaxiApi
import api.partner.UserAddressApi
import api.partner.UserApi
import api.partner.VehicleApi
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
import navigation.IntentLauncher
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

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
    @JvmField val self: AppComponent = this

    /** The getter form some Java callers use for [self]. */
    fun getSelf(): AppComponent = self

    /** A field, as the first-commit factories read it; [getApplication] is the getter form. */
    @JvmField val application: InstanceFactory<Context> =
        InstanceFactory.create(applicationContext) as InstanceFactory<Context>

    /**
     * Each get() on the returned factory gives back the same application Context the component was
     * constructed with; no copy is made.
     */
    fun getApplication(): InstanceFactory<Context> = application

    /** A field, as the first-commit factories read it; [getResources] is the getter form. */
    @JvmField val resources: InstanceFactory<Resources> =
        InstanceFactory.create(appResources) as InstanceFactory<Resources>

    fun getResources(): InstanceFactory<Resources> = resources

    /**
     * Read once, while the component is constructed: ServiceSwitchProvider picks a value from
     * servicesModule, and the cast throws ClassCastException if it is not an AppBrand. Every
     * binding that takes appBrand shares this one value. serviceSwitchProvider and several screens
     * build their own ServiceSwitchProvider on the same module instead.
     */
    val appBrand: AppBrand = ServiceSwitchProvider(servicesModule).get() as AppBrand

    /**
     * Scoped: DispatcherFactory.Holder.instance is asked on the first get() only. That single
     * scope is handed to the repositories, the initializers and the push service, so they all
     * share its lifetime.
     */
    val applicationCoroutineScope: Provider<CoroutineScope> =
        DoubleCheck.provider<CoroutineScope>(Provider { DispatcherFactory.Holder.instance.get() as CoroutineScope })

    /**
     * Unscoped: MainContextFactory.provideContext() runs again on every get(). The repositories
     * and API executors below take this context beside the shared application scope.
     */
    val ioCoroutineContext: Provider<CoroutineContext> =
        Provider { MainContextFactory.provideContext() }

    /** A field, as the first-commit factories read it; [getLoggerProvider] is the getter form. */
    @JvmField val loggerProvider: Provider<Logger2> = DoubleCheck.provider<Logger2>(Provider { AppLogger() })

    fun getLoggerProvider(): Provider<Logger2> = loggerProvider

    /**
     * Scoped, and built on the single AppLogger, so it exists only once loggerProvider has been
     * asked. SessionStore, FeatureLogger, CredentialService and the POI user store take this one
     * factory.
     */
    val logContextProviderFactoryProvider: Provider<LogContextProviderFactory> =
        DoubleCheck.provider<LogContextProviderFactory>(Provider { LogContextProviderFactory(loggerProvider.get()) })

    /**
     * Scoped: one DeepLinkValueFactory, handed to AppsFlyerManager so that each deep_link_value it
     * receives can be matched to a screen.
     */
    val deepLinkFactoryProvider: Provider<DeepLinkFactory> =
        DoubleCheck.provider<DeepLinkFactory>(Provider { DeepLinkValueFactory() })

    /**
     * Scoped: one DeviceIdProvider built on the logger and the application scope.
     * ConfigHeaderInterceptor and every CrashReporter read the device data from this instance.
     */
    val deviceInformationRepositoryProvider: Provider<DeviceInformationRepository> =
        DoubleCheck.provider<DeviceInformationRepository>(
            Provider { DeviceIdProvider(loggerProvider.get(), applicationCoroutineScope.get()) },
        )

    /**
     * Scoped, so every API, URL factory and mapper that reads the base URL sees the same
     * repository. It starts from the base-url DataStore and the app's baseUrl string, which is
     * read from resources once, at the first get(). baseUrlRepositoryProvider below exposes this
     * same object under its concrete type.
     */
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

    /**
     * Scoped. cacheSharedPreferencesProvider is declared further down; reading it here works only
     * because this lambda runs at the first get(), after the constructor has assigned every field.
     * The loyalty, kiosk, green-skin, text-debounce and booking-profile bindings read their debug
     * switches through this store.
     */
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

    /**
     * Unscoped: ConnectivityManagerProvider is asked again on every get(). The network state
     * monitor and the config header interceptor each take it.
     */
    val connectivityManagerProvider: Provider<ConnectivityManager> =
        ConnectivityManagerProvider(application)

    /**
     * Scoped: one NetworkStateMonitor over the connectivity manager and the application scope.
     * NetworkMonitor, the splash holder, home's screen dependencies and DidomiInitializer's
     * connectivityWatcher all share it.
     */
    val networkStateMonitorProvider: Provider<NetworkStateMonitor> =
        DoubleCheck.provider<NetworkStateMonitor>(
            Provider {
                NetworkStateMonitor(connectivityManagerProvider.get(), applicationCoroutineScope.get())
            },
        )

    /**
     * Scoped and internal: the one logger holder that NetworkMonitor and the Datadog SDK setup in
     * injectDatadog both receive.
     */
    internal val datadogLoggerHolderProvider: Provider<DatadogLoggerHolder> =
        DoubleCheck.provider<DatadogLoggerHolder>(Provider { DatadogLoggerHolder(loggerProvider.get()) })

    /** A field, as the first-commit factories read it; [getNetworkMonitorProvider] is the getter form. */
    @JvmField val networkMonitorProvider: Provider<NetworkMonitor> =
        DoubleCheck.provider<NetworkMonitor>(
            Provider { NetworkMonitor(loggerProvider.get(), datadogLoggerHolderProvider.get(), networkStateMonitorProvider.get()) },
        )

    fun getNetworkMonitorProvider(): Provider<NetworkMonitor> = networkMonitorProvider

    /**
     * Not a second repository: each get() casts the scoped baseUrlProvider's instance, so both
     * bindings reach the same object. The cast throws ClassCastException if baseUrlProvider is
     * ever bound to another BaseUrlProvider. The OkHttp builder and the Retrofit factories take
     * this typed form.
     */
    val baseUrlRepositoryProvider: Provider<BaseUrlRepository> = Provider { baseUrlProvider.get() as BaseUrlRepository }

    /**
     * Unscoped factory over the application context; the config-header and user-agent interceptors
     * read the app info through it.
     */
    val appInfoProvider: Provider<AppInfo> = BuildInfoProvider(application)

    /**
     * The user login state RequestParamsInterceptor waits on (ABO) and UserRepositoryImpl publishes.
     */
    val userLoginStateHolderProvider: Provider<LazyHolder> = DoubleCheck.provider<LazyHolder>(Provider { LazyHolder() })

    /**
     * Built eagerly, in declaration order, so only fields declared above can be passed here
     * directly. Everything is passed as a provider except the two version strings, which are read
     * from appResources now, once, and stay fixed for the component's life. Every OkHttp client
     * below, short or long timeout, starts from this builder.
     */
    private val baseOkHttpBuilderProvider: BaseOkHttpBuilderProvider =
        BaseOkHttpBuilderProvider(
            application,
            baseUrlRepositoryProvider,
            TrackingOkHttpBuilderProvider(
                application,
                ConfigHeaderInterceptorProvider(
                    connectivityManagerProvider,
                    appInfoProvider,
                    DeviceInfoProvider.InstanceHolder.INSTANCE,
                    deviceInformationRepositoryProvider,
                ),
                UserAgentInterceptorProvider(appInfoProvider),
            ),
            Provider { CachePreferences(with(AppPreferenceStores) { application.get().orderTrackingStubsDataStore }, loggerProvider.get()) },
            RequestParamsInterceptorProvider(
                appBrand,
                baseUrlProvider,
                userLoginStateHolderProvider,
                appResources.getString(R.string.tws_version),
                appResources.getString(R.string.bff_version),
            ),
            loggerProvider,
        )

    /**
     * The short-timeout client factory. Both short-timeout Retrofit factories, the flag Retrofit
     * used by FollowApi and every ApiRequestExecutor take it.
     */
    private val shortTimeoutOkHttpClientProvider = ShortTimeoutOkHttpClientProvider(baseOkHttpBuilderProvider)

    /**
     * Retrofit on the short-timeout client. The POI, user-address, user, vehicle, booking,
     * hail-match and loyalty APIs are created from it.
     */
    private val shortTimeoutRetrofitProvider = ShortTimeoutRetrofitProvider(shortTimeoutOkHttpClientProvider, baseUrlRepositoryProvider)

    /**
     * The plain short-timeout Retrofit on the same client and base URL. The radar, payment-card,
     * referent, service-level, taxi, discount, kiosk, address and service APIs are created from
     * it, as are the taxi view model's directions calls.
     */
    private val shortTimeoutPlainRetrofitProvider = ShortTimeoutPlainRetrofitProvider(shortTimeoutOkHttpClientProvider, baseUrlRepositoryProvider)

    /**
     * Its own long-timeout client, built from the same base builder; only
     * longTimeoutBookingApiProvider uses this Retrofit.
     */
    private val longTimeoutRetrofitProvider =
        LongTimeoutRetrofitProvider(baseUrlRepositoryProvider, LongTimeoutOkHttpClientProvider(baseOkHttpBuilderProvider))

    /**
     * Each API binding is scoped: its lambda builds the Retrofit provider class and creates the
     * interface once, on the first get(). Every later get() returns that same instance.
     */
    val partnerRadarApiProvider: Provider<PartnerRadarApi> = DoubleCheck.provider<PartnerRadarApi>(Provider { RetrofitServiceProviderA(shortTimeoutPlainRetrofitProvider).get() })
    val paymentCardApiProvider: Provider<PaymentCardApi> = DoubleCheck.provider<PaymentCardApi>(Provider { RetrofitServiceProviderB(shortTimeoutPlainRetrofitProvider).get() })
    val poiApiProvider: Provider<PoiApi> = DoubleCheck.provider<PoiApi>(Provider { RetrofitServiceProviderC(shortTimeoutRetrofitProvider).get() })
    val referentApiProvider: Provider<ReferentApi> = DoubleCheck.provider<ReferentApi>(Provider { RetrofitServiceProviderD(shortTimeoutPlainRetrofitProvider).get() })
    val serviceLevelApiProvider: Provider<ServiceLevelApi> = DoubleCheck.provider<ServiceLevelApi>(Provider { RetrofitServiceProviderE(shortTimeoutPlainRetrofitProvider).get() })
    val taxiApiProvider: Provider<TaxiApi> = DoubleCheck.provider<TaxiApi>(Provider { RetrofitServiceProviderF(shortTimeoutPlainRetrofitProvider).get() })
    val userAddressApiProvider: Provider<UserAddressApi> = DoubleCheck.provider<UserAddressApi>(Provider { RetrofitServiceProviderG(shortTimeoutRetrofitProvider).get() })
    val userApiProvider: Provider<UserApi> = DoubleCheck.provider<UserApi>(Provider { RetrofitServiceProviderH(shortTimeoutRetrofitProvider).get() })
    val vehicleApiProvider: Provider<VehicleApi> = DoubleCheck.provider<VehicleApi>(Provider { RetrofitServiceProviderI(shortTimeoutRetrofitProvider).get() })
    val discountApiProvider: Provider<DiscountApi> = DoubleCheck.provider<DiscountApi>(Provider { PlainApiCProvider(shortTimeoutPlainRetrofitProvider).get() })
    val kioskApiProvider: Provider<KioskApi> = DoubleCheck.provider<KioskApi>(Provider { PlainApiFProvider(shortTimeoutPlainRetrofitProvider).get() })
    val addressApiProvider: Provider<AddressApi> = DoubleCheck.provider<AddressApi>(Provider { PlainApiGProvider(shortTimeoutPlainRetrofitProvider).get() })
    val serviceApiProvider: Provider<ServiceApi> = DoubleCheck.provider<ServiceApi>(Provider { PlainApiHProvider(shortTimeoutPlainRetrofitProvider).get() })
    val bookingApiProvider: Provider<BookingApi> = DoubleCheck.provider<BookingApi>(Provider { ShortTimeoutApiAProvider(shortTimeoutRetrofitProvider).get() })
    /**
     * A second BookingApi, created on the long-timeout Retrofit. BookingRemoteDataSource receives
     * it beside the short-timeout one, so the choice between them is made there, call by call.
     */
    val longTimeoutBookingApiProvider: Provider<BookingApi> = DoubleCheck.provider<BookingApi>(Provider { LongTimeoutApiAProvider(longTimeoutRetrofitProvider).get() })
    val hailMatchApiProvider: Provider<HailMatchApi> = DoubleCheck.provider<HailMatchApi>(Provider { ShortTimeoutApiBProvider(shortTimeoutRetrofitProvider).get() })
    /**
     * Created directly from the short-timeout Retrofit with Retrofit.create, which returns a proxy
     * implementing LoyaltyApi.
     */
    val loyaltyApiProvider: Provider<LoyaltyApi> =
        DoubleCheck.provider<LoyaltyApi>(Provider { shortTimeoutRetrofitProvider.get().create(LoyaltyApi::class.java) })
    /**
     * FollowApi alone goes through ShortTimeoutRetrofitWithFlagProvider, a further Retrofit
     * factory built on the shared short-timeout client and base URL.
     */
    val followApiProvider: Provider<FollowApi> =
        DoubleCheck.provider<FollowApi>(Provider { FlagApiDProvider(ShortTimeoutRetrofitWithFlagProvider(shortTimeoutOkHttpClientProvider, baseUrlRepositoryProvider)).get() })

    /**
     * Scoped: RoomDatabaseProvider opens the database at the first get(). Every Room-backed
     * repository and SessionResetter receive this one instance.
     */
    val g7RoomDatabaseProvider: Provider<G7RoomDatabase> =
        DoubleCheck.provider<G7RoomDatabase>(Provider { RoomDatabaseProvider(application).get() })

    /**
     * Scoped XML converter, shared by error mapping, the double-try caller, response deserializing
     * and the XML mappers.
     */
    private val xmlConverterProvider: Provider<Converter> = DoubleCheck.provider<Converter>(Provider { XmlConverter() })

    /**
     * Scoped: LabelCatalogProvider.build() runs once, at the first get(), to configure the Moshi
     * converter. Response deserializing and the tutorial and walking guide APIs use it.
     */
    private val jsonConverterProvider: Provider<Converter> =
        DoubleCheck.provider<Converter>(Provider { MoshiConverter(LabelCatalogProvider.build()) })

    /**
     * Unscoped: a new mapper on each get(). Every one holds the single logger and the two scoped
     * converters, so they all decode errors with the same converters.
     */
    private val errorResponseMapperProvider: Provider<ErrorResponseMapper> =
        Provider { ErrorResponseMapper(loggerProvider.get(), xmlConverterProvider.get(), jsonConverterProvider.get()) }

    /**
     * Unscoped: each get() wraps the environment DataStore's data flow in a new
     * FirstFailDoubleTryFlow. The scoped DoubleTryApiCaller keeps the one it got at its first
     * get(); every ApiRequestExecutor takes a fresh one.
     */
    private val debugFailOnDoubleTryHandlerProvider: Provider<DebugFailOnDoubleTryHandler> =
        Provider {
            DebugFailOnDoubleTryHandler(
                FirstFailDoubleTryFlow(with(AppPreferenceStores) { application.get().environmentDataStore }.data),
            )
        }

    /**
     * Scoped: one caller for every remote source that takes it. Its error mapper, XML converter,
     * I/O context and fail handler are those of its first get().
     */
    val doubleTryApiCallerProvider: Provider<DoubleTryApiCaller> =
        DoubleCheck.provider<DoubleTryApiCaller>(
            Provider {
                DoubleTryApiCaller(
                    errorResponseMapperProvider.get(),
                    loggerProvider.get(),
                    xmlConverterProvider.get(),
                    ioCoroutineContext.get(),
                    debugFailOnDoubleTryHandlerProvider.get(),
                )
            },
        )

    /**
     * Unscoped: every consumer (the ping service, configuration, resources, tutorials, walking
     * guides, terms uploads) gets a new executor. Each one is built over
     * shortTimeoutOkHttpClientProvider.get() and its own fail handler.
     */
    val apiRequestExecutorProvider: Provider<ApiRequestExecutor> =
        Provider {
            ApiRequestExecutor(
                errorResponseMapperProvider.get(),
                ioCoroutineContext.get(),
                loggerProvider.get(),
                shortTimeoutOkHttpClientProvider.get(),
                debugFailOnDoubleTryHandlerProvider.get(),
            )
        }

    /**
     * Unscoped, but every factory wraps the one scoped BaseUrlProvider, so URLs built by any of
     * them follow the same base URL.
     */
    val apiUrlFactoryProvider: Provider<ApiUrlFactory> = Provider { ApiUrlFactory(baseUrlProvider.get()) }

    /**
     * Unscoped: a new PingService and adapter on each get(). The splash consent checker takes this
     * provider.
     */
    val pingRepositoryProvider: Provider<PingRepository> =
        Provider { ApiPingAdapter(PingService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get())) }

    /**
     * Scoped. The remote side is address.search.ReferentRepository on ReferentApi and the
     * double-try caller; storage is Room through ReferentDataSource. userRepositoryProvider and
     * tracerProvider are declared below and are read only when this lambda first runs.
     */
    val referentRepositoryProvider: Provider<ReferentRepository> =
        DoubleCheck.provider<ReferentRepository>(
            Provider {
                ReferentSyncer(
                    loggerProvider.get(),
                    address.search.ReferentRepository(referentApiProvider.get(), doubleTryApiCallerProvider.get(), BasicAuth),
                    ReferentDataSource(ReferentRoomMapper(), g7RoomDatabaseProvider.get(), ioCoroutineContext.get()),
                    userRepositoryProvider.get(),
                    tracerProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * Scoped. PaymentRepository gets three APIs (payment card, booking, hail match) and the base
     * URL. The tip, home, payment and booking-edit use cases all reach cards through this one
     * instance.
     */
    val paymentCardRepositoryProvider: Provider<PaymentCardRepository> =
        DoubleCheck.provider<PaymentCardRepository>(
            Provider {
                PaymentCardRepositoryImpl(
                    configurationRepositoryProvider.get(),
                    PaymentRepository(
                        baseUrlProvider.get(),
                        paymentCardApiProvider.get(),
                        bookingApiProvider.get(),
                        hailMatchApiProvider.get(),
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                    ),
                    CheckState(),
                    userRepositoryProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * The remote source unless the debug option swaps in the fixed loyalty codes (LoyaltyOrDebugProvider's choice).
     */
    val loyaltyRemoteDataSourceProvider: Provider<LoyaltyRemoteDataSource> =
        Provider {
            // Built before the flag is read, so userApiProvider and loyaltyApiProvider are asked
            // for their APIs even when the debug defaults are returned.
            val loyaltyRemoteDataSource =
                AccountService(
                    userApiProvider.get(),
                    loyaltyApiProvider.get(),
                    LoyaltyMapper(resources.get()),
                    BasicAuth,
                    doubleTryApiCallerProvider.get(),
                )
            // Read from the cache preferences on each get(); a missing key counts as false and
            // selects the remote source. loyaltyRepositoryProvider is scoped and asks only once,
            // so a flag changed later reaches only a new component.
            if (debugPreferenceStoreProvider.get().cachePreferences.getBoolean("dummy_loyalty_code_debug_config", false)) {
                LoyaltyDefaults()
            } else {
                loyaltyRemoteDataSource
            }
        }

    /**
     * Scoped. ShownDatesRepository keeps its data in the general DataStore, and the loyalty limits
     * are read from the resources repository.
     */
    val loyaltyRepositoryProvider: Provider<LoyaltyRepository> =
        DoubleCheck.provider<LoyaltyRepository>(
            Provider {
                LoyaltyRepositoryImpl(
                    userRepositoryProvider.get(),
                    LoyaltyLimitsProvider(resourceRepositoryProvider.get()),
                    ShownDatesRepository(with(AppPreferenceStores) { application.get().generalDataStore }),
                    loyaltyRemoteDataSourceProvider.get(),
                    ToggleState(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * Scoped. The MusicRepository binding is AppConfigRepositoryImpl, built from the
     * configuration, a music alert dismissal store in the general DataStore and the resources
     * repository.
     */
    val musicRepositoryProvider: Provider<MusicRepository> =
        DoubleCheck.provider<MusicRepository>(
            Provider {
                AppConfigRepositoryImpl(
                    configurationRepositoryProvider.get(),
                    MusicAlertDismissalStore(with(AppPreferenceStores) { application.get().generalDataStore }),
                    resourceRepositoryProvider.get(),
                )
            },
        )

    /**
     * Unscoped: each get() builds a new ScheduleRepositoryImpl and mapper over the shared Room
     * database. OrderSyncManager keeps the one it receives.
     */
    val scheduleRepositoryProvider: Provider<ScheduleRepository> =
        Provider { ScheduleRepositoryImpl(g7RoomDatabaseProvider.get(), ScheduleRoomMapper()) }

    /**
     * Scoped. TaxiBookingRemoteSource gets the taxi and booking APIs, the double-try caller and
     * UserProfileDeps, whose debug store and XML converter are the component's scoped ones.
     */
    val orderRepositoryProvider: Provider<OrderRepository> =
        DoubleCheck.provider<OrderRepository>(
            Provider {
                OrderSyncManager(
                    configurationRepositoryProvider.get(),
                    TaxiBookingRemoteSource(
                        appBrand,
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        UserProfileDeps(
                            appBrand,
                            TitleFormatter(resources.get(), appBrand),
                            xmlConverterProvider.get(),
                            YesNoCodec,
                            CafeNameFormatter(appBrand),
                            debugPreferenceStoreProvider.get(),
                        ),
                        taxiApiProvider.get(),
                        bookingApiProvider.get(),
                        AcsErrorMapper,
                        YesNoCodec,
                    ),
                    scheduleRepositoryProvider.get(),
                    userRepositoryProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * A getter, so each use evaluates AppPreferenceStores' configurationDataStore on the
     * application context at that moment instead of keeping a reference in a field.
     */
    private val configurationDataStore: DataStore<Preferences>
        get() = with(AppPreferenceStores) { application.get().configurationDataStore }

    /**
     * Scoped. Each EnvironmentKey maps to the store of one data family: every key but
     * WALKING_GUIDE reads the configuration DataStore, and WALKING_GUIDE reads the general one.
     * Each store that takes a UserCategoryTagRoomMapper gets a new one.
     */
    val environmentStateHolderProvider: Provider<EnvironmentStateHolder> =
        DoubleCheck.provider<EnvironmentStateHolder>(
            Provider {
                EnvironmentStateHolder(
                    mapOf(
                        EnvironmentStateHolder.EnvironmentKey.RESOURCE to ResourceUserKeys(configurationDataStore, UserCategoryTagRoomMapper()),
                        EnvironmentStateHolder.EnvironmentKey.SERVICE_LEVEL to ServiceLevelUserKeys(configurationDataStore),
                        EnvironmentStateHolder.EnvironmentKey.PARTNER to PartnerInfoKeys(configurationDataStore),
                        EnvironmentStateHolder.EnvironmentKey.POI_G7 to PoiCachePreferences(configurationDataStore),
                        EnvironmentStateHolder.EnvironmentKey.POI_PARTNER to PartnerPoiCache(configurationDataStore),
                        EnvironmentStateHolder.EnvironmentKey.TUTORIAL to TutorialUserKeys(configurationDataStore, UserCategoryTagRoomMapper()),
                        EnvironmentStateHolder.EnvironmentKey.WALKING_GUIDE to
                            WalkingGuidePreferences(with(AppPreferenceStores) { application.get().generalDataStore }, UserCategoryTagRoomMapper()),
                    ),
                    // The version code of this build, as AppInfo and ConfigHeaderInterceptor write it.
                    1291,
                )
            },
        )

    /**
     * Unscoped: a new LoginConfigurationRepository on each get(), over the shared Room database
     * and user repository.
     */
    val loginConfigurationRepositoryProvider: Provider<app.repository2.LoginConfigurationRepository> =
        Provider { LoginConfigurationRepository(g7RoomDatabaseProvider.get(), LoginConfigurationRoomMapper(), userRepositoryProvider.get()) }

    /**
     * Unscoped: the resources, POI, service level, partner, tutorial and walking guide
     * repositories each build their own observer. All of those observers rest on the same scoped
     * configuration, environment and user data.
     */
    val lastUpdateObserverProvider: Provider<LastUpdateObserver> =
        Provider {
            LastUpdateObserver(
                configurationRepositoryProvider.get(),
                loginConfigurationRepositoryProvider.get(),
                environmentStateHolderProvider.get(),
                userRepositoryProvider.get(),
            )
        }

    /**
     * Unscoped; each deserializer holds the two scoped converters, JSON first.
     */
    private val responseDeserializerProvider: Provider<ResponseDeserializer> =
        Provider { ResponseDeserializer(jsonConverterProvider.get(), xmlConverterProvider.get()) }

    /**
     * Unscoped; IsoDateTimeFormatterProvider is constructed and asked anew on each get().
     */
    private val bffConfigMapperProvider: Provider<BffConfigMapper> =
        Provider { BffConfigMapper(IsoDateTimeFormatterProvider().get()) }

    /**
     * Scoped. bffConfigMapperProvider.get() is called twice here, so the remote configuration
     * source and ConfigurationRepositoryImpl each hold their own mapper. The environment DataStore
     * is passed beside the Room database and DebugPreferenceKeys.
     */
    val configurationRepositoryProvider: Provider<ConfigurationRepository> =
        DoubleCheck.provider<ConfigurationRepository>(
            Provider {
                ConfigurationRepositoryImpl(
                    applicationCoroutineScope.get(),
                    app.network.api.ConfigurationRepository(
                        apiRequestExecutorProvider.get(),
                        apiUrlFactoryProvider.get(),
                        bffConfigMapperProvider.get(),
                        responseDeserializerProvider.get(),
                    ),
                    bffConfigMapperProvider.get(),
                    ConfigurationMapper,
                    DebugPreferenceKeys(),
                    g7RoomDatabaseProvider.get(),
                    with(AppPreferenceStores) { application.get().environmentDataStore },
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * Scoped. Resources are fetched through ResourcesFetcher inside ApiResourcesHolder and kept in
     * Room through RoomMapper; this repository gets its own last-update observer.
     * WarningFollowMapper reports through the CrashReporter that crashListenerProvider builds for
     * it.
     */
    val resourceRepositoryProvider: Provider<ResourceRepository> =
        DoubleCheck.provider<ResourceRepository>(
            Provider {
                ResourcesRepository(
                    loggerProvider.get(),
                    environmentStateHolderProvider.get(),
                    lastUpdateObserverProvider.get(),
                    g7RoomDatabaseProvider.get(),
                    RoomMapper(ServiceLevelRoomMapper(loggerProvider.get(), ServiceLevelDatabaseIdMapper), EmptyPlaceholder(), DebugDesignAction()),
                    ApiResourcesHolder(
                        ResourcesFetcher(
                            apiRequestExecutorProvider.get(),
                            apiUrlFactoryProvider.get(),
                            BasicAuth,
                            ResourcesMapper(loggerProvider.get(), baseUrlProvider.get(), ServiceLevelTypeMapper, IsoDateTimeFormatterProvider().get()),
                            responseDeserializerProvider.get(),
                        ),
                    ),
                    userRepositoryProvider.get(),
                    UserCategoryTagRoomMapper(),
                    tracerProvider.get(),
                    WarningFollowMapper(crashListenerProvider.get()),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * Every ORMLite DAO in the POI, option, service level, partner and user stores, and the
     * warning display rules' DAO, is built on this instance. The cast throws ClassCastException if
     * ServiceFactory returns another type.
     */
    val appDatabaseHelperProvider: Provider<AppDatabaseHelperImpl> =
        // The first commit's factory: the helper OpenHelperManager shares, reporting to the logger.
        DoubleCheck.provider<AppDatabaseHelperImpl>(Provider { app.database.ServiceFactory(0, application, loggerProvider).get() as AppDatabaseHelperImpl })

    /**
     * Scoped. The AdRepository binding is WarningInterstitialRepository, built from a
     * BookingRepository over the resources repository and from a WarningDisplayRuleRepository
     * whose DAO WarningDisplayRuleDaoFactory builds on the shared helper.
     */
    val adRepositoryProvider: Provider<AdRepository> =
        DoubleCheck.provider<AdRepository>(
            Provider {
                WarningInterstitialRepository(
                    BookingRepository(resourceRepositoryProvider.get(), loggerProvider.get()),
                    WarningDisplayRuleRepository(WarningDisplayRuleDaoFactory(appDatabaseHelperProvider, loggerProvider).get(), IsoDateFormatter()),
                    loggerProvider.get(),
                )
            },
        )

    /**
     * Scoped: one SyncCoordinator over the configuration, resources, service level and user
     * repositories. The sync use cases, status and runner of the splash, login, home and register
     * screens all read this instance.
     */
    val syncSourceProvider: Provider<SyncSource> =
        DoubleCheck.provider<SyncSource>(
            Provider {
                SyncCoordinator(
                    configurationRepositoryProvider.get(),
                    resourceRepositoryProvider.get(),
                    serviceLevelRepositoryProvider.get(),
                    userRepositoryProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    val poiRepositoryProvider: Provider<app.repository2.PoiRepository> =
        DoubleCheck.provider<app.repository2.PoiRepository>(
            Provider {
                // The logger and helper are read once here and reused by every DAO this lambda
                // builds.
                val logger = loggerProvider.get()
                val helper = appDatabaseHelperProvider.get()
                // Built once and passed to PoiSyncer twice, so its two meeting-point DAO
                // parameters are the same object. UserDao and PoiTypeMapper, by contrast, are
                // built anew at each use.
                val partnerServicePartnerMeetingPointDao =
                    PartnerServicePartnerMeetingPointDao(logger, helper, PartnerServicePartnerMeetingPointOrmLite::class.java)
                // PoiUpdater is given the user POI store, the partner POI syncer and the remote
                // POI source on the POI API, together with the environment holder, a new
                // last-update observer and the brand.
                app.repository.PoiUpdater(
                    logger,
                    configurationRepositoryProvider.get(),
                    loginConfigurationRepositoryProvider.get(),
                    userRepositoryProvider.get(),
                    tracerProvider.get(),
                    app.data.repository.UserPoiRepository(
                        UserDao(logger, helper, UserOrmLite::class.java),
                        app.db.user.PoiDao(logger, helper, fr.quarevan.app.data.db.model.PoiOrmLite::class.java),
                        app.db.user.MeetingPointDao(logger, helper, fr.quarevan.app.data.db.model.MeetingPointOrmLite::class.java),
                        UserPoiDao(logger, helper, UserPoiOrmLite::class.java),
                        app.db.user.UserPoiMeetingPointDao(logger, helper, fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite::class.java),
                        app.db.mapper.PoiDbMapper(app.db.mapper.PoiTypeMapper()),
                        app.db.mapper.MeetingPointDbMapper(),
                        app.db.mapper.MeetingPointMappers(app.db.mapper.MeetingPointDbMapper()),
                        logger,
                        crashListenerProvider.get(),
                        logContextProviderFactoryProvider.get(),
                    ),
                    app.data.repository.PoiSyncer(
                        PartnerPoiDao(logger, helper, PartnerPoiOrmLite::class.java),
                        PartnerMeetingPointDao(logger, helper, PartnerMeetingPointOrmLite::class.java),
                        PartnerServiceDao(logger, helper, PartnerServiceOrmLite::class.java),
                        partnerServicePartnerMeetingPointDao,
                        UserDao(logger, helper, UserOrmLite::class.java),
                        UserPartnerServiceDao(logger, helper, UserPartnerServiceOrmLite::class.java),
                        partnerServicePartnerMeetingPointDao,
                        app.db.mapper.PoiDbMapperHolder(app.db.mapper.PoiTypeMapper()),
                    ),
                    address.search.PoiRepository(
                        poiApiProvider.get(),
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        app.mapping3.G7PoiMapper(AddressCleaner, app.mapping3.RestMpMapper(YesNoCodec), app.db.mapper.PoiTypeMapper()),
                        app.db.mapper.PoiTypeMapper(),
                        YesNoCodec,
                    ),
                    environmentStateHolderProvider.get(),
                    appBrand,
                    lastUpdateObserverProvider.get(),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * The ORMLite option store; one instance, shared by the service level and booking repositories.
     */
    val optionDbDataSourceProvider: Provider<app.data.repository.OptionRepository> =
        DoubleCheck.provider<app.data.repository.OptionRepository>(
            Provider {
                val logger = loggerProvider.get()
                val helper = appDatabaseHelperProvider.get()
                // One AvailabilityDbMapper and one OptionDbMapper, each shared by the repository
                // and its MapperBundle, so the bundle maps with the same instances as the
                // repository.
                val availabilityDbMapper = AvailabilityDbMapper(logger)
                val optionDbMapper = OptionDbMapper(PoiTypeMapper(), SemicolonSplitter)
                app.data.repository.OptionRepository(
                    OptionDao(logger, helper, OptionOrmLite::class.java),
                    OptionAvailabilityDao(logger, helper, OptionAvailabilityOrmLite::class.java),
                    optionDbMapper,
                    MapperBundle(optionDbMapper, PoiTypeMapper(), SemicolonSplitter, availabilityDbMapper, ServiceAvailabilityMapper),
                    availabilityDbMapper,
                )
            },
        )

    /**
     * The ORMLite service level store and its in-memory cache of each user's service levels; one
     * instance, shared by the service level and booking repositories.
     */
    val serviceLevelDbDataSourceProvider: Provider<app.data.repository.ServiceLevelRepository> =
        DoubleCheck.provider<app.data.repository.ServiceLevelRepository>(
            Provider {
                // encryptionUtilsProvider is declared below; the lambda reads it only at the first
                // get(), once construction is over.
                val logger = loggerProvider.get()
                val helper = appDatabaseHelperProvider.get()
                val encryptionUtils = encryptionUtilsProvider.get()
                val availabilityDbMapper = AvailabilityDbMapper(logger)
                // The service level store receives the scoped option store, so this store and the
                // booking repository see one OptionRepository. ServiceLevelLocalizer reads the
                // resources repository.
                app.data.repository.ServiceLevelRepository(
                    app.db.mapper.UserMapper(appBrand, EncryptedUserDbBuilder(encryptionUtils, logger), CreditCardDbMapper(encryptionUtils, logger), encryptionUtils, logger),
                    logger,
                    optionDbDataSourceProvider.get(),
                    app.db.user.ServiceLevelDao(logger, helper, ServiceLevelOrmLite::class.java),
                    VehicleDao(logger, helper, VehicleOrmLite::class.java),
                    UserDao(logger, helper, UserOrmLite::class.java),
                    UserServiceLevelVehicleDao(logger, helper, UserServiceLevelVehicleOrmLite::class.java),
                    AvailabilityDao(logger, helper, AvailabilityOrmLite::class.java),
                    ServiceLevelAvailabilityDao(logger, helper, ServiceLevelAvailabilityOrmLite::class.java),
                    availabilityDbMapper,
                    VehicleMappers(VehicleDbMapper()),
                    AvailabilityMappers(availabilityDbMapper, ServiceLevelTypeMapper),
                    ServiceLevelLocalizer(resourceRepositoryProvider.get()),
                    UserDbMapper(encryptionUtils, logger),
                    VehicleDbMapper(),
                    VehicleOptionFilter(SemicolonSplitter),
                    ioCoroutineContext.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * Scoped. It builds its own AvailabilityDbMapper and OptionDbMapper for the remote
     * MapperBundle, apart from those inside the option store. It takes both scoped ORMLite stores
     * beside the Room database.
     */
    val serviceLevelRepositoryProvider: Provider<app.repository2.ServiceLevelRepository> =
        DoubleCheck.provider<app.repository2.ServiceLevelRepository>(
            Provider {
                val logger = loggerProvider.get()
                val availabilityDbMapper = AvailabilityDbMapper(logger)
                val optionDbMapper = OptionDbMapper(PoiTypeMapper(), SemicolonSplitter)
                ServiceLevelRepositoryImpl(
                    logger,
                    environmentStateHolderProvider.get(),
                    lastUpdateObserverProvider.get(),
                    ServiceLevelsRepository(
                        serviceLevelApiProvider.get(),
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        ServiceLevelLocalizer(resourceRepositoryProvider.get()),
                        MapperBundle(optionDbMapper, PoiTypeMapper(), SemicolonSplitter, availabilityDbMapper, ServiceAvailabilityMapper),
                        VehicleOptionFilter(SemicolonSplitter),
                    ),
                    userRepositoryProvider.get(),
                    serviceLevelDbDataSourceProvider.get(),
                    optionDbDataSourceProvider.get(),
                    TwsOptionRoomMapper(),
                    g7RoomDatabaseProvider.get(),
                    tracerProvider.get(),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * Scoped. It shares the option and service level stores with the service level repository.
     * BookingRemoteDataSource gets the short-timeout, follow and long-timeout booking APIs and a
     * new bookingDetailMapper().
     */
    val bookingRepositoryProvider: Provider<app.repository2.BookingRepository> =
        DoubleCheck.provider<app.repository2.BookingRepository>(
            Provider {
                app.repository.BookingRepositoryImpl(
                    optionDbDataSourceProvider.get(),
                    serviceLevelDbDataSourceProvider.get(),
                    app.form.state.FormText(),
                    app.provider2.FeatureLogger(logContextProviderFactoryProvider.get()),
                    userRepositoryProvider.get(),
                    address.search.BookingRemoteDataSource(
                        bookingApiProvider.get(),
                        followApiProvider.get(),
                        longTimeoutBookingApiProvider.get(),
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        bookingDetailMapper(),
                        AcsErrorMapper,
                    ),
                    app.di2.BookingSelectionStore(),
                    resourceRepositoryProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    val partnerRepositoryProvider: Provider<PartnerRepository> =
        DoubleCheck.provider<PartnerRepository>(
            Provider {
                // countryDbMapper, cityDbMapper, partnerDbMapper and scheduleVehicleMappers are
                // built once here and shared by CityRepository, PartnerSyncRepository and
                // PartnerMappers. ScheduleRestrictionDbMapper and VehicleDbMapper are also built
                // again at their other uses.
                val logger = loggerProvider.get()
                val helper = appDatabaseHelperProvider.get()
                val countryDbMapper = CountryDbMapper()
                val cityDbMapper = CityDbMapper(countryDbMapper)
                val partnerDbMapper = PartnerDbMapper(countryDbMapper, cityDbMapper)
                val scheduleVehicleMappers = ScheduleVehicleMappers(ScheduleRestrictionDbMapper(), VehicleDbMapper())
                // AndroidCountryRepository wraps libphonenumber's shared PhoneNumberUtil instance.
                // Remote partner data comes from the radar API through
                // address.search.PartnerRepository.
                app.repository.PartnerRepository(
                    AndroidCountryRepository(PhoneNumberHolder(PhoneNumberUtil.getInstance())),
                    logger,
                    environmentStateHolderProvider.get(),
                    CityRepository(CityDao(logger, helper, CityOrmLite::class.java), cityDbMapper, ioCoroutineContext.get()),
                    PartnerSyncRepository(
                        VehicleDao(logger, helper, VehicleOrmLite::class.java),
                        UserDao(logger, helper, UserOrmLite::class.java),
                        PartnerDao(logger, helper, PartnerOrmLite::class.java),
                        PartnerServiceDao(logger, helper, PartnerServiceOrmLite::class.java),
                        PartnerCityDao(logger, helper, PartnerCityOrmLite::class.java),
                        PartnerServiceVehicleDao(logger, helper, PartnerServiceVehicleOrmLite::class.java),
                        UserPartnerServiceDao(logger, helper, UserPartnerServiceOrmLite::class.java),
                        ScheduleRestrictionDao(logger, helper, ScheduleRestrictionOrmLite::class.java),
                        CityDao(logger, helper, CityOrmLite::class.java),
                        CountryDao(logger, helper, CountryOrmLite::class.java),
                        partnerDbMapper,
                        scheduleVehicleMappers,
                        cityDbMapper,
                        ScheduleRestrictionDbMapper(),
                        VehicleDbMapper(),
                        countryDbMapper,
                        PartnerMappers(partnerDbMapper, scheduleVehicleMappers),
                        ioCoroutineContext.get(),
                    ),
                    address.search.PartnerRepository(
                        partnerRadarApiProvider.get(),
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        LoggerHolder(LoggedTimeParser(logger), VehicleDbMapper(), logger),
                    ),
                    tracerProvider.get(),
                    lastUpdateObserverProvider.get(),
                    userRepositoryProvider.get(),
                    applicationCoroutineScope.get(),
                )
            },
        )

    /**
     * Unscoped: EncryptionUtilsProvider is asked on each get(). Each store that encrypts (user,
     * credit card, credentials) reads it once while it is built.
     */
    private val encryptionUtilsProvider: Provider<EncryptionUtils> = EncryptionUtilsProvider(application)

    val userRepositoryProvider: Provider<UserRepository> =
        DoubleCheck.provider<UserRepository>(
            Provider {
                // One EncryptionUtils and one CreditCardDbMapper are read here and shared by the
                // credential store, the ORMLite user store and its UserMapper.
                val logger = loggerProvider.get()
                val helper = appDatabaseHelperProvider.get()
                val encryptionUtils = encryptionUtilsProvider.get()
                val creditCardDbMapper = CreditCardDbMapper(encryptionUtils, logger)
                // UserRepositoryImpl receives the login state holder that RequestParamsInterceptor
                // also receives. It also gets credentials from the secure authentication
                // preferences, the ORMLite user store, the remote user source and Room address
                // storage.
                UserRepositoryImpl(
                    logger,
                    CredentialStore(
                        AuthenticationPreferencesProvider(SecurePreferencesFactoryProvider(application, loggerProvider)).get() as SharedPreferences,
                        encryptionUtils,
                        logger,
                        with(AppPreferenceStores) { application.get().generalDataStore },
                    ),
                    app.data.repository.UserRepository(
                        encryptionUtils,
                        logger,
                        UserDao(logger, helper, UserOrmLite::class.java),
                        CreditCardDao(logger, helper, CreditCardOrmLite::class.java),
                        UserPoiDao(logger, helper, UserPoiOrmLite::class.java),
                        PartnerPoiDao(logger, helper, PartnerPoiOrmLite::class.java),
                        PartnerMeetingPointDao(logger, helper, PartnerMeetingPointOrmLite::class.java),
                        PartnerServicePartnerMeetingPointDao(logger, helper, PartnerServicePartnerMeetingPointOrmLite::class.java),
                        environmentStateHolderProvider.get(),
                        UserDbMapper(encryptionUtils, logger),
                        app.db.mapper.UserMapper(appBrand, EncryptedUserDbBuilder(encryptionUtils, logger), creditCardDbMapper, encryptionUtils, logger),
                        creditCardDbMapper,
                    ),
                    UserRemoteDataSource(
                        userApiProvider.get(),
                        BasicAuth,
                        doubleTryApiCallerProvider.get(),
                        app.mapping3.UserMapper(UserEntityMapper(), logger, LoyaltyMapper(resources.get()), YesNoCodec),
                        bffConfigMapperProvider.get(),
                        RegisterRequestMapper(resources.get(), app.serialization.XmlStreamingConverter(), YesNoCodec),
                        SerializationAdapterHolder2(app.serialization.XmlStreamingConverter()),
                        UserAddressMapper(xmlConverterProvider.get(), AddressCleaner, YesNoCodec),
                    ),
                    AddressRoomDependencies(g7RoomDatabaseProvider.get(), AddressRoomMapper(), UserAddressRoomMapper(), ioCoroutineContext.get()),
                    crashListenerProvider.get(),
                    appBrand,
                    g7RoomDatabaseProvider.get(),
                    LoginConfigurationRoomMapper(),
                    PeakHourRoomMapper(),
                    PeakRoomMapper(),
                    ScheduleRoomMapper(),
                    userLoginStateHolderProvider.get(),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                    application.get(),
                )
            },
        )

    /**
     * Scoped, so KioskInitializer and the kiosk repository receive the same KioskManager.
     */
    val kioskManagerProvider: Provider<KioskManager> = DoubleCheck.provider<KioskManager>(Provider { KioskManager() })

    val kioskRepositoryProvider: Provider<KioskRepository> =
        DoubleCheck.provider<KioskRepository>(
            Provider {
                // The kiosk mode is read once, at this first get(). A missing key means
                // KioskConfigurationMode.FROM_TWS; a stored name goes to valueOf, which throws
                // IllegalArgumentException if it names no constant. A change to the debug setting
                // reaches only a new component.
                KioskDownloadController(
                    configurationRepositoryProvider.get(),
                    kioskManagerProvider.get(),
                    KioskAlertPreferences(with(AppPreferenceStores) { application.get().generalDataStore }),
                    address.search.KioskRepository(kioskApiProvider.get(), doubleTryApiCallerProvider.get(), BasicAuth),
                    debugPreferenceStoreProvider.get().cachePreferences.getString("kiosk_configuration_debug_config", null)
                        ?.let { KioskConfigurationMode.valueOf(it) } ?: KioskConfigurationMode.FROM_TWS,
                    resourceRepositoryProvider.get(),
                    analyticsTrackerProvider.get(),
                    networkMonitorProvider.get(),
                )
            },
        )

    /**
     * Scoped. SessionProvider is given LocaleStoreProvider, and its result is cast to
     * LocaleRepository, which throws ClassCastException for any other type. LocaleInitializer
     * receives this instance.
     */
    val localeRepositoryProvider: Provider<LocaleRepository> =
        DoubleCheck.provider<LocaleRepository>(Provider { SessionProvider(LocaleStoreProvider(application)).get() as LocaleRepository })

    /**
     * Scoped: built on the Didomi SDK instance from DidomiInstanceProvider's holder, cast to
     * Didomi, and a new DidomiAppsIdentifier. Only the Datadog consent setup reads it.
     */
    internal val didomiConsentListenerProvider: Provider<DidomiConsentListener> =
        DoubleCheck.provider<DidomiConsentListener>(
            Provider { DidomiConsentListener(DidomiInstanceProvider.Holder.INSTANCE.get() as Didomi, DidomiAppsIdentifier()) },
        )

    /**
     * Scoped: AppsflyerInitializer and the splash holder receive this one manager, built on the
     * AppsFlyer instance holder, the deep link factory and the I/O context.
     */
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

    /**
     * Scoped: SessionInfoInitializer's session manager, kept in the session DataStore.
     */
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

    /**
     * Unscoped: each get() builds a new GreenSkinLabelFlagProvider and asks it at once, so every
     * checker takes the value that provider returns at that moment.
     */
    val greenSkinCheckerProvider: Provider<GreenSkinChecker> =
        Provider { GreenSkinChecker(appBrand, GreenSkinLabelFlagProvider(debugPreferenceStoreProvider).get()) }

    /**
     * Scoped and internal. Its LocationPermissionHelper is built here and is a separate instance
     * from the one LocationRepository gets beside it.
     */
    internal val locationPermissionFlowProvider: Provider<LocationPermissionFlow> =
        DoubleCheck.provider<LocationPermissionFlow>(Provider { LocationPermissionFlow(LocationPermissionHelper(application.get())) })

    /**
     * Scoped: one LocationRepository on the application scope, the permission flow, a
     * LocationManager and the fused location client from Google Play services. The home, ordering,
     * address and G7 Connect screens all read positions from it.
     */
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

    /**
     * Unscoped; home, the order sheet and rating each get a new use case on the shared user
     * repository.
     */
    val observeUsersUseCaseProvider: Provider<ObserveUsersUseCase> =
        Provider { ObserveUsersUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    /**
     * Unscoped: each get() builds a new CrashReporter on the Crashlytics instance holder and the
     * scoped device information repository.
     */
    val crashReporterProvider: Provider<CrashReporter> =
        Provider { CrashReporter(CrashlyticsProvider.InstanceHolder.INSTANCE.get(), deviceInformationRepositoryProvider.get()) }

    /**
     * The crash listener binding is the crash reporter itself, so each get() builds a new
     * CrashReporter.
     */
    val crashListenerProvider: Provider<Listener> = Provider { crashReporterProvider.get() }

    /**
     * Unscoped factory over the application context; the analytics tracker and the consent
     * tracker, both scoped, each read it once.
     */
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = FirebaseAnalyticsProvider(application)

    /**
     * Scoped: one AnalyticsTrackerImpl for every screen, built on Firebase Analytics, the
     * AppsFlyer instance and the application context.
     */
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

    /**
     * Scoped: the consent tracker is DidomiAnalyticsConsent, holding Firebase Analytics, AppsFlyer
     * and the Didomi instance. The splash TimeSource and GdprConsentUseCase read it.
     */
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

    /**
     * A factory over the resources; the splash fragment factory receives the provider itself.
     */
    val deepLinkStringsProvider: Provider<DeepLinkStrings> = DeepLinkStringsProvider(resources)

    /**
     * Unscoped: each repository that takes a tracer gets its own Tracer on the shared logger.
     */
    val tracerProvider: Provider<Tracer> = Provider { Tracer(loggerProvider.get()) }

    val userUseCaseProvider: Provider<UserUseCase> =
        Provider { UserUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    /**
     * Unscoped: each use case joins the scoped user repository and sync source. The login, home,
     * tip and booking-edit flows build theirs through this provider.
     */
    val userSyncUseCaseProvider: Provider<UserSyncUseCase> =
        Provider { UserSyncUseCase(userRepositoryProvider.get(), syncSourceProvider.get()) }

    /**
     * A new fragment, view model factory and holder on each get(); the holder's factories build
     * their use cases when the view model is created.
     */
    val splashFragmentProvider: Provider<SplashFragment> =
        Provider {
            // SplashFragmentFactory receives the deep link strings and tracer as providers, and
            // the presenter factory wrapped by InstanceFactory.create, whose get() always returns
            // that one factory; the cast only fixes the generic type. ComponentHolder receives
            // mostly providers, so the splash use cases reach the scoped repositories only when it
            // asks them.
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

    /**
     * A new fragment on each get(); its view model is built when the fragment first asks for it.
     */
    val loginFragmentProvider: Provider<LoginFragment> =
        Provider {
            // The inner Provider is the fragment's view model source: the login use case, sync
            // status and sync runner are built each time it is asked. The logger and the
            // CredentialService on the platform CredentialManager are built now, with the
            // fragment.
            LoginFragment(
                Provider {
                    LoginViewModel(
                        loggerProvider.get(),
                        UserLoginUseCase(loggerProvider.get(), userSyncUseCaseProvider.get()),
                        LoginDependencies(RegexValidator(), resources.get()),
                        analyticsTrackerProvider.get(),
                        networkMonitorProvider.get(),
                        SyncStatusUseCase(loggerProvider.get(), syncSourceProvider.get()),
                        SyncRunner(loggerProvider.get(), syncSourceProvider.get()),
                    )
                },
                loggerProvider.get(),
                CredentialService(logContextProviderFactoryProvider.get(), CredentialManager.create(application.get())),
            )
        }

    // Providers each part adds for its screens, under its own heading.

    // start

    /**
     * The component and its application bindings under the names the first-commit subcomponent and
     * injector factories read them by (fields, as those Java factories read them): the component
     * itself, the logger (which their use cases and view models take first, read as
     * contextProvider or appConfig), the resources (settingsProvider), the brand switch, analytics,
     * the network monitor and the current-user use case.
     */
    @JvmField val appComponent: AppComponent = this
    /**
     * The same object as self and appComponent, under the name other readers use.
     */
    @JvmField val singletonComponent: AppComponent = this
    /**
     * contextProvider and appConfig are the logger provider itself under other names, not separate
     * bindings; reading either returns the single AppLogger.
     */
    @JvmField val contextProvider: Provider<Logger2> = loggerProvider
    @JvmField val appConfig: Provider<Logger2> = loggerProvider
    /**
     * settingsProvider is the resources factory, returning the Resources given to the constructor.
     */
    @JvmField val settingsProvider: InstanceFactory<Resources> = resources
    /**
     * A separate ServiceSwitchProvider on the same module, not the one appBrand was read from; the
     * debug settings screen's resources take it.
     */
    @JvmField val serviceSwitchProvider: ServiceSwitchProvider = ServiceSwitchProvider(servicesModule)
    /**
     * Both names here give the one scoped analytics tracker provider.
     */
    @JvmField val analyticsProvider: Provider<AnalyticsTracker> = analyticsTrackerProvider
    @JvmField val analyticsTracker: Provider<AnalyticsTracker> = analyticsTrackerProvider
    @JvmField val networkMonitor: Provider<NetworkMonitor> = networkMonitorProvider
    /** The shared country picker's view model, as the passenger sheet's injector reads it. */
    @JvmField val navigator: app.db.mapper.ResourceProviderFactory = app.db.mapper.ResourceProviderFactory(loggerProvider, 1)

    /**
     * IntentLauncher's assisted factory, as Dagger generates it: the activity comes from the caller.
     */
    val intentLauncherFactory: navigation.IntentLauncher.IntentLauncherFactory =
        object : navigation.IntentLauncher.IntentLauncherFactory {
            // Each call builds a new IntentLauncher for the given activity with the logger, so
            // nothing here holds a launcher between calls. Screens get this one factory object
            // through InstanceFactory or intentLauncherFactoryProvider.
            override fun create(activity: android.app.Activity) = navigation.IntentLauncher(activity, loggerProvider.get())
        }

    /**
     * A new fragment on each get(); its view model is built from the fragment's arguments when it
     * first asks for it.
     */
    internal val interstitialFragmentProvider: Provider<fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment> =
        Provider {
            // The fragment factory gets the launcher factory and a presenter factory, each wrapped
            // by InstanceFactory.create, and its result is cast to InterstitialFragment. The three
            // ProviderPair providers each wrap the logger and the scoped ad repository.
            fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragmentFactory(
                InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>,
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.launch.interstitial.InterstitialPresenterFactory(
                        app.launch.interstitial.ScreenDependencies(
                            loggerProvider,
                            account.update.AccountNavigator(loggerProvider, userRepositoryProvider),
                            app.di.factories.ProviderPairD(loggerProvider, adRepositoryProvider),
                            app.di.factories.ProviderPairO(loggerProvider, adRepositoryProvider),
                            app.di.factories.ProviderPairG(loggerProvider, adRepositoryProvider),
                        ),
                    ),
                ) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment
        }

    // ui-core

    /** The country picker dialog's members injector, through its first-commit factory. */
    val pickCountryInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        PickCountryProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /** The country picker inside that dialog, with its view model's and navigator's factories. */
    val pickCountryFragmentProvider: Provider<fr.quarevan.app.ui.module.common.country.PickCountryFragment> =
        Provider {
            // A new fragment per get(). Its view model factory builds a new PickCountryViewModel
            // for each create call, with a CountryLoader on libphonenumber's shared
            // PhoneNumberUtil and the default code and shared view model passed in. The shared
            // view model provider builds a new one on each get().
            fr.quarevan.app.ui.module.common.country.PickCountryFragment(
                object : fr.quarevan.app.ui.module.common.country.PickCountryViewModel.PickCountryViewModelFactory {
                    override fun create(
                        defaultCountryCode: String,
                        sharedViewModel: fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel,
                    ) = fr.quarevan.app.ui.module.common.country.PickCountryViewModel(
                        loggerProvider.get(),
                        app.countries.CountryLoader(loggerProvider.get(), AndroidCountryRepository(PhoneNumberHolder(PhoneNumberUtil.getInstance()))),
                        app.country.picker.CountryListFactory(application.get(), resources.get()),
                        defaultCountryCode,
                        sharedViewModel,
                    )
                },
                Provider { fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel(loggerProvider.get()) },
                fr.quarevan.app.ui.module.common.country.CountryPresenterFactory(),
            )
        }

    /**
     * Unscoped: a new use case per get() on the scoped user repository; many screens below build
     * theirs directly instead of through this provider.
     */
    val currentUserUseCaseProvider: Provider<account.update.CurrentUserUseCase> =
        Provider { account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    /** The members injector of the error dialog, which injects itself when it is created. */
    val errorDialogInjectorFactoryProvider: Provider<AndroidInjector.Factory<*>> =
        ErrorSubcomponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    // data-net

    // data-domain

    /**
     * One for the life of the component: it starts syncing the tutorial sections when it is built.
     */
    val tutorialRepositoryProvider: Provider<app.repository2.TutorialRepository> =
        DoubleCheck.provider<app.repository2.TutorialRepository>(
            Provider {
                // The tutorial store's user keys are a new TutorialUserKeys on the configuration
                // DataStore, separate from the TUTORIAL entry of environmentStateHolderProvider
                // but on the same store.
                app.repository.TutorialRepository(
                    environmentStateHolderProvider.get(),
                    lastUpdateObserverProvider.get(),
                    g7RoomDatabaseProvider.get(),
                    loggerProvider.get(),
                    TutorialUserKeys(configurationDataStore, UserCategoryTagRoomMapper()),
                    address.search.TutorialRepository(
                        app.network.api.TutorialApi(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), jsonConverterProvider.get()),
                        app.mapping3.TutorialMapper(baseUrlProvider.get()),
                    ),
                    app.mapper.TutorialSectionMapper(app.mapper.PictureMapper()),
                    userRepositoryProvider.get(),
                    UserCategoryTagRoomMapper(),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * Unscoped: each get() builds a new repository over an EnvironmentHistoryStore on the
     * environment DataStore. The walking guide repository and the debug settings' environment
     * factories take it.
     */
    val environmentRepositoryProvider: Provider<app.repository2.EnvironmentRepository> =
        Provider {
            app.repository.EnvironmentRepositoryImpl(
                app.preferences.EnvironmentHistoryStore(with(AppPreferenceStores) { application.get().environmentDataStore }),
                app.mapper.EnvironmentMapper(),
            )
        }

    /**
     * One for the life of the component: it starts syncing the walking guides when it is built.
     */
    val walkingGuideRepositoryProvider: Provider<app.di.provider.WalkingGuideRepository> =
        DoubleCheck.provider<app.di.provider.WalkingGuideRepository>(
            Provider {
                // Walking guides are fetched with a new ApiRequestExecutor and the JSON converter,
                // mapped with WalkingGuideMapper on the base URL, and stored in Room. The
                // environment repository it gets is a new one.
                app.repository.WalkingGuideSynchronizer(
                    app.network.api.WalkingGuideApi(
                        apiRequestExecutorProvider.get(),
                        apiUrlFactoryProvider.get(),
                        jsonConverterProvider.get(),
                        app.mapping3.WalkingGuideMapper(baseUrlProvider.get()),
                    ),
                    environmentStateHolderProvider.get(),
                    g7RoomDatabaseProvider.get(),
                    loggerProvider.get(),
                    userRepositoryProvider.get(),
                    UserCategoryTagRoomMapper(),
                    app.mapper.WalkingGuideStepMapperHolder(app.mapper.WalkingGuideStepRoomMapper()),
                    environmentRepositoryProvider.get(),
                    lastUpdateObserverProvider.get(),
                    applicationCoroutineScope.get(),
                    ioCoroutineContext.get(),
                )
            },
        )

    /**
     * Unscoped: a new repository per get() on the discount API; the payment choice sheet's
     * discount use case takes it.
     */
    val discountCodeRepositoryProvider: Provider<app.repository2.DiscountCodeRepository> =
        Provider {
            app.repository.DiscountCodeRepositoryImpl(
                address.search.DiscountCodeRepository(doubleTryApiCallerProvider.get(), BasicAuth, app.mapping3.DiscountCodeMapper, discountApiProvider.get()),
            )
        }

    /**
     * Unscoped: each TipRepositoryImpl holds the scoped configuration and a new
     * address.search.UserRepository on the user API. The tip screen, the payment screen and the
     * menu read it.
     */
    val tipRepositoryProvider: Provider<app.repository2.TipRepository> =
        Provider {
            app.repository.TipRepositoryImpl(
                configurationRepositoryProvider.get(),
                address.search.UserRepository(BasicAuth, doubleTryApiCallerProvider.get(), userApiProvider.get(), app.mapping3.SerializationAdapterHolder(xmlConverterProvider.get())),
            )
        }

    // data-store

    // home-map
    /** The home map's view model factory, through its first-commit presenter factory. */
    val homeMapViewModelFactory: fr.quarevan.app.ui.module.home.map.HomeMapViewModel.Factory
        get() =
            fr.quarevan.app.ui.module.home.map.HomeMapPresenterFactory(
                fr.quarevan.app.ui.module.home.map.HomeMapPresenterDependencies(
                    servicesModule,
                    currentUserUseCaseProvider,
                    orderCartVehicleInjectorProvider,
                    loggerProvider,
                    cartProcessorProvider,
                    Provider { app.address5.GetUserAddressesUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                    Provider { app.adaptation.TaxiOptionsUseCase(loggerProvider.get(), supportedAreaRepositoryProvider.get()) },
                    preOrderAvailabilityInteractorProvider,
                    Provider { app.booking.preorder.CityByOperator(loggerProvider.get(), userRepositoryProvider.get(), partnerRepositoryProvider.get()) },
                    Provider { app.address5.IsInIleDeFranceUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                    isBriroTecEnabledProvider,
                    address.FactoryProvider(resources, address.ContextProvider(application, 0), 0),
                    Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                    networkMonitorProvider,
                    resources,
                ),
            )

    /** The home map, a new fragment on each get(), through its first-commit provider. */
    internal val homeMapFragmentProvider: Provider<fr.quarevan.app.ui.module.home.map.HomeMapFragment> =
        Provider {
            // homeMapViewModelFactory and addressMapViewModelFactory are getters, so each fragment
            // built here gets newly built factories. Being getters, they read
            // orderCartVehicleInjectorProvider, cartProcessorProvider and the other providers
            // declared below only once those fields are assigned. The fragment factory provider
            // builds a new NavigationActivityComponent each time it is asked.
            fr.quarevan.app.ui.module.home.map.HomeMapFragmentProvider(
                InstanceFactory.create(homeMapViewModelFactory) as InstanceFactory<*>,
                app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                loggerProvider,
                InstanceFactory.create(addressMapViewModelFactory) as InstanceFactory<*>,
                app.dordenix.ViewModelFactory(loggerProvider, 0),
                Provider { NavigationActivityComponent(this@AppComponent).fragmentFactory() },
                Provider { app.location.permission.LocationPermissionHelper(application.get()) },
                locationSourceProvider,
            ).get() as fr.quarevan.app.ui.module.home.map.HomeMapFragment
        }

    // home-map search
    val userAddressesUseCaseProvider: Provider<app.address5.GetUserAddressesUseCase> =
        Provider { app.address5.GetUserAddressesUseCase(addressRepositoryProvider.get(), loggerProvider.get()) }

    /**
     * Unscoped: a new use case on the scoped user and address repositories; the saved addresses
     * panel's view model takes one per create.
     */
    val loadSuggestionsUseCaseProvider: Provider<app.address5.LoadSuggestionsUseCase> =
        Provider { app.address5.LoadSuggestionsUseCase(loggerProvider.get(), userRepositoryProvider.get(), addressRepositoryProvider.get()) }

    /** The address search screen is injected through its first-commit subcomponent factory. */
    val searchAddressInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.SearchAddressSubcomponentFactory(this) as AndroidInjector.Factory<*> }

    /** The address screen (a favourite address added or edited, with its address search), a new fragment on each get(). */
    internal val favoriteAddressFragmentProvider: Provider<fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment> =
        Provider {
            // A new fragment per get(). The view model factory builds each UserAddressViewModel
            // from the fragment's args, saved state and search view model. Its street number view
            // model casts cartProcessorProvider.get() to CartProcessor, which throws
            // ClassCastException if the factory returns another type.
            fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment(
                object : fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel.Factory {
                    override fun create(
                        favoriteAddressArgs: fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs,
                        savedStateHandle: androidx.lifecycle.SavedStateHandle,
                        addressSearchViewModel: addresssearch.SearchViewModel,
                    ) = fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel(
                        favoriteAddressArgs,
                        savedStateHandle,
                        addressSearchViewModel,
                        loggerProvider.get(),
                        fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailViewItems(app.ui.ResourceStringsProvider(application).get()),
                        app.errors2.ErrorMessageMapper(resources.get()),
                        app.address5.SaveAddressUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        app.address5.DeleteAddress(addressRepositoryProvider.get(), loggerProvider.get()),
                        app.address5.AddressByIdUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        app.address5.HasAddressTypeUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        app.ui2.FieldValidatorProvider().get(),
                        app.ui2.ItemLabelMapper(resources.get()),
                        app.streetnumber.StreetNumberViewModel(
                            loggerProvider.get(),
                            orderCartVehicleInjectorProvider.get(),
                            app.streetnumber.StreetNumberValidator(orderCartVehicleInjectorProvider.get()),
                            cartProcessorProvider.get() as app.booking.preorder.CartProcessor,
                            app.address5.GetOrderAddressUseCase(loggerProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get()),
                            app.streetnumber.ObserveCreditCardLambda(resources.get()),
                        ),
                    )
                },
                Provider {
                    // The address search view model: a new one, with its own EditState, each time
                    // the fragment asks.
                    addresssearch.SearchViewModel(
                        loggerProvider.get(),
                        app.address5.AddressAutocompleteUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        app.address5.GetAddressUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        addresssearch.EditState(),
                    )
                },
                Provider { app.ui.EventViewModel() },
            )
        }

    /** The recent addresses the address screen offers (the account's history addresses), a new fragment on each get(). */
    internal val recentAddressesFragmentProvider: Provider<fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment> =
        Provider {
            fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment(
                Provider {
                    // The view model provider builds a new view model, with its filter use case,
                    // each time it is asked.
                    fr.quarevan.app.ui.module.address.recent.RecentAddressesViewModel(
                        app.address5.FilterAddressesUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                        fr.quarevan.app.ui.module.address.recent.BeldaDorUiMapper(resources.get()),
                        loggerProvider.get(),
                    )
                },
            )
        }

    /** The address search's completion panel (the places and saved addresses for the typed words), a new fragment on each get(). */
    internal val completionAddressFragmentProvider: Provider<app.di.module.CompletionAddressFragment> =
        app.di.module.HelperProvider(
            app.di.module.ViewModelProvider(
                loggerProvider,
                Provider { app.address5.AddressSearchUseCase(loggerProvider.get(), addressRepositoryProvider.get(), poiRepositoryProvider.get(), app.geo.DistanceComputer()) },
                Provider { app.address5.GetAddressUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                Provider { app.address5.GetOrderAddressUseCase(loggerProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get()) },
                Provider { app.di.module.HighlightedTextBuilder(application.get(), loggerProvider.get()) },
            ),
            ui.destination.DestinationViewModelProvider(loggerProvider),
        ) as Provider<app.di.module.CompletionAddressFragment>

    /** The address search's saved addresses panel (suggestions or favourites, as its arguments say), a new fragment on each get(). */
    internal val userAddressFragmentProvider: Provider<app.useraddress.UserAddressFragment> =
        Provider {
            // Each create call builds a SearchAddressViewModel for the given mode, selection and
            // location context. It reads the suggestion, address and current-user use cases, the
            // location source and isBriroTecEnabledProvider at that call.
            app.useraddress.UserAddressFragment(
                object : app.useraddress.SearchAddressViewModel.Factory {
                    override fun create(
                        mode: app.useraddress.SearchMode,
                        selectionContext: fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs.SelectionContext,
                        locationContext: fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs.LocationContext,
                    ) = app.useraddress.SearchAddressViewModel(
                        loggerProvider.get(), appBrand, mode, selectionContext, locationContext,
                        loadSuggestionsUseCaseProvider.get(), userAddressesUseCaseProvider.get(), currentUserUseCaseProvider.get(),
                        locationSourceProvider.get(), isBriroTecEnabledProvider.get(),
                        app.useraddress.AddressTextMapper(application.get(), resources.get()),
                        app.brand.labels.BrandStringResolver(appBrand, greenSkinCheckerProvider.get()),
                    )
                },
            )
        }

    /** The address search's POI panel (the places of the category its arguments name), a new fragment on each get(). */
    internal val panelPoiFragmentProvider: Provider<poi.panel.PanelPoiFragment> =
        Provider {
            // The view model factory lambda builds a new PanelPoiViewModel for each mode it is
            // given, on the scoped POI repository.
            poi.panel.PanelPoiFragment(
                loggerProvider.get(),
                poi.panel.PanelPoiViewModel.Factory { mode ->
                    poi.panel.PanelPoiViewModel(
                        loggerProvider.get(), mode,
                        poi.panel.PanelPoiMessages(resources.get(), app.errors2.ErrorMessageMapper(resources.get())),
                        poiRepositoryProvider.get(),
                    )
                },
            )
        }

    /**
     * The taxis around an area (the radar, polled for the connected user through the radar
     * service's cache) and the supported area, both from the taxi radar calls.
     */
    val supportedAreaRepositoryProvider: Provider<app.repository2.SupportedAreaRepository> =
        DoubleCheck.provider<app.repository2.SupportedAreaRepository>(
            Provider {
                // One DistanceComputer is shared by the radar service, its data cache and the
                // distance evaluator. aroundRepositoryProvider is unscoped, so the radar service
                // and SupportedAreaFetcher each hold their own AroundRepository. The radar service
                // is given Dispatchers.IO directly, not the component's context.
                val distanceComputer = app.geo.DistanceComputer()
                app.repository.SupportedAreaFetcher(
                    configurationRepositoryProvider.get(),
                    userRepositoryProvider.get(),
                    partnerRepositoryProvider.get(),
                    app.di.services.TaxiRadarService(
                        appBrand,
                        distanceComputer,
                        app.di.services.TaxiRadarDataCache(distanceComputer),
                        aroundRepositoryProvider.get(),
                        loggerProvider.get(),
                        kotlinx.coroutines.Dispatchers.IO,
                    ),
                    aroundRepositoryProvider.get(),
                    app.distance.DistanceEvaluator(distanceComputer),
                )
            },
        )

    /**
     * Scoped over PlacesClientProvider, so the address search service uses one Places client for
     * the life of the component.
     */
    val placesClientProvider: Provider<com.google.android.libraries.places.api.net.PlacesClient> =
        DoubleCheck.provider<com.google.android.libraries.places.api.net.PlacesClient>(PlacesClientProvider(application))

    /**
     * Scoped. Favourite addresses use the user-address API, search uses the address API with the
     * Places client, and stored addresses live in Room. Two Room address objects are built,
     * AddressRoomDependencies and app.data.repository.AddressRepository, each with its own
     * AddressRoomMapper.
     */
    val addressRepositoryProvider: Provider<app.repository2.AddressRepository> =
        DoubleCheck.provider<app.repository2.AddressRepository>(
            Provider {
                app.repository.AddressRepositoryImpl(
                    userRepositoryProvider.get(),
                    AddressRoomDependencies(g7RoomDatabaseProvider.get(), AddressRoomMapper(), UserAddressRoomMapper(), ioCoroutineContext.get()),
                    address.search.FavoriteAddressRepository(
                        doubleTryApiCallerProvider.get(),
                        BasicAuth,
                        userAddressApiProvider.get(),
                        UserAddressMapper(xmlConverterProvider.get(), AddressCleaner, YesNoCodec),
                    ),
                    address.search.AddressSearchService(
                        doubleTryApiCallerProvider.get(),
                        addressApiProvider.get(),
                        backend.GeocodingStandIn.context(application.get()),
                        app.mapping3.AddressComponents2,
                        placesClientProvider.get(),
                        app.mapping3.MapperDependencies(AddressCleaner, YesNoCodec),
                        app.mapping3.PlaceAddressUtil(),
                        YesNoCodec,
                    ),
                    app.data.repository.AddressRepository(g7RoomDatabaseProvider.get(), AddressRoomMapper(), ioCoroutineContext.get()),
                    configurationRepositoryProvider.get(),
                    tracerProvider.get(),
                )
            },
        )

    /**
     * Unscoped: a new AroundRepository per get() on the radar and taxi APIs, with a TaxiMapper
     * built on a new ApiUrlFactory.
     */
    val aroundRepositoryProvider: Provider<address.search.AroundRepository> =
        Provider {
            address.search.AroundRepository(
                doubleTryApiCallerProvider.get(),
                BasicAuth,
                partnerRadarApiProvider.get(),
                taxiApiProvider.get(),
                app.mapping3.TaxiMapper(apiUrlFactoryProvider.get(), YesNoCodec),
            )
        }

    /** The saved addresses list, a new fragment on each get(), through its first-commit factories. */
    internal val favoriteAddressesFragmentProvider: Provider<fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment> =
        Provider {
            // The fragment factory gets the view model factory wrapped by InstanceFactory.create.
            // That factory's use cases are providers, so each one is built by its provider on
            // request.
            fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragmentFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesViewModelFactoryImpl(
                        app.ui.addresses.ViewModelHolder(
                            loggerProvider,
                            Provider { app.address5.FilterAddressesUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                            Provider { app.address5.CheckUserUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                            Provider { app.address5.DeleteAddress(addressRepositoryProvider.get(), loggerProvider.get()) },
                            app.ui.addresses.AddressProvider(app.ui.ResourceStringsProvider(application)),
                        ),
                    ),
                ) as InstanceFactory<*>,
                loggerProvider,
            ).get() as fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment
        }

    private val redirectResolverProvider: Provider<app.booking.RedirectResolver> =
        Provider {
            // Unscoped: each get() builds a new RedirectResolver with its own LocationUseCase on
            // the address, POI and resources repositories. Home, bookings and G7 Connect take it
            // through their booking use cases.
            app.booking.RedirectResolver(
                configurationRepositoryProvider.get(),
                partnerRepositoryProvider.get(),
                userRepositoryProvider.get(),
                app.booking.LocationUseCase(addressRepositoryProvider.get(), poiRepositoryProvider.get(), resourceRepositoryProvider.get()),
                booking.BookingStatusMapping(),
            )
        }

    /** The home screen's view model factory, through its first-commit factory and dependencies. */
    val homeViewModelFactory: fr.quarevan.app.ui.module.home.HomeViewModel.HomeViewModelFactory =
        fr.quarevan.app.ui.module.home.HomePresenterFactory(
            app.home.HomeDependencies(
                observeUsersUseCaseProvider,
                Provider { app.booking.GetBookingsUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()) },
                Provider { app.booking.GetBookingInfoUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()) },
                loggerProvider,
                app.home.HomeViewModelFactoryProvider(
                    ServiceSwitchProvider(servicesModule),
                    resources,
                    Provider { gg.CardIconMapper(resources.get()) },
                    greenSkinCheckerProvider,
                ) as Provider<fr.quarevan.app.ui.module.home.HomeUiStateMapper>,
                Provider { app.booking.RedirectUseCase(loggerProvider.get(), booking.BookingAssignmentChecks()) },
                Provider { app.booking.FindRatableBookingUseCase(bookingRepositoryProvider.get(), userRepositoryProvider.get(), loggerProvider.get()) },
                Provider {
                    // GetCreditCardInfoUseCase is given its own CreditCardStateUseCase; both read
                    // the scoped payment card repository.
                    tip.GetCreditCardInfoUseCase(loggerProvider.get(), app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()), paymentCardRepositoryProvider.get(), userRepositoryProvider.get())
                },
                Provider { app.booking.ObserveBookingsUseCase(loggerProvider.get(), bookingRepositoryProvider.get()) },
                Provider { tip.ShouldShowTipWarningUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get()) },
                Provider { loyalty.HasAlreadySeenLoyaltyAnimationInteractor(loggerProvider.get(), loyaltyRepositoryProvider.get()) },
                Provider { app.booking.OnGoingBookingsUseCase(loggerProvider.get(), resourceRepositoryProvider.get(), booking.BookingAssignmentChecks()) },
                Provider { loyalty.ShouldShowLoyaltyAlertInteractor(loggerProvider.get(), repositoryProvider.get()) },
                Provider { app.tutorial.ShouldShowTutorialUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                Provider {
                    // homeViewModelFactory is an initialized val, so it is built during
                    // construction. Every provider passed to it directly is declared above it;
                    // those declared below, such as repositoryProvider and
                    // tutorialRepositoryProvider, are read only inside lambdas like this one. Each
                    // call here builds a new DistanceComputer.
                    app.address5.AddressSearchUseCase(loggerProvider.get(), addressRepositoryProvider.get(), poiRepositoryProvider.get(), app.geo.DistanceComputer())
                },
                Provider { app.address5.GetAddressUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                locationSourceProvider,
                Provider { app.home2.ResourceHolder(resources.get()) },
                Provider { app.tutorial.GetSelectedSectionUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
            ),
        )

    /** The home screen, a new fragment on each get(), through its first-commit provider. */
    internal val homeFragmentProvider: Provider<fr.quarevan.app.ui.module.home.HomeFragment> =
        Provider {
            // Built with a new account switcher view model provider, the home view model factory
            // wrapped by InstanceFactory.create, and a NavigationActivityComponent built each time
            // its fragment factory is asked for.
            fr.quarevan.app.ui.module.home.HomeFragmentProvider(
                Provider {
                    // The account switcher embedded in home, with the literal true as its second
                    // argument. The bottom-sheet version gets its view model from
                    // accountSwitcherInjectorFactory instead.
                    accounts.AccountSwitcherViewModel(
                        loggerProvider.get(),
                        true,
                        account.update.UserListUseCase(loggerProvider.get(), userRepositoryProvider.get()),
                        account.update.LoginUseCase(loggerProvider.get(), userRepositoryProvider.get(), userSyncUseCaseProvider.get()),
                        account.update.SyncLoginUseCase(loggerProvider.get(), userRepositoryProvider.get(), userSyncUseCaseProvider.get()),
                        SyncStatusUseCase(loggerProvider.get(), syncSourceProvider.get()),
                        SyncRunner(loggerProvider.get(), syncSourceProvider.get()),
                    )
                },
                InstanceFactory.create(homeViewModelFactory) as InstanceFactory<*>,
                InstanceFactory.create(
                    app.home2.ScreenFactory(
                        app.home2.ScreenDependencies(
                            loggerProvider,
                            networkStateMonitorProvider,
                            cylarix.ViewModelProvider(loggerProvider, configurationRepositoryProvider, app.di.DebugDataSourceProvider(debugPreferenceStoreProvider)),
                            Provider { app.home2.ResourceHolder(resources.get()) },
                        ),
                    ),
                ) as InstanceFactory<*>,
                app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                app.menu2.EventProvider(loggerProvider),
                locationSourceProvider,
                loggerProvider,
                Provider { NavigationActivityComponent(this@AppComponent).fragmentFactory() },
                app.di.context.ContextProvider(application, loggerProvider, networkMonitorProvider),
                analyticsTrackerProvider,
            ).get() as fr.quarevan.app.ui.module.home.HomeFragment
        }

    /** The pick-up map's view model (address.MapViewModel) factory, through its first-commit factory. */
    val addressMapViewModelFactory: address.MapViewModel.Factory
        get() =
            address.ScreenFactory(
                address.ScreenDependencies(
                    loggerProvider,
                    Provider { app.address5.SuctionPlanner(loggerProvider.get(), userRepositoryProvider.get(), poiRepositoryProvider.get(), addressRepositoryProvider.get()) },
                    Provider { app.address5.AddressByLatLngUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                    Provider { app.servicelevel.GetServiceLevelUseCase(loggerProvider.get(), serviceLevelRepositoryProvider.get()) },
                    cartProcessorProvider,
                    orderCartVehicleInjectorProvider,
                    address.FactoryProvider(resources, address.ContextProvider(application, 0), 0),
                ),
            )

    /** The warning pop-ups already shown, kept in the app's general preferences. */
    private val warningPopupRepositoryProvider: Provider<app.repository2.WarningPopupRepository> =
        DoubleCheck.provider<app.repository2.WarningPopupRepository>(
            Provider {
                // Scoped. The DataStore comes from GrandPublicStoreOrServiceProvider with id 0,
                // the same provider and id the legacy migration targets. The cast throws
                // ClassCastException if that id yields anything else.
                app.repository.WarningPopupRepository(
                    app.preferences.SessionDataHolder(GrandPublicStoreOrServiceProvider(application, 0).get() as DataStore<Preferences>),
                )
            },
        )

    /** The order recap overlay over the home map, a new fragment on each get(), through its first-commit factory. */
    val orderRecapOverlayFragmentProvider: Provider<fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment>
        get() =
            Provider {
                // A getter, so each access builds a new Provider. Each get() on it builds a new
                // fragment factory, presenter dependencies and address map view model factory.
                fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFactory(
                    InstanceFactory.create(
                        fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapPresenterFactory(
                            fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayDependencies(
                                loggerProvider,
                                Provider { account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                                orderCartVehicleInjectorProvider,
                                cartProcessorProvider,
                                preOrderAvailabilityInteractorProvider,
                                Provider { app.di.providers4.WarningPopupUseCase(loggerProvider.get(), resourceRepositoryProvider.get(), warningPopupRepositoryProvider.get()) },
                                Provider { app.di.providers4.DismissWarningPopupUseCase(loggerProvider.get(), warningPopupRepositoryProvider.get()) },
                                Provider { app.servicelevel.CheckShouldShowUseCase(loggerProvider.get()) },
                                Provider {
                                    // The price use case reads the scoped service level repository
                                    // twice: directly and through PeakHoursPrice, whose peak hours
                                    // come from Room through PeakRoomChecker.
                                    app.booking.preorder.VehiclePriceUseCase(
                                        loggerProvider.get(),
                                        app.booking.preorder.PeakHoursPrice(
                                            loggerProvider.get(),
                                            app.booking.preorder.PeakHourUseCase(loggerProvider.get(), app.repository.PeakRoomChecker(g7RoomDatabaseProvider.get(), app.mapper.PeakRoomMapper())),
                                            serviceLevelRepositoryProvider.get(),
                                        ),
                                        serviceLevelRepositoryProvider.get(),
                                    )
                                },
                                Provider { fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapFormatter(resources.get()) },
                                Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                            ),
                        ),
                    ) as InstanceFactory<*>,
                    InstanceFactory.create(addressMapViewModelFactory) as InstanceFactory<*>,
                    app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                    analyticsTrackerProvider,
                ).get() as fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
            }

    /**
     * The pre-order overlay over the home map (passenger pill, my-location and G7 Connect buttons),
     * a new fragment on each get(), through its first-commit factory; its G7 Connect access view
     * model checks availability through the given repository (g7ConnectRepositoryProvider in the
     * fragment map).
     */
    fun preOrderOverlayFragmentProvider(g7ConnectRepositoryProvider: Provider<app.repository2.G7ConnectRepository>): Provider<fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment> =
        Provider {
            // Each call returns a new Provider, and each get() builds a new fragment. The G7
            // Connect access factory is built on the repository argument, so callers passing
            // different repositories get different checks. The final cast throws
            // ClassCastException if the factory returns another fragment type.
            fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragmentFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayPresenterFactory(
                        app.preorder.update.PreOrderViewModelFactory(
                            loggerProvider,
                            orderCartVehicleInjectorProvider,
                            cartProcessorProvider,
                            Provider { app.booking.preorder.PassengerSelectionUseCase(loggerProvider.get(), appBrand, userRepositoryProvider.get(), orderRepositoryProvider.get(), serviceLevelRepositoryProvider.get()) },
                            app.preorder.update.PreOrderResourcesProvider(resources),
                            locationSourceProvider,
                        ),
                    ),
                ) as InstanceFactory<*>,
                InstanceFactory.create(addressMapViewModelFactory) as InstanceFactory<*>,
                InstanceFactory.create(g7ConnectAccessViewModelFactory(g7ConnectRepositoryProvider)) as InstanceFactory<*>,
                app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                InstanceFactory.create(fr.quarevan.app.ui.module.home.map.HomeMapFactory(homemap.ComponentHolder(InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>))) as InstanceFactory<*>,
                Provider { NavigationActivityComponent(this@AppComponent).fragmentFactory() },
                locationSourceProvider,
            ).get() as fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
        }

    // ordering

    /**
     * Home's order sheet (pick-up and destination cards, order buttons) in the pre-order overlay's
     * bottom sheet, a new fragment on each get(), through its first-commit factory and presenter
     * factory.
     */
    val dalroRaFragmentProvider: Provider<fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment> =
        Provider {
            // A new fragment per get(). The presenter dependencies hold providers, so the
            // estimate, POI, validation, payment, city, option filter and booking use cases are
            // built when asked. CheckoutValidationUseCase reads isBriroTecEnabledProvider at that
            // point.
            fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragmentFactory(
                InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>,
                app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaPresenterFactory(
                        app.dalrora.DalroRaDependencies(
                            observeUsersUseCaseProvider,
                            loggerProvider,
                            orderCartVehicleInjectorProvider,
                            cartProcessorProvider,
                            Provider { app.adaptation.TaxiEstimateInteractor(loggerProvider.get(), supportedAreaRepositoryProvider.get()) },
                            Provider { app.injection.viewmodels.PoiFetchUseCase(loggerProvider.get(), poiRepositoryProvider.get()) },
                            preOrderAvailabilityInteractorProvider,
                            Provider { app.booking.preorder.CheckoutValidationUseCase(loggerProvider.get(), isBriroTecEnabledProvider.get(), appBrand) },
                            paymentMethodUseCaseProvider,
                            Provider { app.booking.preorder.CityByOperator(loggerProvider.get(), userRepositoryProvider.get(), partnerRepositoryProvider.get()) },
                            Provider { app.factory.repository.FilterOptionsByPoiUseCase(optionDbDataSourceProvider.get(), loggerProvider.get()) },
                            Provider { app.booking.GetBookingsUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()) },
                            Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                            Provider { app.location.permission.LocationPermissionHelper(application.get()) },
                            analyticsTrackerProvider,
                            networkMonitorProvider,
                            app.dalrora.DalroRaViewModelProvider(ServiceSwitchProvider(servicesModule), resources),
                            Provider {
                                // The order sheet's street number view model.
                                // cartProcessorProvider.get() is cast to CartProcessor, which
                                // throws ClassCastException if the processor factory returns
                                // another type.
                                app.streetnumber.StreetNumberViewModel(
                                    loggerProvider.get(),
                                    orderCartVehicleInjectorProvider.get(),
                                    app.streetnumber.StreetNumberValidator(orderCartVehicleInjectorProvider.get()),
                                    cartProcessorProvider.get() as app.booking.preorder.CartProcessor,
                                    app.address5.GetOrderAddressUseCase(loggerProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get()),
                                    app.streetnumber.ObserveCreditCardLambda(resources.get()),
                                )
                            },
                        ),
                    ),
                ) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
        }

    /**
     * Home's recap sheet (the vehicles with the pre-order's estimate and the order button) in the
     * recap overlay's bottom sheet, a new fragment on each get(), through its first-commit factory
     * and presenter factory.
     */
    val orderRecapFragmentProvider: Provider<fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment> =
        Provider {
            // A new fragment per get(). Its dependencies are providers, so the recap mapper,
            // validator, booking store, peak hours, option selector and checkout use case are
            // built when the presenter asks for them.
            fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragmentFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapPresenterFactory(
                        summary.OrderRecapDependencies(
                            orderCartVehicleInjectorProvider,
                            loggerProvider,
                            Provider {
                                fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapStateMapper(
                                    resources.get(),
                                    app.injection.singletons.CurrencyFormatter(),
                                    coffee.prompt.CoffeeIconMapper(),
                                )
                            },
                            Provider { order.OrderValidator(app.booking.preorder.CheckoutValidationUseCase(loggerProvider.get(), isBriroTecEnabledProvider.get(), appBrand)) },
                            Provider {
                                // vanSelectorFactory is lazy: the first access builds it and later
                                // ones reuse it, and each get() on it is cast to VanSelector.
                                fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.BookingStore(
                                    orderRepositoryProvider.get(),
                                    preOrderAvailabilityInteractorProvider.get(),
                                    app.booking.preorder.PassengerSelectionUseCase(loggerProvider.get(), appBrand, userRepositoryProvider.get(), orderRepositoryProvider.get(), serviceLevelRepositoryProvider.get()),
                                    vanSelectorFactory.get() as app.di.providers.VanSelector,
                                )
                            },
                            Provider { peakhours.PeakHours(app.repository.PeakRoomChecker(g7RoomDatabaseProvider.get(), app.mapper.PeakRoomMapper())) },
                            Provider { options.selection.OptionSelector(optionDbDataSourceProvider.get(), loggerProvider.get()) },
                            Provider {
                                // Checkout is built on the user repository, a user sync use case
                                // and the scoped order repository, with the component's brand.
                                app.booking.preorder.CheckoutBookingUseCase(
                                    loggerProvider.get(), appBrand, userRepositoryProvider.get(), userSyncUseCaseProvider.get(), orderRepositoryProvider.get()
                                )
                            },
                            Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                        ),
                    ),
                ) as InstanceFactory<*>,
                app.home.state.ScreenPresenterFactory(loggerProvider, cartProcessorProvider),
                loggerProvider,
                Provider { app.ordering.ui.AnimationHelper(resources.get()) },
            ).get() as fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
        }

    /** A cart's availability check with the server, which creates its pre-order (the order-date overlay, the recap). */
    val preOrderAvailabilityInteractorProvider: Provider<app.booking.preorder.PreOrderAvailabilityInteractor> =
        Provider {
            // Unscoped: each get() builds a new interactor, with its own credit card use cases and
            // AddressResolver on the scoped repositories. The overlays, the order sheet, the
            // recap's BookingStore and home's map take it.
            app.booking.preorder.PreOrderAvailabilityInteractor(
                loggerProvider.get(),
                userRepositoryProvider.get(),
                orderRepositoryProvider.get(),
                tip.GetCreditCardInfoUseCase(loggerProvider.get(), app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()), paymentCardRepositoryProvider.get(), userRepositoryProvider.get()),
                app.address3.AddressResolver(addressRepositoryProvider.get()),
            )
        }

    /** The cart with its default vehicle, shared by the ordering screens. */
    val orderCartVehicleInjectorProvider: Provider<app.booking.preorder.OrderCartVehicleInjector> =
        Provider {
            // Unscoped: each get() builds a new injector over the scoped order and service level
            // repositories, so the ordering screens share those repositories, not the injector.
            // ServiceLevelSelector is passed as an object.
            app.booking.preorder.OrderCartVehicleInjector(
                orderRepositoryProvider.get(),
                serviceLevelRepositoryProvider.get(),
                loggerProvider.get(),
                app.service.ServiceLevelSelector,
            )
        }

    /** Vehicle offers and their ETAs, from the partner repository and the taxi radar. */
    val vehicleRepositoryProvider: Provider<app.repository2.VehicleRepository> =
        DoubleCheck.provider<app.repository2.VehicleRepository>(
            Provider {
                // Scoped. The booking edit's GetVehiclesUseCase and the vehicle picker's
                // VehicleEtaUseCase read this one instance, built on the partner repository, a new
                // AroundRepository and PartnerDescriptionMapper.
                app.repository.VehicleRepositoryImpl(
                    partnerRepositoryProvider.get(),
                    aroundRepositoryProvider.get(),
                    fr.quarevan.app.data.model.PartnerDescriptionMapper(resources.get()),
                    userRepositoryProvider.get(),
                )
            },
        )

    /** The payment method a new cart starts with. */
    val paymentMethodUseCaseProvider: Provider<app.booking.preorder.PaymentMethodUseCase> =
        Provider {
            // Unscoped: a new use case per get(), with its own CreditCardStateUseCase; the order
            // sheet and the cart processor factory take it.
            app.booking.preorder.PaymentMethodUseCase(
                appBrand,
                loggerProvider.get(),
                app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()),
                userRepositoryProvider.get(),
            )
        }

    /** The cart's request processor, built by its factory each time. */
    val cartProcessorProvider: app.booking.preorder.SettingsProvider =
        app.booking.preorder.SettingsProvider(
            loggerProvider,
            Provider { appBrand },
            paymentMethodUseCaseProvider,
            userRepositoryProvider,
            poiRepositoryProvider,
            addressRepositoryProvider,
            orderRepositoryProvider,
            Provider { TitleFormatter(resources.get(), appBrand) },
            serviceLevelRepositoryProvider,
            vehicleRepositoryProvider,
        )

    /** The trip date sheet: a view model factory and date and time pickers for each injected sheet. */
    val selectTripDateInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory lambda ignores its argument and returns a new injector. That injector
            // casts the instance to SelectTripDateDialogFragment, throwing ClassCastException for
            // any other class, and then sets its fields.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    val fragment = instance as fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
                    // One operator time zone per injected sheet, read from TimeZoneProvider at
                    // injection. Both TimeZoneMismatchChecker instances and the ZoneIdResolver of
                    // every view model its factory creates share it.
                    val operatorTimeZone = TimeZoneProvider().get()
                    fragment.viewModelFactory =
                        object : fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateViewModel.SelectTripDateViewModelFactory {
                            // Each create call builds a new view model for the sheet's args,
                            // reading the order repository and the cart injector at that call.
                            override fun create(args: fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs) =
                                fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateViewModel(
                                    app.booking.preorder.LaterOrderPeriodUseCase(loggerProvider.get(), orderRepositoryProvider.get()),
                                    loggerProvider.get(),
                                    appBrand,
                                    fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateUiMapper(
                                        resources.get(),
                                        app.timezone.TimeZoneMismatchChecker(operatorTimeZone),
                                        app.timezone2.TimeZoneWarningFormatter(resources.get(), app.timezone.TimeZoneMismatchChecker(operatorTimeZone)),
                                    ),
                                    resources.get(),
                                    orderCartVehicleInjectorProvider.get(),
                                    app.timezone.ZoneIdResolver(operatorTimeZone),
                                    args,
                                )
                        }
                    // Date and time pickers on the application context, set once per injection.
                    fragment.dateAndTimePickerInFragmentInitializer =
                        app.picker.PickerDialogHolder(app.picker.DateTimePickerDefaults(), app.picker.AppContextHolder(application.get()))
                }
            }
        }

    /**
     * The passenger count sheet: its view model from the sheet's arguments, through the first-commit
     * BookingRatableFactoryProvider (BookingRatableSubcomponentFactoryAlt).
     */
    val selectPassengerCountInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        BookingRatableFactoryProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /** The van sizes of a van's service level, which the van size picker offers (the recap's and the booking edit's). */
    val vanSelectorFactory: app.di.providers.VanSelectorFactory by lazy {
        // Built on the first access to the lazy delegate and reused afterwards; the default lazy
        // delegate is synchronized, so concurrent first accesses still build one factory. The
        // recap's BookingStore and the booking edit cast its get() to VanSelector.
        app.di.providers.VanSelectorFactory(loggerProvider, orderRepositoryProvider, userRepositoryProvider, serviceLevelRepositoryProvider)
    }

    /** The booking edit's vehicle picker: its view model from the picker's arguments, the vehicles' service levels and their ETAs. */
    val vehiclesPickerInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // As with the trip date sheet, the factory ignores its argument; the injector casts
            // the instance to VehiclesPickerDialogFragment and sets its view model factory.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    (instance as app.vehicles.eta.VehiclesPickerDialogFragment).viewModelFactory =
                        object : app.vehicles.eta.VehicleEtaViewModel.Factory {
                            // Each create builds a view model for the picker's args with new
                            // vehicle, current-user and ETA use cases on the scoped repositories.
                            override fun create(args: app.vehicles.eta.VehiclesPickerArgs) =
                                app.vehicles.eta.VehicleEtaViewModel(
                                    loggerProvider.get(),
                                    app.di.providers.VehicleUseCase(loggerProvider.get(), serviceLevelRepositoryProvider.get()),
                                    account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()),
                                    app.booking.preorder.VehicleEtaUseCase(loggerProvider.get(), orderRepositoryProvider.get(), vehicleRepositoryProvider.get()),
                                    app.vehicles.eta.VehiclesPickerUiMapperHolder(vehicle.display.VehicleInfoFormatter(resources.get(), coffee.prompt.CoffeeIconMapper()), resources.get()),
                                    args,
                                )
                        }
                }
            }
        }

    /** The options picker: its view model from the picker's arguments and the vehicle's service level. */
    val optionsPickerInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory ignores its argument; the injector casts the instance to
            // OptionsPickerFragment and sets its view model factory.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    (instance as app.optionspicker.OptionsPickerFragment).viewModelFactory =
                        object : app.optionspicker.OptionsPickerViewModel.OptionsPickerViewModelFactory {
                            // Each createViewModel call builds a new view model with a
                            // VehicleUseCase on the scoped service level repository and the
                            // picker's args.
                            override fun createViewModel(args: app.optionspicker.OptionsPickerArgs) =
                                app.optionspicker.OptionsPickerViewModel(
                                    app.di.providers.VehicleUseCase(loggerProvider.get(), serviceLevelRepositoryProvider.get()),
                                    loggerProvider.get(),
                                    app.optionspicker.OptionsPickerUiMapper(app.optionspicker.IconUiMapper()),
                                    args,
                                )
                        }
                }
            }
        }

    /** The driver instructions sheet: its form's view model from the sheet's pre-filled form. */
    val driverInstructionsInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory ignores its argument; the injector casts the instance to
            // DriverInstructionsFragment and sets three fields: the logger, a shared country
            // picker view model provider and the view model factory.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    val fragment = instance as app.booking.form.DriverInstructionsFragment
                    fragment.logger = loggerProvider.get()
                    // Each get() on this provider builds a new PickCountrySharedViewModel.
                    fragment.sharedPickCountryViewModelProvider =
                        Provider { fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel(loggerProvider.get()) }
                    fragment.viewModelFactory =
                        object : app.booking.form.DriverInstructionsViewModel.Factory {
                            // Each create builds a form view model for the given args with the
                            // current-user use case, the form mapper and the field validator.
                            override fun create(args: app.booking.form.DriverInstructionsArgs) =
                                app.booking.form.DriverInstructionsViewModel(
                                    loggerProvider.get(),
                                    currentUserUseCaseProvider.get(),
                                    app.booking.form.FormUiMapper(appBrand, resources.get(), ui.option.ResourcesHolder(resources.get())),
                                    app.ui2.FieldValidatorProvider().get(),
                                    app.ui2.ItemLabelMapper(resources.get()),
                                    // The form belongs to no ride of its own: it edits the pre-filled form it is given.
                                    0L,
                                    args,
                                )
                        }
                }
            }
        }

    /** A booking's main info (status, addresses, date, taxi) for each screen that shows one. */
    val bookingMainInfoMapperFactory: app.ui.booking.BookingMainInfoMapper.Factory =
        object : app.ui.booking.BookingMainInfoMapper.Factory {
            // Each create builds a new mapper for the given screen flag and mode, with its own
            // BookingTaxiUiMapper.
            override fun create(isBookingsScreen: Boolean, mode: app.ui.booking.BookingMainInfoMapper.Mode) =
                app.ui.booking.BookingMainInfoMapper(resources.get(), app.ui.booking.BookingTaxiUiMapper(resources.get()), isBookingsScreen, mode)
        }

    /** The bookings list's cards. */
    val bookingItemMapperFactory: fr.quarevan.app.ui.module.booking.bookings.BookingItemMapper.Factory =
        object : fr.quarevan.app.ui.module.booking.bookings.BookingItemMapper.Factory {
            // Each create builds a card mapper for past or upcoming bookings and passes it
            // bookingMainInfoMapperFactory.
            override fun create(isPastBooking: Boolean) =
                fr.quarevan.app.ui.module.booking.bookings.BookingItemMapper(isPastBooking, loggerProvider.get(), resources.get(), bookingMainInfoMapperFactory)
        }

    /**
     * Unscoped: each get() builds a new IsBriroTecEnabled on the scoped option store and
     * configuration, so every screen reads the same stored data.
     */
    val isBriroTecEnabledProvider: Provider<app.factory.repository.IsBriroTecEnabled> =
        Provider { app.factory.repository.IsBriroTecEnabled(loggerProvider.get(), optionDbDataSourceProvider.get(), configurationRepositoryProvider.get()) }

    /** The call confirmation of a screen listing bookings, in that screen's scope. */
    val assistanceDialogPresenterFactory: app.pipeline.AssistanceDialogPresenter.CallFactory =
        object : app.pipeline.AssistanceDialogPresenter.CallFactory {
            // Each create builds a presenter bound to the coroutine scope it is given, so the
            // presenter works in the calling screen's scope; the bookings list and the booking
            // detail pass theirs.
            override fun create(scope: kotlinx.coroutines.CoroutineScope) =
                app.pipeline.AssistanceDialogPresenter(scope, app.pipeline.ResourcesHolder(resources.get()), networkMonitorProvider.get())
        }

    /** The bookings list: past rides page by page, or the upcoming ones with their cancellation. */
    val bookingsFragmentProvider: Provider<fr.quarevan.app.ui.module.booking.bookings.BookingsFragment> =
        Provider {
            // A new fragment per get(), given the launcher factory and two view model providers,
            // each building a new view model on request.
            fr.quarevan.app.ui.module.booking.bookings.BookingsFragment(
                intentLauncherFactory,
                Provider {
                    fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel(
                        loggerProvider.get(),
                        app.booking.LoadBookingPageUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()),
                        currentUserUseCaseProvider.get(),
                        isBriroTecEnabledProvider.get(),
                        bookingItemMapperFactory,
                    )
                },
                Provider {
                    // The second view model is built on GetBookingsUseCase and
                    // CancelBookingUseCase over the scoped booking repository, with the call
                    // confirmation presenter factory.
                    fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel2(
                        assistanceDialogPresenterFactory,
                        bookingItemMapperFactory,
                        loggerProvider.get(),
                        currentUserUseCaseProvider.get(),
                        app.booking.GetBookingsUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()),
                        app.booking.CancelBookingUseCase(loggerProvider.get(), bookingRepositoryProvider.get()),
                        isBriroTecEnabledProvider.get(),
                        app.ui.booking.BookingStatusTextMapper(resources.get()),
                        networkMonitorProvider.get(),
                        analyticsTrackerProvider.get(),
                    )
                },
            )
        }

    /** A booking's detail: its info, actions, cancellation and calls, built for the booking id of its arguments. */
    val bookingDetailFragmentProvider: Provider<fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment> =
        Provider {
            // The fragment factory gets the launcher factory and a view model factory, each
            // wrapped by InstanceFactory.create. The view model factory builds every dependency
            // anew for each bookingId it is given.
            fr.quarevan.app.ui.module.booking.detail.BookingDetailFactory(
                InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>,
                InstanceFactory.create(object : fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel.Factory {
                    // The java.time SHORT formatters take the default locale when this is called.
                    // Walking guide availability is read from the scoped walking guide repository.
                    override fun create(bookingId: String) =
                        fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel(
                            assistanceDialogPresenterFactory,
                            loggerProvider.get(),
                            app.booking.GetBookingInfoUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()),
                            currentUserUseCaseProvider.get(),
                            app.booking.message.MessageFormatter(
                                appBrand,
                                resources.get(),
                                app.booking.message.ResourceUserDescriber(resources.get()),
                                java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT),
                                java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT),
                            ),
                            app.booking.CancelBookingUseCase(loggerProvider.get(), bookingRepositoryProvider.get()),
                            app.address5.DeleteAddress(addressRepositoryProvider.get(), loggerProvider.get()),
                            app.booking.preorder.PeakHoursPrice(
                                loggerProvider.get(),
                                app.booking.preorder.PeakHourUseCase(loggerProvider.get(), app.repository.PeakRoomChecker(g7RoomDatabaseProvider.get(), app.mapper.PeakRoomMapper())),
                                serviceLevelRepositoryProvider.get(),
                            ),
                            app.di.provider.WalkingGuideAvailabilityUseCase(loggerProvider.get(), walkingGuideRepositoryProvider.get()),
                            isBriroTecEnabledProvider.get(),
                            app.viewmodel.EventViewModel(),
                            fr.quarevan.app.ui.module.booking.detail.BookingDetailMapper(bookingMainInfoMapperFactory, resources.get(), true),
                            app.ui.booking.BookingStatusTextMapper(resources.get()),
                            networkMonitorProvider.get(),
                            analyticsTrackerProvider.get(),
                            bookingId,
                        )
                }) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
        }

    /** A booking's edition: its fields, their estimate, and the update sent to the server, built for the booking id of its arguments. */
    val bookingEditionFragmentProvider: Provider<fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment> =
        Provider {
            // The fragment factory takes the edit view model factory and a
            // BookingEditViewModelFactory over ScreenDataHolder, each wrapped by
            // InstanceFactory.create.
            fr.quarevan.app.ui.module.booking.edit.BookingEditionFactory(
                InstanceFactory.create(object : fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel.Factory {
                    // Each create builds the edit view model for a bookingId and the caller's
                    // BriroTecViewModel. The same scoped repositories back the update, vehicle,
                    // van size, referent and terms use cases. The java.time SHORT formatters take
                    // the default locale when this is called.
                    override fun create(bookingId: String, briroTecViewModel: app.brirotec.BriroTecViewModel) =
                        fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel(
                            appBrand,
                            app.booking.GetBookingInfoUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()),
                            app.booking.UpdateBookingUseCase(
                                appBrand,
                                loggerProvider.get(),
                                app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()),
                                userRepositoryProvider.get(),
                                userSyncUseCaseProvider.get(),
                                orderRepositoryProvider.get(),
                                bookingRepositoryProvider.get(),
                                tip.GetCreditCardInfoUseCase(loggerProvider.get(), app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()), paymentCardRepositoryProvider.get(), userRepositoryProvider.get()),
                                app.address3.AddressResolver(addressRepositoryProvider.get()),
                                supportedAreaRepositoryProvider.get(),
                            ),
                            app.injection.viewmodels.PoiFetchUseCase(loggerProvider.get(), poiRepositoryProvider.get()),
                            app.address5.AddressByIdUseCase(addressRepositoryProvider.get(), loggerProvider.get()),
                            app.adaptation.EditBookingInteractor(
                                loggerProvider.get(),
                                appBrand,
                                userRepositoryProvider.get(),
                                orderRepositoryProvider.get(),
                                app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()),
                                app.address3.AddressResolver(addressRepositoryProvider.get()),
                            ),
                            app.booking.GetVehiclesUseCase(loggerProvider.get(), serviceLevelRepositoryProvider.get(), vehicleRepositoryProvider.get()),
                            vanSelectorFactory.get() as app.di.providers.VanSelector,
                            app.di.providers.VehicleUseCase(loggerProvider.get(), serviceLevelRepositoryProvider.get()),
                            account.update.GetReferentUseCase(loggerProvider.get(), referentRepositoryProvider.get()),
                            app.terms.ShouldAcceptTermsUseCase(
                                loggerProvider.get(),
                                appBrand,
                                app.repository.ApiTermsRepository(
                                    app.network.api.UploadService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), configurationRepositoryProvider.get()),
                                ),
                                userRepositoryProvider.get(),
                            ),
                            app.factory.repository.FilterOptionsByPoiUseCase(optionDbDataSourceProvider.get(), loggerProvider.get()),
                            fr.quarevan.app.ui.module.booking.edit.BookingEditMapper(
                                resources.get(),
                                java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT),
                                java.time.format.DateTimeFormatter.ofLocalizedTime(java.time.format.FormatStyle.SHORT),
                            ),
                            app.errors2.ErrorMessageMapper(resources.get()),
                            networkMonitorProvider.get(),
                            loggerProvider.get(),
                            bookingId,
                            briroTecViewModel,
                        )
                }) as InstanceFactory<*>,
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.booking.edit.BookingEditViewModelFactory(
                        app.booking.edit.ScreenDataHolder(InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>),
                    ),
                ) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
        }

    /** The meeting point picker: its view model from the picker's arguments and the POI's stored meeting points. */
    val meetingPointPickerInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory ignores its argument; the injector casts the instance to
            // MeetingPointPickerDialogFragment and sets its view model factory.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    (instance as app.meetingpoint.MeetingPointPickerDialogFragment).viewModelFactory =
                        object : app.meetingpoint.MeetingPointViewModel.Factory {
                            // Each create builds a view model for the picker's args, with POI
                            // fetching on the scoped POI repository and a CrashReporter from
                            // crashListenerProvider.
                            override fun create(args: app.meetingpoint.MeetingPointPickerArgs) =
                                app.meetingpoint.MeetingPointViewModel(
                                    args,
                                    app.injection.viewmodels.PoiFetchUseCase(loggerProvider.get(), poiRepositoryProvider.get()),
                                    currentUserUseCaseProvider.get(),
                                    loggerProvider.get(),
                                    app.meetingpoint.MeetingPointResources(resources.get(), appBrand),
                                    crashListenerProvider.get(),
                                    app.ui2.FieldValidatorProvider().get(),
                                )
                        }
                }
            }
        }

    /** The passenger sheet (name and phone), through the first-commit BookingComponentProvider (BookingFragmentInjectorFactory). */
    val passengerInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        BookingComponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /** The booking edit's waiting-option sheet, through its first-commit SelectBriroTecFactoryProvider (SelectBriroTecSubcomponentFactory). */
    val selectBriroTecInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        app.di.SelectBriroTecFactoryProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /**
     * Merged by dispatchingAndroidInjector() with the other maps. Each key is the class whose
     * instances that injector factory serves, and a class may appear in only one of the merged
     * maps.
     */
    val orderingInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        mapOf(
            fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment::class.java to selectBriroTecInjectorFactory,
            app.optionspicker.OptionsPickerFragment::class.java to optionsPickerInjectorFactory,
            app.vehicles.eta.VehiclesPickerDialogFragment::class.java to vehiclesPickerInjectorFactory,
            fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment::class.java to selectTripDateInjectorFactory,
            passengercount.SelectPassengerCountFragment::class.java to selectPassengerCountInjectorFactory,
            app.booking.form.DriverInstructionsFragment::class.java to driverInstructionsInjectorFactory,
            app.elraro.ElraRoFragment::class.java to passengerInjectorFactory,
            app.meetingpoint.MeetingPointPickerDialogFragment::class.java to meetingPointPickerInjectorFactory,
        )

    // ordering: the recap's own screens
    /** The geolocation confirmation sheet, through its first-commit injector factory. */
    val geolocationConfirmationInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.GeolocationConfirmationInjectorFactory(this) as AndroidInjector.Factory<*> }

    /** The drop-off information sheet, through its first-commit RouteSubcomponentProvider (RouteFragmentInjectorFactory). */
    val dropOffInfoInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        app.di.RouteSubcomponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /** The booking confirmation dialog, through its injector factory. */
    val bookingConfirmationInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.BookingConfirmationInjectorFactory(this) as AndroidInjector.Factory<*> }

    /** The vehicle comparison sheet, through its first-commit PaymentComponentProvider (PaymentFragmentInjectorFactory). */
    val vehicleComparisonInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        app.di.PaymentComponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /** The service levels, resources and current user, as the comparison sheet's injector factory reads them. */
    @JvmField val authRepositoryProvider: Provider<app.repository2.ServiceLevelRepository> = serviceLevelRepositoryProvider
    /**
     * configRepositoryProvider is the resources repository binding under another name.
     * getAccountUseCase is a new CurrentUserUseCaseProvider on the logger and user repository.
     */
    @JvmField val configRepositoryProvider: Provider<ResourceRepository> = resourceRepositoryProvider
    @JvmField val getAccountUseCase: account.update.CurrentUserUseCaseProvider =
        account.update.CurrentUserUseCaseProvider(loggerProvider, userRepositoryProvider)

    /**
     * The recap's own screens; dispatchingAndroidInjector() merges this map too, so none of these
     * classes may also appear in another map.
     */
    val recapScreensInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        mapOf(
            app.geolocation.confirmation.GeolocationConfirmationFragment::class.java to geolocationConfirmationInjectorFactory,
            app.bookingconfirmation.BookingConfirmationDialogFragment::class.java to bookingConfirmationInjectorFactory,
            dropoff.ViewModelFragment::class.java to dropOffInfoInjectorFactory,
            app.comparison.VehicleComparisonSheet::class.java to vehicleComparisonInjectorFactory,
        )

    // account

    /**
     * The pre-login screen builds its view model with the fragment's default factory.
     */
    val preLoginFragmentProvider: Provider<fr.quarevan.app.ui.module.prelogin.PreLoginFragment> =
        Provider { fr.quarevan.app.ui.module.prelogin.PreLoginFragment() }

    /** The register form, through its first-commit providers; the registration state it shares is made from the saved state. */
    val registerFormFragmentProvider: Provider<fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment> =
        Provider {
            // A new fragment per get(). ConsentHubFactory receives a provider that builds a new
            // ApiTermsRepository on a fresh UploadService at each get(). The shared registration
            // view model factory is wrapped by InstanceFactory.create, so the form and the
            // confirmation screen take the same factory object.
            app.ui.register.RegisterFormFragmentProvider(
                app.ui.register.RegisterFormViewModelProvider(
                    loggerProvider,
                    account.update.PasswordStrengthUseCaseFactory(loggerProvider),
                    consent.factory.ConsentHubFactory(
                        loggerProvider,
                        userRepositoryProvider,
                        Provider {
                            app.repository.ApiTermsRepository(
                                app.network.api.UploadService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), configurationRepositoryProvider.get()),
                            )
                        },
                    ),
                    app.errors2.ErrorMessageMapperProvider(resources),
                    app.ui.register.ResourcesFormProvider(resources, cache.factory.CacheFactory(resources, application, 0)),
                    analyticsTrackerProvider,
                    app.ui2.FieldValidatorProvider(),
                    app.ui2.ItemLabelMapperProvider(resources),
                    app.di.TextWatcherDebounceProvider(debugPreferenceStoreProvider),
                ),
                app.db.mapper.ResourceProviderFactory(loggerProvider, 1),
                InstanceFactory.create(sharedRegistrationViewModelFactory) as InstanceFactory<*>,
                analyticsTrackerProvider,
            ).get() as fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
        }

    /** The registration state the register form and its confirmation share, made from the activity's saved state. */
    private val sharedRegistrationViewModelFactory =
        object : registration.state.SharedRegistrationViewModel.Factory {
            // Each create builds a SharedRegistrationViewModel from the given SavedStateHandle;
            // both registration screens receive this one factory object.
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                registration.state.SharedRegistrationViewModel(savedStateHandle)
        }

    /** The confirmation of a registration by the code sent by text, through its first-commit providers. */
    val confirmRegisterFragmentProvider: Provider<fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment> =
        Provider {
            // A new fragment per get(), given the same shared registration view model factory as
            // the register form and a GpRegisterConfirmImplProvider around an SMS code reader
            // factory.
            fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFactory(
                app.ui.glue.ConfirmRegisterProvider(
                    consent.factory.ConsentRepositoryFactory(loggerProvider, userRepositoryProvider),
                    loggerProvider,
                    account.update.UserLoginProvider(loggerProvider, userSyncUseCaseProvider),
                    consent.factory.ConsentHubFactory(
                        loggerProvider,
                        userRepositoryProvider,
                        Provider {
                            app.repository.ApiTermsRepository(
                                app.network.api.UploadService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), configurationRepositoryProvider.get()),
                            )
                        },
                    ),
                    app.errors2.ErrorMessageMapperProvider(resources),
                    app.ui.glue.ResourcesProvider(resources),
                    analyticsTrackerProvider,
                    networkMonitorProvider,
                    app.ui2.FieldValidatorProvider(),
                    app.ui2.ItemLabelMapperProvider(resources),
                    sync.SyncStatusProvider(loggerProvider, syncSourceProvider),
                    sync.SyncRunnerProvider(loggerProvider, syncSourceProvider),
                    app.di.TextWatcherDebounceProvider(debugPreferenceStoreProvider),
                ),
                app.db.mapper.ResourceProviderFactory(loggerProvider, 1),
                InstanceFactory.create(sharedRegistrationViewModelFactory) as InstanceFactory<*>,
                app.di.GpRegisterConfirmImplProvider(
                    InstanceFactory.create(
                        object : fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader.SmsCodeReaderFactory {
                            // Each create builds a reader bound to the given lifecycle, with a
                            // SmsConsentClient on the Play services SmsRetriever client for the
                            // application context.
                            override fun create(lifecycle: androidx.lifecycle.Lifecycle) =
                                fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReaderImpl(
                                    lifecycle,
                                    application.get(),
                                    smsconsent.SmsConsentClient(com.google.android.gms.auth.api.phone.SmsRetriever.getClient(application.get())),
                                )
                        },
                    ) as InstanceFactory<*>,
                ),
                analyticsTrackerProvider,
            ).get() as fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
        }

    /** Its view model factory is injected by ForgotPasswordInjector when it attaches. */
    val forgotPasswordDialogFragmentProvider: Provider<fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment> =
        Provider { fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment() }

    /** A new forgot-password component and view model factory for each injected fragment. */
    val forgotPasswordInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // Each create call returns a new ForgotPasswordInjector whose injectorProvider wraps a
            // new view model factory. ForgotPasswordComponentProvider is built on this component,
            // and its get() is cast to ForgotPasswordComponent.
            AndroidInjector.Factory<Any> {
                ForgotPasswordInjector().apply {
                    injectorProvider = InstanceFactory.create<Any>(
                        fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordViewModelFactoryImpl(
                            ForgotPasswordComponentProvider(this@AppComponent).get() as ForgotPasswordComponent,
                        ),
                    ) as InstanceFactory<*>
                }
            }
        }

    /**
     * Internal; a new dialog per get(), with no constructor arguments.
     */
    internal val changePasswordDialogFragmentProvider: Provider<fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment> =
        Provider { fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment() }

    /** A new view model factory for each injected change-password sheet. */
    val changePasswordInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // Each create call returns a new ChangePasswordInjector whose injector field holds a
            // new view model factory on the password-strength and change-password providers.
            AndroidInjector.Factory<Any> {
                ChangePasswordInjector().apply {
                    injector = factories.ChangePasswordViewModelFactory(
                        app.user.changepassword.FormViewModelProvider(
                            loggerProvider,
                            account.update.PasswordStrengthUseCaseFactory(loggerProvider),
                            account.update.ChangePasswordUseCaseProvider(loggerProvider, userRepositoryProvider),
                            app.user.changepassword.ViewModelProvider(cache.factory.CacheFactory(resources, application, 0), resources, 0),
                        ),
                    )
                }
            }
        }

    /** The account switcher sheet, which home shows as its child. */
    val accountSwitcherBottomSheetFragmentProvider: Provider<accounts.AccountSwitcherBottomSheetFragment> =
        Provider { accounts.AccountSwitcherBottomSheetFragment() }

    /** Gives each account switcher sheet the provider of its view model. */
    val accountSwitcherInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory ignores its argument; the injector casts the sheet to
            // AccountSwitcherBottomSheetFragment and gives it a view model provider whose user
            // list use case is built on request.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { sheet ->
                    (sheet as accounts.AccountSwitcherBottomSheetFragment).viewModelProvider = accounts.AccountSwitcherViewModelProvider(
                        Provider { account.update.UserListUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                        loggerProvider,
                    )
                }
            }
        }

    /** The personal data screen, through its first-commit providers. */
    val personalDataFragmentProvider: Provider<fr.quarevan.app.ui.module.personaldata.PersonalDataFragment> =
        Provider {
            // A new fragment per get(). Its view model provider takes the removal, current-user,
            // user and GDPR consent use cases as providers on the scoped repositories.
            personaldata.PersonalDataFragmentProvider(
                personaldata.PersonalDataViewModelProvider(
                    Provider { account.update.UserRemovalUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                    Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                    Provider { account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                    loggerProvider,
                    Provider { app.user.UserUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                    Provider { app.gdpr.GdprConsentUseCase(loggerProvider.get(), consentTrackerProvider.get()) },
                    application,
                ),
            ).get() as fr.quarevan.app.ui.module.personaldata.PersonalDataFragment
        }

    /**
     * Internal; a new credits fragment per get(), with its own view model provider.
     */
    internal val creditsFragmentProvider: Provider<fr.quarevan.app.ui.module.terms.credits.CreditsFragment> =
        Provider { fr.quarevan.app.ui.module.terms.credits.CreditsFragment(app.ixrivik.IxriVikViewModelProvider(loggerProvider)) }

    /**
     * Each get() builds a new fragment whose view model provider builds a new LicensesViewModel on
     * request.
     */
    val licensesFragmentProvider: Provider<fr.quarevan.app.ui.module.terms.licenses.LicensesFragment> =
        Provider { fr.quarevan.app.ui.module.terms.licenses.LicensesFragment(Provider { licenses.LicensesViewModel(loggerProvider.get()) }) }

    val termsOfUseFragmentProvider: Provider<fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment> =
        Provider {
            fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment(
                Provider {
                    // The terms of use view model, built on request with a new ApiTermsRepository
                    // and UploadService.
                    app.termsofuse.ui.TermsOfUseViewModel(
                        loggerProvider.get(),
                        app.terms.GetTermsOfUseUseCase(
                            loggerProvider.get(),
                            app.repository.ApiTermsRepository(
                                app.network.api.UploadService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), configurationRepositoryProvider.get()),
                            ),
                        ),
                        app.errors2.ErrorMessageMapper(resources.get()),
                        app.termsofuse.ui.TermsOfUseCallbacks(),
                    )
                },
            )
        }

    /** The GP profile screen, through its first-commit factories. */
    val gpProfileFragmentProvider: Provider<fr.quarevan.app.ui.module.profile.GpProfileFragment> =
        Provider {
            // A new fragment per get(). DebugSwitchingProvider wraps the profile view model
            // factory with the literal 2, and the text-debounce provider reads the debug store.
            app.profile.GpProfileFragmentFactory(
                app.profile.ProfileStateFactory(
                    loggerProvider,
                    account.update.CurrentUserUseCaseProvider(loggerProvider, userRepositoryProvider),
                    account.update.ProfileUpdateUseCaseProvider(loggerProvider, userRepositoryProvider),
                    app.di.DebugSwitchingProvider(app.profile.ProfileViewModelFactory(resources), 2),
                    networkMonitorProvider,
                    app.errors2.ErrorMessageMapperProvider(resources),
                    app.ui2.FieldValidatorProvider(),
                    app.ui2.ItemLabelMapperProvider(resources),
                    app.di.TextWatcherDebounceProvider(debugPreferenceStoreProvider),
                ),
                app.db.mapper.ResourceProviderFactory(loggerProvider, 1),
                loggerProvider,
            ).get() as fr.quarevan.app.ui.module.profile.GpProfileFragment
        }

    /** The members injectors of the account part's fragments, by fragment class. */
    val accountInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        mapOf(
            fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment::class.java to forgotPasswordInjectorFactory,
            fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment::class.java to changePasswordInjectorFactory,
            accounts.AccountSwitcherBottomSheetFragment::class.java to accountSwitcherInjectorFactory,
        )

    // tracking
    internal val rateBookingFragmentProvider: Provider<fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment> =
        Provider {
            // Internal; a new rating fragment per get(), with a ContextProvider over the
            // application, the logger and the network monitor.
            app.rating.RateBookingFragmentProvider(
                loggerProvider,
                app.di.context.ContextProvider(application, loggerProvider, networkMonitorProvider),
                app.rating.RateBookingViewModelProvider(observeUsersUseCaseProvider, loggerProvider),
            ).get() as fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment
        }

    /**
     * Unscoped: each get() builds a new TaxiViewModel and a whole directions stack (repository,
     * double-try caller, response mappers) on the plain short-timeout Retrofit. One
     * DistanceComputer is shared by the view model, the marker computer and TaxiLocations.
     */
    val taxiViewModelProvider: Provider<tracking.TaxiViewModel> =
        Provider {
            val distanceComputer = app.geo.DistanceComputer()
            tracking.TaxiViewModel(
                distanceComputer,
                tracking.TaxiMarkerComputer(
                    app.address5.DirectionsUseCase(
                        loggerProvider.get(),
                        app.directions.DirectionsRepositoryImpl(
                            backend.DirectionsStandIn.api(shortTimeoutPlainRetrofitProvider.get()),
                            doubleTryApiCallerProvider.get(),
                            fr.quarevan.app.data.net.entity.google.mapper.DirectionsResponseMapper(
                                fr.quarevan.app.data.net.entity.google.mapper.GeocodedWaypointsMapper(),
                                fr.quarevan.app.data.net.entity.google.mapper.RouteMapper(
                                    fr.quarevan.app.data.net.entity.google.mapper.LegMapper(
                                        fr.quarevan.app.data.net.entity.google.mapper.DistanceDurationMapper(),
                                        fr.quarevan.app.data.net.entity.google.mapper.LocationMapper(),
                                        fr.quarevan.app.data.net.entity.google.mapper.StepMapper(
                                            fr.quarevan.app.data.net.entity.google.mapper.LocationMapper(),
                                            fr.quarevan.app.data.net.entity.google.mapper.DistanceDurationMapper(),
                                            fr.quarevan.app.data.net.entity.google.mapper.PolylineMapper(),
                                        ),
                                    ),
                                    fr.quarevan.app.data.net.entity.google.mapper.PolylineMapper(),
                                    fr.quarevan.app.data.net.entity.google.mapper.BoundsMapper(
                                        fr.quarevan.app.data.net.entity.google.mapper.LocationMapper(),
                                    ),
                                ),
                            ),
                        ),
                    ),
                    distanceComputer,
                    loggerProvider.get(),
                ),
                tracking.TaxiLocations(distanceComputer),
            )
        }

    /**
     * Each create builds an order tracking view model for the tracking args and the TaxiViewModel
     * the caller passes in, on the scoped booking repository.
     */
    val orderTrackingViewModelFactory: fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.Factory =
        object : fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel.Factory {
            override fun create(
                navArgs: fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs,
                taxiViewModel: tracking.TaxiViewModel,
            ) = fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel(
                loggerProvider.get(),
                bookingRepositoryProvider.get(),
                app.booking.CancelBookingUseCase(loggerProvider.get(), bookingRepositoryProvider.get()),
                app.errors2.ErrorMessageMapper(resources.get()),
                resources.get(),
                navArgs,
                taxiViewModel,
            )
        }

    val orderTrackingFragmentProvider: Provider<fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment> =
        Provider {
            // The location source is read now, when the fragment is built; the taxi view model is
            // passed as a provider and built when the fragment asks.
            fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment(
                intentLauncherFactory,
                orderTrackingViewModelFactory,
                taxiViewModelProvider,
                locationSourceProvider.get(),
            )
        }

    /**
     * Called by the worker factory with the context and parameters it is given. Each call builds a
     * new OrderTrackingNotificationWorker with its own tracking use case on the scoped booking
     * repository and a new CrashReporter.
     */
    val orderTrackingNotificationWorkerFactory: (Context, WorkerParameters) -> ListenableWorker =
        { context, params ->
            fr.quarevan.app.app.notification.OrderTrackingNotificationWorker(
                fr.quarevan.app.app.notification.OrderTrackingResponseFactory(),
                fr.quarevan.app.app.notification.OrderTrackingUseCase(bookingRepositoryProvider.get()),
                fr.quarevan.app.app.notification.OrderTrackingHelper(context),
                fr.quarevan.app.app.notification.NotificationChannelManager(context),
                crashReporterProvider.get(),
                context,
                params,
            )
        }

    val walkingGuideFragmentProvider: Provider<fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment> =
        Provider {
            // A new fragment per get(); the walking guide loader is a provider on the scoped
            // walking guide repository.
            fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragmentFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.walkingguide.WalkingGuidePresenterFactoryImpl(
                        app.ui.compose2.WalkingGuideComponent(
                            loggerProvider,
                            Provider { app.di.provider.WalkingGuideLoader(loggerProvider.get(), walkingGuideRepositoryProvider.get()) },
                        ),
                    ),
                ) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment
        }

    /** The trip detail dialog (estimate and arrival time details) gets its view model factory through CountrySelectMembersInjector. */
    @Suppress("UNCHECKED_CAST")
    val tripDetailInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // Each create call returns a new CountrySelectMembersInjector whose bindingProvider
            // wraps a summary view model factory. The cast to AndroidInjector<Any> is unchecked,
            // which the suppression covers.
            AndroidInjector.Factory<Any> {
                app.di.CountrySelectMembersInjector().apply {
                    bindingProvider = InstanceFactory.create(
                        object : app.tripdetail.SummaryViewModel.Factory {
                            // Each create builds a SummaryViewModel for the given estimation item,
                            // with a DurationFormatter on a new CurrencyFormatter.
                            override fun create(args: app.tripdetail.EstimationDetailItem) =
                                app.tripdetail.SummaryViewModel(
                                    args,
                                    app.tripdetail.DurationFormatter(app.injection.singletons.CurrencyFormatter(), resources.get()),
                                    loggerProvider.get(),
                                )
                        },
                    ) as InstanceFactory<*>
                } as AndroidInjector<Any>
            }
        }

    /**
     * Unscoped use case providers on the scoped booking, address and user repositories; each get()
     * returns a new use case.
     */
    val bookingInfoUseCaseProvider: Provider<app.booking.GetBookingInfoUseCase> =
        Provider { app.booking.GetBookingInfoUseCase(loggerProvider.get(), bookingRepositoryProvider.get(), redirectResolverProvider.get()) }

    val deleteAddressProvider: Provider<app.address5.DeleteAddress> =
        Provider { app.address5.DeleteAddress(addressRepositoryProvider.get(), loggerProvider.get()) }

    val bookingRefreshUseCaseProvider: Provider<app.booking.BookingRefreshUseCase> =
        Provider { app.booking.BookingRefreshUseCase(loggerProvider.get(), bookingRepositoryProvider.get()) }

    val rateBookingUseCaseProvider: Provider<app.booking.RateBookingUseCase> =
        Provider { app.booking.RateBookingUseCase(loggerProvider.get(), userRepositoryProvider.get()) }

    /** Home's "rate your ride" dialog is injected through its first-commit subcomponent factory. */
    val bookingRatableInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.BookingRatableSubcomponentFactoryProvider(this) as AndroidInjector.Factory<*> }

    /** The coffee prompt's "shown" flag lives in the general preferences; its content in the resources. */
    @JvmField val repositoryProvider: Provider<app.repository2.CoffeeRepository> =
        Provider {
            // Unscoped: a new repository and CoffeePromptPreferences per get(); home's loyalty
            // alert interactor takes it through this field.
            app.repository.CoffeePreferencesRepository(
                app.preferences.CoffeePromptPreferences(with(AppPreferenceStores) { application.get().generalDataStore }),
                resourceRepositoryProvider.get(),
            )
        }

    /** Home's coffee prompt (its loyalty alert) is injected through its first-commit factory provider. */
    val coffeePromptInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        app.di.RouteComponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /**
     * Merged into dispatchingAndroidInjector(). BookingRatableDialogFragment's entry builds a new
     * BookingRatableSubcomponentFactoryProvider on each get().
     */
    val trackingInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        mapOf(
            coffee.prompt.ComposeDialogFragment::class.java to coffeePromptInjectorFactory,
            app.tripdetail.TripDetailFragment::class.java to tripDetailInjectorFactory,
            fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment::class.java to bookingRatableInjectorFactory,
        )

    /**
     * Each create builds a tip view model for the tip navigation args. TipResourcesProvider's
     * result is cast to TipUiMapper, which throws ClassCastException if it returns another type.
     */
    val tipViewModelFactory: fr.quarevan.app.ui.module.tip.TipViewModel.Factory =
        object : fr.quarevan.app.ui.module.tip.TipViewModel.Factory {
            override fun create(navArgs: fr.quarevan.app.ui.module.tip.TipNavArgs) =
                fr.quarevan.app.ui.module.tip.TipViewModel(
                    loggerProvider.get(),
                    tip.screen.ui.TipResourcesProvider(resources).get() as fr.quarevan.app.ui.module.tip.TipUiMapper,
                    currentUserUseCaseProvider.get(),
                    app.di.choice.TipSettingsUseCase(loggerProvider.get(), tipRepositoryProvider.get()),
                    app.di.choice.SetTipUseCase(loggerProvider.get(), userRepositoryProvider.get(), userSyncUseCaseProvider.get(), tipRepositoryProvider.get()),
                    app.errors2.ErrorMessageMapper(resources.get()),
                    analyticsTrackerProvider.get(),
                    networkMonitorProvider.get(),
                    navArgs,
                )
        }

    val tipFragmentProvider: Provider<fr.quarevan.app.ui.module.tip.TipFragment> =
        Provider {
            // A new fragment per get(), built by TipFactory from the view model factory wrapped by
            // InstanceFactory.create.
            fr.quarevan.app.ui.module.tip.TipFactory(
                InstanceFactory.create(tipViewModelFactory) as InstanceFactory<*>,
                analyticsTrackerProvider,
            ).get() as fr.quarevan.app.ui.module.tip.TipFragment
        }

    /**
     * Member injection for the push messaging service: each call sets these five fields on the
     * given instance.
     */
    fun inject(instance: fr.quarevan.app.ui.base.push.G7MessagingService) {
        instance.logger = loggerProvider.get()
        // The launcher takes WorkManager.getInstance for the application context, which returns
        // the process's single WorkManager.
        instance.orderTrackingNotificationLauncher =
            fr.quarevan.app.app.notification.OrderTrackingNotificationLauncher(WorkManager.getInstance(application.get()))
        instance.updateFCMTokenUseCase = fr.quarevan.app.ui.base.push.UpdateFcmTokenUseCase(loggerProvider.get())
        instance.applicationCoroutineScope = applicationCoroutineScope.get()
        instance.notificationManager = fr.quarevan.app.app.notification.NotificationChannelManager(application.get())
    }

    // services

    /**
     * The press kiosk: its view model factory builds each use case on the kiosk repository.
     */
    val kioskFragmentProvider: Provider<fr.quarevan.app.ui.module.kiosk.KioskFragment> =
        Provider {
            // A new fragment per get(). Every kiosk use case factory holds the scoped kiosk
            // repository provider, so all the use cases reach one repository.
            fr.quarevan.app.ui.module.kiosk.KioskViewModelFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.kiosk.KioskPresenterFactory(
                        fr.quarevan.app.ui.module.kiosk.KioskDependencies(
                            loggerProvider,
                            kiosk.SyncUseCaseFactory(loggerProvider, kioskRepositoryProvider),
                            kiosk.GetDownloadStateUseCaseFactory(loggerProvider, userRepositoryProvider, kioskRepositoryProvider),
                            kiosk.DisposeUseCaseFactory(loggerProvider, kioskRepositoryProvider),
                            app.kiosk.KioskStateProvider(loggerProvider, userRepositoryProvider, kioskRepositoryProvider),
                            kiosk.FetchPressTitlesUseCaseFactory(loggerProvider, kioskRepositoryProvider),
                            app.kiosk.lambda.KioskProvider(resources, 0),
                            app.errors2.ErrorMessageMapperProvider(resources),
                            analyticsTrackerProvider,
                            networkMonitorProvider,
                            kiosk.LoadPressTitlesUseCaseFactory(loggerProvider, kioskRepositoryProvider),
                            kiosk.RemoveItemUseCaseFactory(loggerProvider, kioskRepositoryProvider),
                        )
                    ) as fr.quarevan.app.ui.module.kiosk.KioskViewModel.Factory,
                ) as InstanceFactory<*>
            ).get() as fr.quarevan.app.ui.module.kiosk.KioskFragment
        }

    /**
     * The payment and tip screen's view model: the user's card, tip and night-cab state, the card's
     * removal on the server and the way to the card page.
     */
    val paymentViewModelFactory: fr.quarevan.app.ui.module.payment.PaymentComponent.Factory =
        object : fr.quarevan.app.ui.module.payment.PaymentComponent.Factory {
            // Each create builds the payment and tip view model for the given launch context.
            // GetTipScreenUseCase takes the literal true and its own credit card use cases.
            override fun create(paymentCardLaunchContext: fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext) =
                fr.quarevan.app.ui.module.payment.PaymentComponent(
                    loggerProvider.get(),
                    tip.GetTipScreenUseCase(
                        loggerProvider.get(),
                        userRepositoryProvider.get(),
                        tipRepositoryProvider.get(),
                        tip.GetCreditCardInfoUseCase(loggerProvider.get(), app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()), paymentCardRepositoryProvider.get(), userRepositoryProvider.get()),
                        true,
                    ),
                    fr.quarevan.app.ui.module.payment.PaymentTipDependencies(
                        resources.get(),
                        gg.CardIconMapper(resources.get()),
                        CardExpiryFormatterProvider().get(),
                        ShortTimeFormatterProvider().get(),
                    ),
                    payment.RemovePaymentCardUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get()),
                    app.errors2.ErrorMessageMapper(resources.get()),
                    account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()),
                    UserLoginUseCase(loggerProvider.get(), userSyncUseCaseProvider.get()),
                    app.payment.PaymentCardRemovalCheck(loggerProvider.get(), bookingRepositoryProvider.get()),
                    paymentCardLaunchContext,
                )
        }

    /**
     * The card page screen (the server's add or replace card page), a new fragment on each get();
     * the card page dialog hosts it.
     */
    val paymentCardFragmentProvider: Provider<paymentcard.PaymentCardFragment> =
        Provider {
            // A new fragment per get(). The analytics tracker is read now; each create builds the
            // card page view model for the navigation args with a new JavaScriptInjector.
            paymentcard.PaymentCardFragment(
                object : paymentcard.PaymentCardViewModel.PaymentCardViewModelFactory {
                    override fun create(navArgs: fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs) =
                        paymentcard.PaymentCardViewModel(
                            loggerProvider.get(),
                            navArgs,
                            app.payment.AddPaymentCardPageInteractor(paymentCardRepositoryProvider.get()),
                            app.errors2.ErrorMessageMapper(resources.get()),
                            app.webview.JavaScriptInjector(),
                        )
                },
                analyticsTrackerProvider.get(),
            )
        }

    /** The card page dialog, injected when it attaches: its view model signs the user in again once a card is added. */
    val paymentCardDialogInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // Each create call returns a new PaymentCardDialogMembersInjector whose
            // bindingProvider wraps a host component builder on the analytics, network,
            // current-user and login providers.
            AndroidInjector.Factory<Any> {
                app.di.PaymentCardDialogMembersInjector().apply {
                    bindingProvider = InstanceFactory.create(
                        fr.quarevan.app.ui.module.paymentcard.host.PaymentCardHostComponentBuilder(
                            paymentcard.PaymentCardDependencies(
                                analyticsTrackerProvider,
                                networkMonitorProvider,
                                Provider { account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()) },
                                Provider { UserLoginUseCase(loggerProvider.get(), userSyncUseCaseProvider.get()) },
                                loggerProvider,
                            ),
                        ),
                    ) as InstanceFactory<Any?>
                } as AndroidInjector<Any>
            }
        }

    /** The payment and tip screen the menu's cards row opens, a new fragment on each get(). */
    val paymentTipFragmentProvider: Provider<fr.quarevan.app.ui.module.payment.PaymentTipFragment> =
        Provider {
            // A new fragment per get() through PaymentTipFactory, given the payment view model
            // factory wrapped by InstanceFactory.create.
            fr.quarevan.app.ui.module.payment.PaymentTipFactory(
                InstanceFactory.create(paymentViewModelFactory) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.payment.PaymentTipFragment
        }

    /**
     * G7 Connect's repository: whether it serves a place, whether a taxi is adapted, the beacons
     * around (ranged by the beacon library) and whether its tutorial was seen.
     */
    val g7ConnectRepositoryProvider: Provider<app.repository2.G7ConnectRepository> =
        DoubleCheck.provider<app.repository2.G7ConnectRepository>(
            Provider {
                // Scoped. Remote calls use the radar, hail match and vehicle APIs with the
                // double-try caller. Beacon ranging uses RangingController on the location service
                // and BeaconConfigProvider's shared config, and FirstLaunchPreferences sits on the
                // general DataStore.
                app.repository.G7ConnectRepository(
                    configurationRepositoryProvider.get(),
                    address.search.G7ConnectRepository(
                        BasicAuth,
                        doubleTryApiCallerProvider.get(),
                        partnerRadarApiProvider.get(),
                        hailMatchApiProvider.get(),
                        UserProfileDeps(
                            appBrand,
                            TitleFormatter(resources.get(), appBrand),
                            xmlConverterProvider.get(),
                            YesNoCodec,
                            CafeNameFormatter(appBrand),
                            debugPreferenceStoreProvider.get(),
                        ),
                    ),
                    app.preferences.FirstLaunchPreferences(with(AppPreferenceStores) { application.get().generalDataStore }),
                    app.beacon.ScannerHolder(
                        app.beacon.RangingController(LocationServiceProvider(application).get(), BeaconConfigProvider.InstanceHolder.INSTANCE.get()),
                    ),
                    address.search.VehicleHzRepository(vehicleApiProvider.get(), doubleTryApiCallerProvider.get(), BasicAuth),
                    app.mapping3.TaxiMapper(apiUrlFactoryProvider.get(), YesNoCodec),
                    bookingDetailMapper(),
                    app.beacon.BeaconMapper(),
                )
            },
        )

    /**
     * G7 Connect: the screen takes the view model's provider, its position source and the phone
     * country picker's shared view model factory; the view model takes G7 Connect's use cases on
     * the repository above.
     */
    val g7ConnectFragmentProvider: Provider<fr.quarevan.app.ui.module.g7connect.G7ConnectFragment> =
        Provider {
            // A new fragment per get(). The view model provider calls g7ConnectViewModel() on each
            // request, and the location source is read now.
            fr.quarevan.app.ui.module.g7connect.G7ConnectFragment(
                intentLauncherFactory,
                app.db.mapper.ResourceProviderFactory(loggerProvider, 1),
                Provider { g7ConnectViewModel() },
                locationSourceProvider.get(),
                app.g7connect.insets.KeyboardVisibilityState(),
                app.service.ui.UiPlaceholder(),
            )
        }

    /**
     * Builds a new G7ConnectViewModel on each call. It passes AppBrand.GP for the brand and the UI
     * mapper rather than appBrand. It casts the repository to app.repository.G7ConnectRepository
     * for the order interactor, which throws ClassCastException if the binding ever returns
     * another type.
     */
    fun g7ConnectViewModel(): fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel {
        val logger = loggerProvider.get()
        val repository = g7ConnectRepositoryProvider.get()
        return fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel(
            AppBrand.GP,
            resources.get(),
            account.update.CurrentUserUseCase(logger, userRepositoryProvider.get()),
            app.terms.GetVersionUseCase(
                logger,
                app.repository.ApiTermsRepository(
                    app.network.api.UploadService(apiRequestExecutorProvider.get(), apiUrlFactoryProvider.get(), configurationRepositoryProvider.get()),
                ),
            ),
            app.di.providers6.GetNightCabStatusUseCase(logger, true, repository),
            logger,
            app.di.providers6.RefreshG7ConnectUseCase(logger, repository),
            connect.DropdownState(),
            account.update.ReferenceLabelUseCase(logger, userRepositoryProvider.get()),
            app.booking.GetBookingInfoUseCase(logger, bookingRepositoryProvider.get(), redirectResolverProvider.get()),
            g7connect.OrderWithG7ConnectInteractor(logger, userRepositoryProvider.get(), repository as app.repository.G7ConnectRepository),
            tip.GetCreditCardInfoUseCase(logger, app.payment.CreditCardStateUseCase(logger, paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()), paymentCardRepositoryProvider.get(), userRepositoryProvider.get()),
            account.update.GetReferentUseCase(logger, referentRepositoryProvider.get()),
            app.adaptation.TaxiAdaptationChecker(logger, userRepositoryProvider.get(), repository),
            fr.quarevan.app.ui.module.g7connect.G7ConnectUiModelMapper(AppBrand.GP, resources.get(), app.pipeline.ResourcesHolder(resources.get())),
            referent.ReferentUiMapper(resources.get()),
            networkMonitorProvider.get(),
            app.errors2.ErrorMessageMapper(resources.get()),
            app.ui2.FieldValidatorProvider().get(),
            app.ui2.ItemLabelMapper(resources.get()),
            app.di.providers6.GetRefreshCounterUseCase(logger, repository),
            app.di.TextWatcherDebounceProvider(debugPreferenceStoreProvider).get(),
        )
    }

    /** G7 Connect's more-information dialog and service-level sheet, through their first-commit injector factories. */
    val g7ConnectMoreInfoInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.G7ConnectMoreInfoInjectorFactory(this) as AndroidInjector.Factory<*> }
    /**
     * Each get() builds a new injector factory on this component.
     */
    val g7ConnectServiceLevelInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { app.di.G7ConnectServiceLevelInjectorFactory(this) as AndroidInjector.Factory<*> }

    // services nearby map
    /** The nearby map's view model factory, through its first-commit presenter factory and module. */
    val jalnoFenViewModelFactory: fr.quarevan.app.ui.module.jalnofen.JalnoFenViewModel.ViewModelFactory
        get() =
            fr.quarevan.app.ui.module.jalnofen.JalnoFenNavPresenterFactory(
                app.jalnofen.callbacks.JalnoFenModule(
                    loggerProvider,
                    Provider { app.address5.AddressByLatLngUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                    Provider { app.injection.viewmodels.PartnerPoisUseCase(partnerRepositoryProvider.get(), poiRepositoryProvider.get(), userRepositoryProvider.get(), loggerProvider.get()) },
                    Provider { app.injection.viewmodels.PoiFetchUseCase(loggerProvider.get(), poiRepositoryProvider.get()) },
                    Provider { app.address5.FilterAddressesUseCase(addressRepositoryProvider.get(), loggerProvider.get()) },
                    Provider { app.address5.PoiRadiusUseCase(loggerProvider.get(), poiRepositoryProvider.get()) },
                    Provider { app.adaptation.TaxiEstimateInteractor(loggerProvider.get(), supportedAreaRepositoryProvider.get()) },
                    app.jalnofen.callbacks.JalnoFenViewModelProvider(),
                    Provider { app.location.permission.LocationPermissionHelper(application.get()) },
                    locationSourceProvider,
                ),
            )

    /** The nearby map, a new fragment on each get(), through its first-commit factory. */
    internal val jalnoFenFragmentProvider: Provider<fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment> =
        Provider {
            // A new fragment per get(). jalnoFenViewModelFactory is a getter, so each fragment
            // gets a newly built factory; the presenter's logger comes through a Dagger Factory
            // lambda.
            fr.quarevan.app.ui.module.jalnofen.JalnoFenFragmentFactory(
                locationSourceProvider,
                InstanceFactory.create(jalnoFenViewModelFactory) as InstanceFactory<*>,
                app.dordenix.ViewModelFactory(loggerProvider, 0),
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.jalnofen.JalnoFenPresenterFactory(
                        app.jalnofen.callbacks.ViewModelHolder(dagger.internal.Factory<app.logging.Logger2> { loggerProvider.get() }),
                    ),
                ) as InstanceFactory<*>,
                Provider { app.location.permission.LocationPermissionHelper(application.get()) },
            ).get() as fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
        }

    // services payment choice
    /** The payment choice sheet: its first-commit members injector, given the view model factory built on the sheet's dependencies. */
    val paymentChoiceInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // Each create call returns a new PaymentChoiceMembersInjector whose bindingProvider
            // wraps a presenter factory. The card, discount, removal and validator use cases in it
            // are providers built on request.
            AndroidInjector.Factory<Any> {
                app.di.PaymentChoiceMembersInjector().apply {
                    bindingProvider = InstanceFactory.create<Any>(
                        fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoicePresenterFactory(
                            choice.PaymentChoiceDependencies(
                                currentUserUseCaseProvider,
                                loggerProvider,
                                Provider { fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceUiFactory(resources.get(), application.get(), gg.CardIconMapper(resources.get()), app.errors2.ErrorMessageMapper(resources.get())) },
                                Provider { app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()) },
                                Provider { app.booking.preorder.DiscountCodeUseCase(loggerProvider.get(), userRepositoryProvider.get(), discountCodeRepositoryProvider.get(), app.address3.AddressResolver(addressRepositoryProvider.get())) },
                                Provider { app.payment.PaymentCardRemovalCheck(loggerProvider.get(), bookingRepositoryProvider.get()) },
                                Provider { app.errors2.ErrorMessageMapper(resources.get()) },
                                Provider {
                                    // The validator gets its own CreditCardStateUseCase, separate
                                    // from the one the provider above builds.
                                    fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.CreditCardValidator(
                                        app.payment.CreditCardStateUseCase(loggerProvider.get(), paymentCardRepositoryProvider.get(), app.availability.AvailabilityMapper()),
                                    )
                                },
                            ),
                        ),
                    ) as InstanceFactory<Any>
                } as AndroidInjector<Any>
            }
        }

    /**
     * Builds the IntentLauncher of the activity a screen is shown in.
     */
    val intentLauncherFactoryProvider: Provider<navigation.IntentLauncher.IntentLauncherFactory> =
        Provider { intentLauncherFactory }

    /**
     * A new fragment on each get(); its view model is built when the fragment first asks for it.
     */
    val supportFragmentProvider: Provider<fr.quarevan.app.ui.module.support.SupportFragment> =
        Provider {
            // A new fragment per get(); the launcher factory is taken now, the view model on
            // request.
            fr.quarevan.app.ui.module.support.SupportFragment(
                intentLauncherFactoryProvider.get(),
                Provider {
                    // SupportCellMapperProvider's result is cast to SupportCellMapper, which
                    // throws ClassCastException for another type. Links come from the resources
                    // repository through LinkUseCase.
                    fr.quarevan.app.ui.module.support.SupportViewModel(
                        app.link.LinkUseCase(resourceRepositoryProvider.get(), loggerProvider.get()),
                        account.update.CurrentUserUseCase(loggerProvider.get(), userRepositoryProvider.get()),
                        account.update.GetReferentUseCase(loggerProvider.get(), referentRepositoryProvider.get()),
                        loggerProvider.get(),
                        networkMonitorProvider.get(),
                        support.SupportCellMapperProvider(ServiceSwitchProvider(servicesModule), resources).get()
                            as fr.quarevan.app.ui.module.support.SupportCellMapper,
                        referent.ReferentUiMapper(resources.get()),
                        analyticsTrackerProvider.get(),
                    )
                },
            )
        }

    /**
     * The loyalty entry's subscription promotion screen, a new fragment on each get(); its view
     * model opens the offers' links of the stored resources.
     */
    val subscriptionPromotionFragmentProvider: Provider<fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment> =
        Provider {
            // A new fragment per get(). The discover view model provider gets the literal 0 and a
            // link handler on ClubLinkSource, built from the scoped resources repository on
            // request.
            app.settings.SubscriptionPromotionFragmentProvider(
                InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>,
                app.settings.DiscoverViewModelProvider(
                    0,
                    link.LinkRequestHandlerProvider(loggerProvider, Provider { app.repository.ClubLinkSource(resourceRepositoryProvider.get()) }),
                    loggerProvider,
                ),
            ).get() as fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment
        }

    /**
     * The city playlists screen, a new fragment on each get(); its view model follows the playlist
     * links of the stored resources.
     */
    val cityPlaylistsFragmentProvider: Provider<fr.quarevan.app.ui.module.music.CityPlaylistsFragment> =
        Provider {
            // A new fragment per get(); the component builder's result is cast to the view model
            // factory type and wrapped by InstanceFactory.create.
            fr.quarevan.app.ui.module.music.CityPlaylistsFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.music.CityPlaylistsComponentBuilder(
                        app.playlists.PlaylistDependencies(
                            Provider { app.bravitra.MusicFlowUseCase(resourceRepositoryProvider.get(), loggerProvider.get()) },
                            loggerProvider,
                        ),
                    ) as fr.quarevan.app.ui.module.music.CityPlaylistsViewModel.Factory,
                ) as InstanceFactory<*>,
                InstanceFactory.create(intentLauncherFactory) as InstanceFactory<*>,
                networkMonitorProvider,
            ).get() as fr.quarevan.app.ui.module.music.CityPlaylistsFragment
        }

    /**
     * The G7 Connect access view model of the home screen, shared with its menu; its availability
     * checks go to the given G7 Connect repository.
     */
    fun g7ConnectAccessViewModelFactory(g7ConnectRepositoryProvider: Provider<app.repository2.G7ConnectRepository>): app.g7connect.MapViewModel.Factory =
        app.g7connect.TipViewModelFactory(
            app.g7connect.TipDependencies(
                account.update.AccountNavigator(loggerProvider, userRepositoryProvider),
                loggerProvider,
                app.di.providers6.BookingRepositoryProvider(loggerProvider, g7ConnectRepositoryProvider),
                app.di.providers6.BookingFlowProvider(loggerProvider, userRepositoryProvider, configurationRepositoryProvider, g7ConnectRepositoryProvider),
                app.g7connect.TipResourcesFactory(resources),
                locationSourceProvider,
                datadog.LocaleProvider(application),
                analyticsTrackerProvider,
            ),
        )

    /**
     * The side menu of the home screen, a new fragment on each get(). Its view model checks G7
     * Connect's availability through the given repository (g7ConnectRepositoryProvider in the
     * fragment map).
     */
    fun menuFragmentProvider(g7ConnectRepositoryProvider: Provider<app.repository2.G7ConnectRepository>): Provider<app.menu2.MenuFragment> =
        Provider {
            // Each call returns a new Provider. Each get() builds the menu's deep link screen
            // factory and a new G7 Connect access factory on the repository argument, then casts
            // the result to MenuFragment.
            app.menu2.ScreenProvider(
                InstanceFactory.create(
                    app.menu2.DeepLinkScreenFactory(
                        app.menu2.DeepLinkDependencies(
                            account.update.AccountNavigator(loggerProvider, userRepositoryProvider),
                            loggerProvider,
                            ServiceSwitchProvider(servicesModule),
                            app.bravitra.MusicEnabledProvider(loggerProvider, userRepositoryProvider, musicRepositoryProvider),
                            app.kiosk.KioskEnabledProvider(loggerProvider, userRepositoryProvider, kioskRepositoryProvider),
                            app.kiosk.KioskStateProvider(loggerProvider, userRepositoryProvider, kioskRepositoryProvider),
                            app.kiosk.CheckIsNewProvider(loggerProvider, userRepositoryProvider, kioskRepositoryProvider),
                            app.user.UserUseCaseProvider(loggerProvider, userRepositoryProvider),
                            tip.TipEnabledProvider(loggerProvider, tipRepositoryProvider),
                            app.di.providers6.BookingFlowProvider(loggerProvider, userRepositoryProvider, configurationRepositoryProvider, g7ConnectRepositoryProvider),
                            app.menu2.ResourceBundleProvider(resources),
                            app.g7connect.TipResourcesFactory(resources),
                            app.booking.ObserveBookingsProvider(loggerProvider, bookingRepositoryProvider),
                            analyticsTrackerProvider,
                            locationSourceProvider,
                            application,
                        ),
                    ) as app.menu2.MenuViewModel.Factory,
                ) as InstanceFactory<*>,
                InstanceFactory.create(g7ConnectAccessViewModelFactory(g7ConnectRepositoryProvider)) as InstanceFactory<*>,
                app.menu2.EventProvider(loggerProvider),
            ).get() as app.menu2.MenuFragment
        }

    /**
     * The support screen's tutorial list, a new fragment on each get().
     */
    val supportTutorialFragmentProvider: Provider<fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFragment> =
        Provider {
            // A new fragment per get(); the tutorial state and sections use cases are providers on
            // the scoped tutorial repository, built on request.
            fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFactory(
                InstanceFactory.create(
                    fr.quarevan.app.ui.module.support.tutorial.SupportTutorialComponentBuilder(
                        support.SupportTutorialDependencies(
                            loggerProvider,
                            Provider { app.support.tutorial.TutorialCellsFactory(resources.get(), appBrand) },
                            Provider { app.tutorial.GetTutorialStateUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                            Provider { app.tutorial.GetTutorialSectionsUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                        ),
                    ) as fr.quarevan.app.ui.module.support.tutorial.SupportTutorialViewModel.Factory,
                ) as InstanceFactory<*>,
            ).get() as fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFragment
        }

    /**
     * A tutorial's pages (TutorialDialogFragment), injected when the dialog attaches.
     */
    val tutorialInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider {
            // The factory ignores its argument; the injector casts the instance to
            // TutorialDialogFragment and sets its factory to a new component builder.
            AndroidInjector.Factory<Any> {
                AndroidInjector<Any> { instance ->
                    (instance as fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment).factory =
                        fr.quarevan.app.ui.module.tutorial.TutorialComponentBuilder(
                            progress.TutorialProgressDependencies(
                                Provider { app.tutorial.DismissTutorialUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                                networkMonitorProvider,
                                Provider { app.tutorial.GetTutorialSectionUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                                Provider { app.tutorial.GetSelectedSectionUseCase(loggerProvider.get(), tutorialRepositoryProvider.get()) },
                                loggerProvider,
                            ),
                        )
                }
            }
        }

    // debug-misc

    /**
     * The design catalogue's screens, which AppNavigator opens from the debug screens.
     */
    val debugDesignButtonsFragmentProvider: Provider<debug.design.DebugDesignButtonsFragment> =
        Provider {
            // The logger reaches the view model provider through a Dagger Factory lambda, read at
            // each get() of that factory.
            debug.design.DebugDesignButtonsFragment(
                debug.design.DebugViewModelProvider(dagger.internal.Factory { loggerProvider.get() }),
            )
        }

    val debugDesignDialogsFragmentProvider: Provider<app.debug3.DebugDesignDialogsFragment> =
        Provider {
            // The provider's get() result is cast to DebugDesignDialogsFragment, which throws
            // ClassCastException if it returns another type.
            app.debug3.FragmentClickListenerFactory(app.debug3.DebugDesignDialogsViewModelProvider(loggerProvider)).get()
                as app.debug3.DebugDesignDialogsFragment
        }

    val debugDesignFormsFragmentProvider: Provider<app.dorlenex.DebugDesignFormsFragment> =
        Provider {
            // ViewModelFactory with the literal 1 builds this fragment; the home map's binding
            // uses the same class with 0.
            app.dordenix.ViewModelFactory(app.dorlenex.DebugDesignFormsViewModelFactory(loggerProvider), 1).get()
                as app.dorlenex.DebugDesignFormsFragment
        }

    /**
     * The van size picker: its view model factory, injected when the sheet attaches, through the
     * first-commit ProfileComponentProvider (ProfileFragmentInjectorFactory).
     */
    val lorbeRixPickerInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        ProfileComponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /**
     * The debug settings screen, through the first-commit factories: its view model's provider
     * (SettingsViewModelProvider) and the fragment's (ViewModelFactory) with the app navigator.
     */
    val debugFragmentProvider: Provider<app.debug2.DebugFragment> =
        Provider {
            // A new fragment per get(). The settings view model provider takes the base URL,
            // clipboard, cache preferences, user, environment and tutorial providers; the fragment
            // factory takes an AppNavigatorFactory wrapped by InstanceFactory.create.
            app.debug2.ViewModelFactory(
                app.debug2.SettingsViewModelProvider(
                    application,
                    baseUrlProvider,
                    app.clipboard.ClipboardProvider(app.repository.ClipboardOrPingProvider(application, 1)),
                    Provider { app.server.CachePreferences(with(AppPreferenceStores) { application.get().orderTrackingStubsDataStore }, loggerProvider.get()) },
                    loggerProvider,
                    app.cache.clear.CacheFactory(
                        loggerProvider,
                        Provider {
                            // Built on request by the cache clear factory. It is given the secure
                            // authentication preferences, the configuration and general
                            // DataStores, the ORMLite helper and the Room database.
                            app.repository.SessionResetter(
                                AuthenticationPreferencesProvider(SecurePreferencesFactoryProvider(application, loggerProvider)).get() as SharedPreferences,
                                configurationDataStore,
                                with(AppPreferenceStores) { application.get().generalDataStore },
                                appDatabaseHelperProvider.get(),
                                g7RoomDatabaseProvider.get(),
                            )
                        },
                    ),
                    app.user.UserUseCaseProvider(loggerProvider, userRepositoryProvider),
                    debugPreferenceStoreProvider,
                    renlazo.DebugConfigurationEnvironmentMapperFactory(resources),
                    environment.GetLastUsedEnvironmentInteractorFactory(loggerProvider, environmentRepositoryProvider),
                    environment.EnvironmentRefreshUseCaseFactory(loggerProvider, environmentRepositoryProvider),
                    app.debug2.ResourcesProvider(resources, serviceSwitchProvider, app.network.ResourceStringProviderC(resources), Provider { app.server.CachePreferences(with(AppPreferenceStores) { application.get().orderTrackingStubsDataStore }, loggerProvider.get()) }),
                    tutorialRepositoryProvider,
                ),
                InstanceFactory.create<app.ui.composable.AppNavigator.Factory>(app.ui.composable.AppNavigatorFactory()) as InstanceFactory<*>,
            ).get() as app.debug2.DebugFragment
        }

    /** The design catalogue's overview and the screens AppNavigator opens from it. */
    val debugDesignFragmentProvider: Provider<app.ui.overview.DebugDesignFragment> =
        Provider { app.ui.overview.DebugDesignFragment(app.ui.overview.MenuAction(loggerProvider), app.ui.composable.AppNavigatorFactory()) }

    /**
     * Debug screens: each get() builds a new fragment with its view model factory on the logger.
     */
    val optionsFragmentProvider: Provider<app.provider.OptionsFragment> =
        Provider { app.provider.OptionsFragment(app.provider.OptionsViewModelFactory(loggerProvider, 0)) }

    val briroTecFragmentProvider: Provider<app.provider3.BriroTecFragment> =
        Provider { app.provider3.BriroTecFragment(app.provider3.BriroTecViewModelFactory(loggerProvider)) }

    val featureFragmentProvider: Provider<app.ui.feature.FeatureFragment> =
        Provider { app.ui.feature.FeatureFragment(app.ui.feature.FeatureViewModelFactory(loggerProvider)) }

    val stopwatchFragmentProvider: Provider<app.stopwatch.ComposeFragment> =
        Provider { app.stopwatch.ComposeFragment(app.stopwatch.ViewModelFactory(loggerProvider)) }

    /**
     * The beacon LifecycleProvider with the literal 1 builds this fragment, and its result is cast
     * to CaltaLinFragment.
     */
    val caltaLinFragmentProvider: Provider<caltalin.CaltaLinFragment> =
        Provider { app.beacon.LifecycleProvider(app.beacon.ServiceFactory(loggerProvider, 1), 1).get() as caltalin.CaltaLinFragment }

    internal val renlaZoFragmentProvider: Provider<renlazo.RenlaZoFragment> =
        Provider { renlazo.RenlaZoFragment(renlazo.SandboxViewModelFactory(loggerProvider)) }

    /**
     * The HostActivity entry builds a new HostSubcomponentFactory on each get(); this map is
     * merged into dispatchingAndroidInjector() like the others.
     */
    val debugMiscInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        mapOf(
            host.HostActivity::class.java to Provider { app.di.HostSubcomponentFactory(this) as AndroidInjector.Factory<*> },
            app.lorberix.picker.LorbeRixPickerDialogFragment::class.java to lorbeRixPickerInjectorFactory,
        )

    /** The card authentication page, through its first-commit ExtraComponentProvider (IxdeLixSubcomponentFactory). */
    val ixdeLixInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        ExtraComponentProvider(this).let { Provider { it.get() as AndroidInjector.Factory<*> } }

    /**
     * A new NavigationInjector on this component for each get(); it is the entry for
     * NavigationActivity.
     */
    val navigationActivityInjectorFactory: Provider<AndroidInjector.Factory<*>> =
        Provider { NavigationInjector(this) }

    /**
     * Built anew for each request, with one entry per injectable activity class.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector(
            ImmutableMap.builder<Class<*>, Provider<AndroidInjector.Factory<*>>>()
                .put(NavigationActivity::class.java, navigationActivityInjectorFactory)
                // start
                // ui-core
                .put(fr.quarevan.app.ui.module.error.G7ErrorDialog::class.java, errorDialogInjectorFactoryProvider)
                .put(fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment::class.java, pickCountryInjectorFactory)
                // home-map
                .put(fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment::class.java, searchAddressInjectorFactory)
                // ordering
                .putAll(orderingInjectorFactories)
                .putAll(recapScreensInjectorFactories)
                // account
                .putAll(accountInjectorFactories)
                // tracking
                .putAll(trackingInjectorFactories)
                // services
                .put(fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment::class.java, tutorialInjectorFactory)
                .put(fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment::class.java, paymentCardDialogInjectorFactory)
                .put(fr.quarevan.app.ui.module.g7connect.moreinfo.G7ConnectMoreInfoDialogFragment::class.java, g7ConnectMoreInfoInjectorFactory)
                .put(fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment::class.java, g7ConnectServiceLevelInjectorFactory)
                .put(ixdelix.IxdeLixDialogFragment::class.java, ixdeLixInjectorFactory)
                // services payment choice
                .put(fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceDialogFragment::class.java, paymentChoiceInjectorFactory)
                // debug-misc
                .putAll(debugMiscInjectorFactories)
                .build(),
            ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>(),
        )

    /**
     * Each injection builds a new DispatchingAndroidInjector. Guava's ImmutableMap builder throws
     * IllegalArgumentException on a repeated key, so a class placed in two of the merged maps
     * makes this call fail.
     */
    override fun injectApp(instance: G7App) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector()
        // LifecycleCallbacks is built with no arguments, a new instance per call.
        instance.activityLifecycleCallbacks = LifecycleCallbacks()
    }

    override fun injectDatadog(instance: DatadogInitializer) {
        // Built on each call with the application, the Datadog logger holder, an environment name
        // factory on the base URL, a token client factory on the resources, and a consent setup
        // tied to the Didomi consent listener on the application scope.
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
        // The scoped locale repository; the first call builds it.
        instance.localeManager = localeRepositoryProvider.get()
    }

    override fun injectAppsflyer(instance: AppsflyerInitializer) {
        // The scoped manager; the first request anywhere builds it.
        instance.appsflyerTracker = appsFlyerManagerProvider.get()
    }

    override fun injectLegacyDatabaseMigration(instance: LegacyDatabaseMigrationInitializer) {
        // The old preference file is opened by name, and the same name goes to androidx's
        // SharedPreferencesMigration, which moves that file's keys into a DataStore, so the two
        // names must match. The target DataStore comes from GrandPublicStoreOrServiceProvider with
        // id 0, as in warningPopupRepositoryProvider.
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
        // The same scoped KioskManager the kiosk repository receives.
        instance.kioskManager = kioskManagerProvider.get()
    }

    override fun injectDidomi(instance: DidomiInitializer) {
        // Member injection of three fields; the connectivity watcher is the scoped
        // NetworkStateMonitor.
        instance.logger = loggerProvider.get()
        instance.connectivityWatcher = networkStateMonitorProvider.get()
        instance.applicationCoroutineScope = applicationCoroutineScope.get()
    }

    override fun injectSessionInfo(instance: SessionInfoInitializer) {
        instance.sessionInfoManager = sessionStoreProvider.get()
    }

    override fun injectRepository(instance: RepositoryInitializer) {
        // Each get() builds its scoped repository on the first request, together with whatever it
        // depends on, so this initializer decides when they come into being; the order of these
        // lines is the order of first construction.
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
        // A new AppLifecycleObserver on each injection.
        instance.appLifeCycleObserver = AppLifecycleObserver()
    }

    /**
     * The order tracking notification worker is built here with its dependencies; WorkManager
     * builds any other worker itself.
     */
    override fun injectWorker(instance: WorkerInitializer) {
        // Keyed by the worker's fully qualified class name, with
        // orderTrackingNotificationWorkerFactory as the value that builds it.
        instance.workerFactory = AppWorkerFactory(
            mapOf(fr.quarevan.app.app.notification.OrderTrackingNotificationWorker::class.java.name to orderTrackingNotificationWorkerFactory)
        )
    }

    /** A booking's detail from the server's XML, for every repository that reads bookings. */
    private fun bookingDetailMapper() = app.mapping3.BookingDetailMapper(
        appBrand,
        app.mapping3.TaxiMapper(apiUrlFactoryProvider.get(), YesNoCodec),
        app.mapping3.LocationMapperHolder(apiUrlFactoryProvider.get()),
        app.payment.PaymentMapper(),
        YesNoCodec,
        CafeNameFormatter(appBrand),
        ServiceLevelTypeMapper,
        xmlConverterProvider.get(),
    )
}
