/*
 * Runs the app's startup sequence behind the splash screen and decides where the user lands. In
 * init, connectivity, GDPR consent completion and a retry counter are combined, and each new
 * combination is handed to StartupStateObserver.StartupFailureHandler through collectLatest, so a
 * newer combination cancels a run still in progress. runStartupChecks checks service availability,
 * then access blocking, then the session; it leads to the error screen, to a minimal sync, or to
 * silent login. Deep link state starts from the launch deep link, is replaced by AppsFlyer links
 * (which are logged), and is read when choosing between main and interstitial. onAction sets the
 * flags behind startupChecks, and the end of the logo animation releases a waiting job that
 * navigates.
 */
package fr.quarevan.app.ui.module.launch.splash

import account.update.SilentLoginInteractor
import account.update.UserSessionCheckUseCase
import app.analytics.AnalyticsTracker
import android.content.res.Configuration
import android.content.res.Resources
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import brand.AppBrand
import configuration.ConfigurationsAccessBlockingUseCase
import app.sync.SyncUseCase
import app.didomi.bridge.DidomiHolder
import app.deeplink.AnalyticsHolder
import app.deeplink.AppsFlyerManager
import app.core.ApiError
import app.core.MappingError
import fr.quarevan.app.R
import fr.quarevan.app.ui.base.deeplink.DeepLink
import fr.quarevan.app.ui.module.error.G7ErrorArgs
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialArgs
import fr.quarevan.app.ui.module.main.MainScreenArguments
import app.gdpr.GdprConsentUseCase
import app.ui.navigation2.ResultHandler
import app.di.factories.HasInterstitialUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.account.NetworkMonitor
import androidx.navigation.ActionOnlyNavDirections
import navigation.DorleNexState
import app.network3.NetworkStateMonitor
import app.kiosk.KioskSyncUseCase
import app.ui.navigation.ErrorArgsFactory
import app.ui.navigation.ErrorCounterListener
import app.ui.navigation.SplashActionRouter
import app.ui.navigation.SplashCallbackRouter
import app.ui.navigation.SplashErrorHandler
import app.ui.navigation.SplashToErrorAction
import app.ui.navigation.SplashToHomeNavGraphAction
import app.ui.navigation.SplashToInterstitialAction
import sync.SyncRunner
import sync.SyncStatusUseCase
import app.ui.resources.ResourcesWrapper
import app.usecase.Either
import app.navigation2.BaseNavigationViewModel

/**
 * ViewModel for the splash screen.
 *
 * This ViewModel handles the main startup sequence for the application, including:
 * - Verifying service availability.
 * - Checking for account blocks or suspensions.
 * - Managing the User Session (login).
 * - Handling GDPR consent flow.
 * - Synchronizing minimal data.
 * - Navigating to the Interstitial screen or the Main Home screen.
 */
