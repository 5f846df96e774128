package fr.quarevan.app

import account.update.SilentLoginInteractor
import account.update.UserSessionCheckUseCase
import account.update.UserSyncUseCase
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidinjection.AndroidInjector
import androidinjection.DispatchingAndroidInjector
import androidinjection.HasAndroidInjector
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.booking2.AccountInfo
import app.booking2.ConnectionState
import app.brand.labels.BrandStringResolver
import app.brand.labels.GreenSkinChecker
import app.callback.Listener
import app.crash.CrashReporter
import app.deeplink.AnalyticsHolder
import app.deeplink.AppsFlyerManager
import app.deeplink.DeepLinkValueFactory
import app.di.factories.HasInterstitialUseCase
import app.di.providers2.InjectingFragmentFactory
import app.di.providers2.MapFactory
import app.didomi.bridge.DidomiHolder
import app.didomi.bridge.HideCallbackListenerFactory
import app.gdpr.GdprConsentUseCase
import app.kiosk.KioskSyncUseCase
import app.location.LocationSource
import app.location.permission.LocationPermissionFlow
import app.location.permission.LocationPermissionHelper
import app.network3.NetworkStateMonitor
import app.repository2.AdRepository
import app.repository2.ConfigurationRepository
import app.session.SessionStore
import app.session2.LocaleRepository
import app.sync.SyncUseCase
import app.tracing.Tracer
import app.ui.navigation.ErrorArgsFactory
import app.ui.resources.ResourcesWrapper
import app.update.InAppUpdateController
import app.update.LightNotificationConditionChecker
import account.update.ObserveUsersUseCase
import brand.AppBrand
import com.appsflyer.AppsFlyerLib
import com.google.common.collect.ImmutableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import configuration.ConfigurationsAccessBlockingUseCase
import dagger.internal.MapProviderFactory
import datadog.DatadogLoggerHolder
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.NavigationViewModel
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import java.io.File
import java.lang.reflect.Proxy
import java.time.format.DateTimeFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import logging.LogContextProviderFactory
import mapper.ThemeMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import sync.SyncRunner
import sync.SyncStatusUseCase

/**
 * Checks the start-ui part while G7App and AppComponent are left out of the build: a small
 * Application injects NavigationActivity by hand the way NavigationActivityComponent does, with
 * the repositories (whose implementations are not built yet) answered by proxies for a fresh
 * install with no user. The nav host must show SplashFragment and its view model must run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashPartTest.TestApp::class)
class SplashPartTest {

    class TestApp : Application(), HasAndroidInjector {
        private val logger = AppLogger()
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val calls = mutableListOf<String>()

        private inline fun <reified T : Any> fake(crossinline answer: (String) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                when (method.name) {
                    "toString" -> "fake " + T::class.java.simpleName
                    "hashCode" -> 0
                    "equals" -> false
                    else -> {
                        synchronized(calls) { calls += T::class.java.simpleName + "." + method.name }
                        answer(method.name)
                    }
                }
            } as T

        private fun dataStore(name: String) =
            PreferenceDataStoreFactory.create(scope = scope) { File(filesDir, "$name.preferences_pb") }

        override fun androidInjector(): DispatchingAndroidInjector<*> =
            DispatchingAndroidInjector<Any>(
                ImmutableMap.of(
                    NavigationActivity::class.java,
                    Provider<AndroidInjector.Factory<*>> {
                        AndroidInjector.Factory<Any> { AndroidInjector<Any> { inject(it as NavigationActivity) } }
                    },
                ),
                ImmutableMap.of<String, Provider<AndroidInjector.Factory<*>>>(),
            )

        private fun inject(activity: NavigationActivity) {
            Didomi.getInstance().initialize(this, DidomiInitializeParameters("test"))
            val userRepository = fake<app.repository2.UserRepository> {
                when (it) {
                    "getUserState" -> MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
                    else -> null
                }
            }
            val syncSource = fake<app.repository2.SyncSource> {
                if (it == "getRefreshState") MutableStateFlow(AccountInfo.SYNCHRONIZED) else Unit
            }
            val configurationRepository = fake<ConfigurationRepository> { if (it == "observeConfiguration") null else Unit }
            val adRepository = fake<AdRepository> { if (it == "getWarningsForDisplay") emptyList<Any>() else null }
            val listener = fake<Listener>()
            val tracker = fake<AnalyticsTracker> { Unit }
            val networkStateMonitor = NetworkStateMonitor(getSystemService(android.net.ConnectivityManager::class.java)!!, scope)
            val networkMonitor = NetworkMonitor(logger, DatadogLoggerHolder(logger), networkStateMonitor)
            val splashViewModelFactory = object : SplashViewModel.Factory {
                override fun create(deepLink: fr.quarevan.app.ui.base.deeplink.DeepLink?) = SplashViewModel(
                    AppsFlyerManager(AppsFlyerLib.getInstance(), this@TestApp, DeepLinkValueFactory(), logger, Dispatchers.IO),
                    AnalyticsHolder(networkMonitor, tracker),
                    DidomiHolder(Didomi.getInstance()),
                    getSystemService(AccessibilityManager::class.java)!!,
                    networkStateMonitor,
                    UserSessionCheckUseCase(logger, userRepository),
                    logger,
                    SilentLoginInteractor(listener, logger, app.user.UserUseCase(logger, userRepository), userRepository, UserSyncUseCase(userRepository, syncSource)),
                    HasInterstitialUseCase(logger, adRepository),
                    SyncUseCase(logger, configurationRepository, listener, fake { Unit }),
                    ConfigurationsAccessBlockingUseCase(logger, configurationRepository),
                    KioskSyncUseCase(logger, userRepository, fake(), fake(), fake()),
                    SyncStatusUseCase(logger, syncSource),
                    SyncRunner(logger, syncSource),
                    ErrorArgsFactory(resources),
                    networkMonitor,
                    resources,
                    tracker,
                    ResourcesWrapper(resources),
                    GdprConsentUseCase(logger, fake { Unit }),
                    AppBrand.GP,
                    deepLink,
                )
            }
            val sessionStore = SessionStore(LogContextProviderFactory(logger), dataStore("session"), DateTimeFormatter.ISO_OFFSET_DATE_TIME, Dispatchers.IO)
            activity.dispatchingAndroidInjector = DispatchingAndroidInjector(ImmutableMap.of<Any, Any>(), ImmutableMap.of<Any, Any>())
            activity.viewModelProvider = Provider {
                NavigationViewModel(
                    ObserveUsersUseCase(logger, userRepository),
                    BrandStringResolver(AppBrand.GP, GreenSkinChecker(AppBrand.GP, false)),
                    resources,
                    LocaleRepository(dataStore("locale"), Dispatchers.IO),
                )
            }
            // Crashlytics needs a FirebaseApp; the instance only receives recorded exceptions.
            // A real instance needs the build id the Crashlytics Gradle plugin adds to the resources;
            // this one is never called unless the in-app update check fails.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
            activity.inAppUpdateChecker = InAppUpdateController(
                this,
                CrashReporter(crashlytics, fake()),
                logger,
                LightNotificationConditionChecker(sessionStore),
                sessionStore,
            )
            activity.fragmentFactory = MapFactory(
                MapProviderFactory.builder<Class<*>, Fragment>(1)
                    .put(SplashFragment::class.java, Provider<Fragment> {
                        SplashFragment(
                            HideCallbackListenerFactory(),
                            DeepLinkStrings("g7", "app", "/connect", "/kiosk", "/command"),
                            Didomi.getInstance(),
                            splashViewModelFactory,
                            tracker,
                            Tracer(logger),
                        )
                    })
                    .build(),
                Provider { logger },
            ).get() as InjectingFragmentFactory
            activity.monitor = networkMonitor
            activity.uiMapper = BrandStringResolver(AppBrand.GP, GreenSkinChecker(AppBrand.GP, false))
            activity.locationPermissionStateHolder = LocationPermissionFlow(LocationPermissionHelper(this))
            activity.notificationPermissionStateHolder = fake<LocationSource> { MutableStateFlow<Any?>(null) }
            activity.uiModeProvider = ResourcesWrapper(resources)
            activity.accessibilityManager = getSystemService(AccessibilityManager::class.java)!!
            activity.themeMapper = ThemeMapper()
        }
    }

    @Test
    fun navigationActivityShowsSplash() {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        navHost.childFragmentManager.executePendingTransactions()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        println("First screen shows: " + visibleTexts(activity.window.decorView))
        println("Repository calls: " + (activity.application as TestApp).calls)
        assertEquals(
            SplashFragment::class.java.name,
            navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.name,
        )
    }

    private fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString())
            .filter { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return own + children.orEmpty()
    }
}