class SplashViewModel internal constructor(
    appsflyerSupervisor: AppsFlyerManager,
    deepLinkAnalyticsHandler: AnalyticsHolder,
    didomiUserConsentCompletedFlowFactory: DidomiHolder,
    private val accessibilityManager: AccessibilityManager,
    internal val connectivityWatcher: NetworkStateMonitor,
    private val isUserConnectedInteractor: UserSessionCheckUseCase,
    internal val logger: Logger2,
    private val loginInteractor: SilentLoginInteractor,
    private val shouldShowInterstitialInteractor: HasInterstitialUseCase,
    private val checkServiceAvailabilityInteractor: SyncUseCase,
    private val configurationsAccessBlockingInteractor: ConfigurationsAccessBlockingUseCase,
    internal val flushDismissedOrderTrackingAlerts: KioskSyncUseCase,
    internal val isDataSynchronized: SyncStatusUseCase,
    internal val synchronizeMinimalDataInteractor: SyncRunner,
    internal val mapper: ErrorArgsFactory,
    private val monitor: NetworkMonitor,
    private val resources: Resources,
    private val tracker: AnalyticsTracker,
    private val uiModeProvider: ResourcesWrapper,
    private val updateGdprConsentsInteractor: GdprConsentUseCase,
    internal val appBrand: AppBrand,
    deepLink: DeepLink?,
) : BaseNavigationViewModel<SplashEvent, DorleNexState>(logger) {

    /**
     * Re-running startup checks from AcknowledgeDisabledAccount cancels this job before launching
     * a new one, so two check runs never overlap through it.
     */
    internal var deepLinkJob: Job? = null
    /**
     * Replaced on each HideDidomiScreen so that only the latest consent update keeps running.
     */
    private var gdprUpdateJob: Job? = null
    internal var navigationJob: Job? = null
    /**
     * Holds the launch that bumps retryCountState; a new retry cancels the previous one first.
     */
    private var retryJob: Job? = null

    // === Data sync state ===
    internal val dataSyncInProgress = MutableStateFlow(false)
    /**
     * Read-only view of the same value as dataSyncInProgress; RetryMinimalDataSynchronization
     * resets it to false.
     */
    val dataSyncComplete: StateFlow<Boolean> = dataSyncInProgress.asStateFlow()

    // === GDPR consent state ===
    internal val gdprConsentState = MutableStateFlow<SplashUiState.LoadingMessageUiModel?>(null)
    /**
     * Set to true when the session check finds a connected user or when the logo animation ends;
     * it is one input of startupChecks.
     */
    private val gdprLoggedIn = MutableStateFlow(false)
    /**
     * Set only by RuntimePermissionsRequested.
     */
    private val gdprDeepLinkResolved = MutableStateFlow(false)
    /**
     * Shared eagerly with false as the initial value, so the combines in startupChecks and init
     * have a consent value at once, before the consent holder emits.
     */
    internal val gdprConsentFlow: StateFlow<Boolean> = didomiUserConsentCompletedFlowFactory
        .userConsentCompletedFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    // === Retry count ===
    val retryCountState = MutableStateFlow(0)

    // === Deep link state ===
    private val deepLink: StateFlow<DeepLinkState?> = appsflyerSupervisor.deeplinkFlow
        .filterNotNull()
        .map { DeepLinkState.AppsflyerDeeplink(it) }
        .distinctUntilChanged()
        .onEach { deepLinkState ->
            val link = deepLinkState.deepLink
            // Used as an expression with no else branch, so every DeepLink subtype needs its own
            // event here or the code does not compile.
            val deeplinkTypeEvent = when (link) {
                is DeepLink.G7Connect -> NetworkMonitor.MonitorEvent.OPEN_G7_CONNECT_DEEP_LINK
                is DeepLink.Kiosk -> NetworkMonitor.MonitorEvent.OPEN_KIOSK_DEEP_LINK
                is DeepLink.Loyalty -> NetworkMonitor.MonitorEvent.OPEN_LOYALTY_DEEP_LINK
                is DeepLink.History -> NetworkMonitor.MonitorEvent.OPEN_HISTORY_DEEP_LINK
                is DeepLink.Orders -> NetworkMonitor.MonitorEvent.OPEN_ORDERS_DEEP_LINK
                is DeepLink.Profile -> NetworkMonitor.MonitorEvent.OPEN_PROFILE_DEEP_LINK
                is DeepLink.Addresses -> NetworkMonitor.MonitorEvent.OPEN_ADDRESSES_DEEP_LINK
                is DeepLink.Accounts -> NetworkMonitor.MonitorEvent.OPEN_ACCOUNTS_DEEP_LINK
                is DeepLink.CityPlaylists -> NetworkMonitor.MonitorEvent.OPEN_CITY_PLAYLISTS_DEEP_LINK
                is DeepLink.Support -> NetworkMonitor.MonitorEvent.OPEN_SUPPORT_DEEP_LINK
                is DeepLink.Tips -> NetworkMonitor.MonitorEvent.OPEN_TIPS_DEEP_LINK
                is DeepLink.Command -> NetworkMonitor.MonitorEvent.OPEN_COMMAND_DEEP_LINK
            }

            // distinctUntilChanged sits upstream, so a link equal to the previous one is not
            // logged a second time.
            deepLinkAnalyticsHandler.monitor.logEvent(deeplinkTypeEvent, null)

            // G7Connect links are also sent to the analytics tracker, in addition to the monitor
            // event above.
            if (link is DeepLink.G7Connect) {
                deepLinkAnalyticsHandler.tracker.trackEvent(
                    AnalyticsTracker.AnalyticsEvent.OPEN_G7_CONNECT_DEEP_LINK,
                    null,
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = deepLink?.let { DeepLinkState.IntentDeeplink(it) },
        )
    /**
     * Gate for final navigation: false until G7LogoAnimationEnded sets it to true.
     */
    private val deepLinkHandling = MutableStateFlow(false)

    /**
     * UiStateCombiner rebuilds the UI state whenever any of the four GDPR-related flows emits;
     * until then observers see a default SplashUiState.
     */
    val startupChecks: StateFlow<SplashUiState> = combine(
        gdprConsentState,
        gdprLoggedIn,
        gdprDeepLinkResolved,
        gdprConsentFlow,
    ) { gdprRequest, gdprLogin, gdprDest, gdprDone ->
        UiStateCombiner()(gdprRequest, gdprLogin, gdprDest, gdprDone)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SplashUiState(),
    )
    /**
     * The listener receives this ViewModel and is exposed as the navigator.
     */
    private val errorDialogState: ErrorCounterListener = ErrorCounterListener(this)
    override fun getNavigator(): ResultHandler = errorDialogState

    private var startupJob: Job? = null
    private var deepLinkWatchingJob: Job? = null

    /**
     * On construction both jobs are still null, so the cancel calls do nothing.
     */
    init {
        startupJob?.cancel()
        startupJob = viewModelScope.launch {
            // combine waits for all three flows to have a value; for example, going online or the
            // retry count moving from 0 to 1 emits a new context and cancels the handler still
            // working on the old one.
            combine(
                connectivityWatcher.isOnline,
                gdprConsentFlow,
                retryCountState,
            ) { isConnected, isGdprConsentCompleted, count ->
                InitialDataLoadingContext(
                    isConnected = isConnected,
                    isGdprConsentCompleted = isGdprConsentCompleted,
                    retryCount = count,
                )
            }.collectLatest(StartupStateObserver.StartupFailureHandler(this@SplashViewModel)::invoke)
        }
        deepLinkWatchingJob?.cancel()
        deepLinkWatchingJob = viewModelScope.launch {
            // first returns on the first true value, so this job navigates at most once;
            // afterwards it ends.
            deepLinkHandling.first { it }
            navigateToHomeOrInterstitial()
        }
    }

    /**
     * The order matters: an availability failure or an access block returns early, so session and
     * login are reached only when both pass.
     */
    internal suspend fun runStartupChecks(retryCount: Int) {
        // leftOrNull gives the failure, or null when the availability check succeeded.
        val availabilityFailure = checkServiceAvailabilityInteractor.executeSafely(Unit).leftOrNull()
        if (availabilityFailure != null) {
            // Maps the failure to error screen arguments; a null result means the failure does not
            // stop startup. Undefined client errors and unavailability pass their HTTP code,
            // mapping and communication errors pass none.
            val args = when (availabilityFailure) {
                is ApiError.ServerError -> when (availabilityFailure) {
                    is ApiError.ServerError.WrongPassword,
                    is ApiError.ServerError.UnauthorizedError,
                    is ApiError.ServerError.ExpiredLibertyOptionCreditCardError,
                    is ApiError.ServerError.TaxiNotFound,
                    -> null

                    is ApiError.ServerError.UndefinedServerClientError -> mapper.createErrorArgs(
                        retryCount,
                        availabilityFailure.httpCode,
                    )
                }

                is MappingError,
                is ApiError.CommunicationError,
                -> mapper.createErrorArgs(retryCount, null)

                is ApiError.ServerUnavailableError -> mapper.createErrorArgs(
                    retryCount,
                    availabilityFailure.httpCode,
                )

                else -> null
            }
            // Only a failure that produced arguments stops startup here.
            if (args != null) {
                navigate(SplashToErrorAction(args), null)
                return
            }
        }
        // A present value means access is blocked; a failed check gives null and the flow goes on.
        val accessBlockResponse = configurationsAccessBlockingInteractor
            .executeSafely(Unit)
            .rightOrNull()

        accessBlockResponse?.let {
            // Don't proceed with normal flow
            val iconId = when (it.accessKind) {
                // The icon depends on whether the account is suspended or deactivated.
                ConfigurationsAccessBlockingUseCase.AccessKind.SUSPENDED -> R.drawable.icon_compte_suspendu

                ConfigurationsAccessBlockingUseCase.AccessKind.DEACTIVATED -> R.drawable.icon_compte_desactive
            }
            // Positional arguments; retryCount is carried through to the error screen.
            val args = G7ErrorArgs(
                retryCount,
                it.title,
                it.message,
                iconId,
                true,
                null,
            )
            navigate(SplashToErrorAction(args), null)
            return
        }

        // Comparing with true makes a failed session check count as not connected.
        val isUserConnected = isUserConnectedInteractor
            .executeSafely(Unit)
            .rightOrNull() == true

        // Users who are not connected skip silent login and go through the minimal sync path.
        if (!isUserConnected) {
            synchronizeAndCheckInterstitial()
            return
        }

        // The flag is set before login; a login failure goes to SplashErrorHandler with the
        // current retry count, a success to SplashCallbackRouter with 0.
        gdprLoggedIn.value = true
        loginInteractor
            .executeSafely(Unit)
            .fold(
                SplashErrorHandler(this, retryCount),
                SplashCallbackRouter(this, 0),
            )
    }

    /**
     * Any failure while asking about the interstitial falls back to the main screen.
     */
    internal suspend fun navigateToHomeOrInterstitial() {
        val hasInterstitialEither = shouldShowInterstitialInteractor.executeSafely(Unit)
        when (hasInterstitialEither) {
            is Either.Failure -> navigateToMain()
            is Either.Success -> {
                // No interstitial to show means the main screen, whatever the deep link state.
                val hasInterstitial = hasInterstitialEither.value.shouldShow
                if (!hasInterstitial) {
                    navigateToMain()
                    return
                }
                // On a StateFlow, first returns the current value at once. Any deep link, from the
                // intent or AppsFlyer, skips the interstitial so the link can be opened.
                val hasDeeplink = deepLink.first() != null
                if (hasDeeplink) {
                    navigateToMain()
                } else {
                    navigateToInterstitial()
                }
            }
        }
    }

    /**
     * The sync result is not inspected; the interstitial check runs either way.
     */
    private suspend fun synchronizeAndCheckInterstitial() {
        synchronizeMinimalDataInteractor.executeSafely(Unit)
        // A failure goes to SplashActionRouter; a success applies the same rule as
        // navigateToHomeOrInterstitial.
        shouldShowInterstitialInteractor.executeSafely(Unit).fold(
            SplashActionRouter(this, 0),
            { if (!it.shouldShow || deepLink.value != null) navigateToMain() else navigateToInterstitial() },
        )
    }

    /**
     * The result is discarded; the caller only launches and cancels this.
     */
    private suspend fun updateGdprConsents() {
        updateGdprConsentsInteractor.executeSafely(Unit)
    }

    // ==================== NavigationViewModel ====================

    fun onAction(action: SplashEvent) {
        when (action) {
            is SplashEvent.RuntimePermissionsRequested -> {
                gdprDeepLinkResolved.value = true
            }

            is SplashEvent.AcknowledgeDisabledAccount -> {
                // A non-null fallback user re-runs the startup checks with the current retry
                // count; otherwise an error dialog is shown.
                val User = action.fallbackUser
                if (User != null) {
                    deepLinkJob?.cancel()
                    deepLinkJob = viewModelScope.launch {
                        runStartupChecks(retryCountState.value)
                    }
                } else {
                    showErrorDialog()
                }
            }

            is SplashEvent.G7LogoAnimationEnded -> {
                // Setting deepLinkHandling releases the job in init that waits to navigate.
                gdprLoggedIn.value = true
                deepLinkHandling.value = true
            }

            is SplashEvent.HideDidomiScreen -> {
                // A new consent update cancels any update that is still running.
                gdprUpdateJob?.cancel()
                gdprUpdateJob = viewModelScope.launch {
                    updateGdprConsents()
                }
            }

            is SplashEvent.RetryMinimalDataSynchronization -> {
                // Incrementing the counter makes the combine in init emit again, which restarts
                // startup handling, for example with a retry count of 1 after the first retry.
                dataSyncInProgress.value = false
                retryJob?.cancel()
                retryJob = viewModelScope.launch {
                    retryCountState.value += 1
                }
            }
        }
    }

    private fun navigateToInterstitial() {
        // Send analytics data to check the pertinence of the interstitial
        val isVoiceOver = accessibilityManager.isTouchExplorationEnabled
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as dark, and
        // undefined counts as light.
        val isDarkTheme = (uiModeProvider.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val currentFontScale = resources.configuration.fontScale
        // The event records screen reader state, theme and font scale each time the interstitial
        // is shown.
        monitor.logEvent(
            NetworkMonitor.MonitorEvent.INTERSTITIAL_MESSAGE,
            mapOf(
                "voiceOver" to isVoiceOver,
                "theme" to if (isDarkTheme) "dark" else "light",
                "police" to currentFontScale,
            ),
        )

        // The interstitial receives the current deep link, which may be null.
        val navigationObject = SplashToInterstitialAction(InterstitialArgs(deepLink.value?.deepLink))
        navigate(navigationObject, null)
    }

    internal fun showErrorDialog() {
        // Navigates to a navigation graph by id, not to a single destination.
        val dialog = ActionOnlyNavDirections(R.id.inflictDamage_nav_graph)
        navigate(dialog, null)
    }

    private fun navigateToMain() {
        // LOGGED is tracked each time navigation goes to the main screen, whether or not a session
        // exists.
        tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.LOGGED, null)
        val navigationObject = SplashToHomeNavGraphAction(
            MainScreenArguments(deepLink.value?.deepLink),
        )
        navigate(navigationObject, null)
    }

    /**
     * Data class capturing all initial state required before proceeding.
     * Used as the combine result for the initial data loading flow.
     */
    data class InitialDataLoadingContext(
        val isConnected: Boolean,
        val isGdprConsentCompleted: Boolean,
        val retryCount: Int,
    )

    /**
     * Records where a link came from; as data classes, equal links compare equal, which
     * distinctUntilChanged relies on.
     */
    sealed class DeepLinkState(open val deepLink: DeepLink) {
        data class IntentDeeplink(override val deepLink: DeepLink) : DeepLinkState(deepLink)
        data class AppsflyerDeeplink(override val deepLink: DeepLink) : DeepLinkState(deepLink)
    }

    /**
     * The deep link passed here becomes the initial deep link state before any AppsFlyer link
     * arrives.
     */
    interface Factory {
        fun create(deepLink: DeepLink?): SplashViewModel
    }
}
