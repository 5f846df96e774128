/*
 * Drives the side menu. The view sends MenuEvents to handleAction, which rebuilds the rows,
 * navigates through the base class, or posts one-shot events for login, G7 Connect and its alerts.
 * refresh waits for the user's connection state and, when signed in, queries the bookings, music,
 * kiosk and kiosk-new use cases into menuState, then publishes the mapped MenuUiModel. menuState
 * is also what the personal data entry checks for sign-in. Every LiveData lives in the injected
 * holder, which this class exposes and writes to.
 */
package app.menu2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.AnalyticsEvent
import app.booking.ObserveBookingsUseCase
import app.booking2.ConnectionState
import app.bravitra.MusicEnabledUseCase
import app.di.providers6.CheckG7ConnectAvailabilityUseCase
import app.di.providers6.CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityRequest
import app.di.providers6.CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult
import app.g7connect.G7ConnectAccessUiModel
import app.g7connect.G7ConnectAlertMapper
import app.kiosk.CheckIsNewUseCase
import app.kiosk.CheckKioskEnabledUseCase
import app.kiosk.KioskStateUseCase
import app.location.LocationSource
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.user.UserUseCase
import booking.viewmodel.BookingsNavigationViewModel
import brand.AppBrand
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesArgs
import fr.quarevan.app.ui.base.deeplink.DeepLink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.NavigationEvent
import tip.GetTipEnabledUseCase

/**
 * The side menu: which rows the signed-in or signed-out user sees, and where each row leads. A
 * deep link given at creation opens its screen once, on the first display.
 */
class MenuViewModel(
    private val observeUsers: account.update.ObserveUsersUseCase,
    private val logger: Logger2,
    private val appBrand: AppBrand,
    private val liveData: ViewModelLiveDataHolder,
    private val musicEnabled: MusicEnabledUseCase,
    private val kioskEnabled: CheckKioskEnabledUseCase,
    private val kioskState: KioskStateUseCase,
    private val kioskIsNew: CheckIsNewUseCase,
    private val logout: UserUseCase,
    private val tipEnabled: GetTipEnabledUseCase,
    private val g7ConnectAvailability: CheckG7ConnectAvailabilityUseCase,
    private val uiMapper: MenuUiMapper,
    private val alertMapper: G7ConnectAlertMapper,
    private val observeBookings: ObserveBookingsUseCase,
    private val tracker: AnalyticsTracker,
    private val geoLocator: LocationSource,
    private val context: Context,
    private var deepLink: DeepLink?,
    private val navigationSharedViewModel: BookingsNavigationViewModel,
) : BaseNavigationViewModel<MenuEvent, NavigationEvent>(logger) {

    /**
     * A read-only view of the holder's LiveData; only refresh writes the menu content.
     */
    val state: LiveData<MenuUiModel> get() = liveData.state
    val loginEvent: LiveData<Event<Boolean>> get() = liveData.loginEvent
    val connectEvent: LiveData<Event<Boolean>> get() = liveData.connectEvent
    /**
     * Receives one alert event for each G7 Connect check that comes back unavailable.
     */
    val connectAccess: LiveData<Event<G7ConnectAccessUiModel.G7ConnectAlert>> get() = liveData.connectAccess

    /**
     * True while the consent notice is to be shown.
     */
    val isLoading: LiveData<Boolean> get() = liveData.isLoading

    /**
     * The last snapshot from refresh. It starts signed out, so before the first refresh completes,
     * PersonalData shows the consent notice even for a signed-in user.
     */
    private var menuState = MenuUiMapper.MenuState()

    fun handleAction(action: MenuEvent) {
        when (action) {
            MenuEvent.ViewIsDisplayed -> {
                // Runs on every display, so the rows are rebuilt from current data each time the
                // menu is shown.
                refresh()
                deepLink?.let {
                    // The field is cleared before opening, so a later ViewIsDisplayed finds null
                    // and opens nothing.
                    deepLink = null
                    openDeepLink(it)
                }
            }
            is MenuEvent.Item -> open(action.model.kind)
            is MenuEvent.ItemBadge -> open(action.model.kind)
            // refresh is called only after logout returns, so the rebuilt rows see the post-logout
            // connection state.
            MenuEvent.ConfirmLogout -> viewModelScope.launch {
                logout.executeSafely(Unit)
                refresh()
            }
            is MenuEvent.G7ConnectStateChange -> Unit
            // Signed in, the personal data screen (consent and account deletion); signed out, the consent notice.
            MenuEvent.PersonalData -> if (menuState.isConnected) navigateTo(R.id.personalDataFragment) else liveData.isLoading.value = true
            // Either of these events hides the consent notice again by setting isLoading to false.
            MenuEvent.HideDidomiScreen, MenuEvent.DidomiMarketingConsentUpdated -> liveData.isLoading.value = false
            MenuEvent.Credits -> navigateTo(R.id.creditsFragment)
            MenuEvent.TermsOfUse -> navigateTo(R.id.termsOfUseFragment)
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            // Suspends until the first connection state past Initializing arrives. If the use case
            // gives no result, connection is null and the menu is built as signed out.
            val connection = observeUsers.executeSafely(Unit).getOrNull()?.first { it !is ConnectionState.Initializing }
            // Any state other than Connected yields no user, which leads to the default signed-out
            // MenuState.
            val user = (connection as? ConnectionState.Connected)?.user
            menuState = if (user == null) {
                MenuUiMapper.MenuState()
            } else {
                // The lookups run in order. A failed one counts as false or zero, so it hides only
                // its own row or badge.
                MenuUiMapper.MenuState(
                    isConnected = true,
                    hasCreditCard = user.creditCards.isNotEmpty(),
                    upcomingBookingCount = observeBookings.executeSafely(Unit).getOrNull()?.first()?.upcomingBookingCount ?: 0,
                    isMusicEnabled = musicEnabled.executeSafely(Unit).getOrNull()?.isEnabled == true,
                    isKioskEnabled = kioskEnabled.executeSafely(Unit).getOrNull()?.isEnabled == true,
                    isKioskNew = kioskIsNew.executeSafely(Unit).getOrNull()?.isNew == true,
                )
            }
            // The GP brand gets the image background and every other brand the solid colour; the
            // credits text is rebuilt on each refresh.
            liveData.state.value = uiMapper.map(menuState, creditsText(), if (appBrand == AppBrand.GP) ThemeMode.IMAGE else ThemeMode.SOLID)
        }
    }

    private fun creditsText(): String {
        // The credits string is filled with the app name first, then this version name.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return context.getString(R.string.credits_content, context.getString(R.string.app_name), version)
    }

    /**
     * Routes a row kind to its destination. Simple screens go by action id; the rest use typed
     * actions that carry their launch arguments.
     */
    private fun open(kind: MenuUiKind) {
        when (kind) {
            // Login is not a navigation: it is posted as a one-shot event for whoever observes
            // loginEvent.
            MenuUiKind.LOGIN -> liveData.loginEvent.postEvent(true)
            MenuUiKind.PROFILE -> navigateTo(R.id.profileFragment)
            MenuUiKind.BOOKINGS -> navigate(app.home.HomeToBookingsAction(fr.quarevan.app.ui.module.booking.bookings.BookingsArgs(fr.quarevan.app.ui.module.booking.bookings.BookingsMode.UpComing)), null)
            MenuUiKind.ADDRESSES -> navigate(app.home.ActionHomeToFavoriteAddresses(FavoriteAddressesArgs(NavigationStackMode.PUSH)), null)
            MenuUiKind.PAYMENT_CARDS -> navigate(app.home.ActionHomeToPaymentTip(fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext.PROFILE), null)
            // G7 Connect first needs an asynchronous availability check.
            MenuUiKind.G7_CONNECT -> checkG7Connect()
            MenuUiKind.KIOSK -> {
                // This event tracks only the menu tap; the kiosk deep link records its own event
                // instead.
                tracker.trackEvent(AnalyticsEvent.NAVIGATE_TO_KIOSK, null)
                navigate(app.home.ActionHomeToKiosk(fr.quarevan.app.ui.module.kiosk.KioskArgs(fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.MENU)), null)
            }
            MenuUiKind.CITY_PLAYLISTS -> navigate(app.home.HomeToCityPlaylistsAction(fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs(fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs.AnalyticsOrigin.FROM_MENU)), null)
            MenuUiKind.LOYALTY -> navigateTo(R.id.action_home_to_loyalty)
            MenuUiKind.SUPPORT -> navigateTo(R.id.navigation_support)
            // The logout row goes through the ConfirmLogout path, which logs out and then
            // refreshes.
            MenuUiKind.LOGOUT -> handleAction(MenuEvent.ConfirmLogout)
        }
    }

    private fun openDeepLink(link: DeepLink) {
        // Most links map to an analytics event and a row kind, which are tracked and then opened
        // as if the row had been tapped. Kiosk and History return early with their own tracking
        // and arguments.
        val (event, kind) = when (link) {
            DeepLink.G7Connect -> AnalyticsEvent.OPEN_G7_CONNECT_DEEP_LINK to MenuUiKind.G7_CONNECT
            DeepLink.Kiosk -> {
                tracker.trackEvent(AnalyticsEvent.OPEN_KIOSK_DEEP_LINK, null)
                // Returns early so the shared tracking below does not run, and passes DEEP_LINK
                // instead of MENU as the launch context.
                return navigate(app.home.ActionHomeToKiosk(fr.quarevan.app.ui.module.kiosk.KioskArgs(fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.DEEP_LINK)), null)
            }
            DeepLink.Loyalty -> AnalyticsEvent.OPEN_LOYALTY_DEEP_LINK to MenuUiKind.LOYALTY
            DeepLink.History -> {
                tracker.trackEvent(AnalyticsEvent.OPEN_HISTORY_DEEP_LINK, null)
                // The past rides: the bookings screen in its history mode.
                return navigate(app.home.HomeToBookingsAction(fr.quarevan.app.ui.module.booking.bookings.BookingsArgs(fr.quarevan.app.ui.module.booking.bookings.BookingsMode.History)), null)
            }
            DeepLink.Orders -> AnalyticsEvent.OPEN_ORDERS_DEEP_LINK to MenuUiKind.BOOKINGS
            DeepLink.Profile -> AnalyticsEvent.OPEN_PROFILE_DEEP_LINK to MenuUiKind.PROFILE
            DeepLink.Addresses -> AnalyticsEvent.OPEN_ADDRESSES_DEEP_LINK to MenuUiKind.ADDRESSES
            DeepLink.CityPlaylists -> AnalyticsEvent.OPEN_CITY_PLAYLISTS_DEEP_LINK to MenuUiKind.CITY_PLAYLISTS
            DeepLink.Support -> AnalyticsEvent.OPEN_SUPPORT_DEEP_LINK to MenuUiKind.SUPPORT
            // The tips link reuses the payment cards route, which opens the payment tip screen
            // with the profile context.
            DeepLink.Tips -> AnalyticsEvent.OPEN_TIPS_DEEP_LINK to MenuUiKind.PAYMENT_CARDS
            // The account switcher and the order prefill are the home screen's.
            DeepLink.Accounts, is DeepLink.Command -> return
        }
        // Tracking comes before open, so the event is recorded even when open posts an event or
        // starts a check instead of navigating.
        tracker.trackEvent(event, null)
        open(kind)
    }

    /**
     * G7 Connect opens only where the service answers for the user and the current position;
     * otherwise the reason is shown as an alert.
     */
    private fun checkG7Connect() {
        viewModelScope.launch {
            // A location flagged isDefault is sent as null, the same as having no position.
            val location = geoLocator.locationFlow.value.takeUnless { it.isDefault }?.updatedLocation
            // A check that yields no result shows nothing: no navigation and no alert.
            g7ConnectAvailability.executeSafely(CheckG7ConnectAvailabilityRequest(location)).getOrNull()?.let { result ->
                when (result) {
                    CheckG7ConnectAvailabilityResult.Enabled -> {
                        tracker.trackEvent(AnalyticsEvent.NAVIGATE_G7_CONNECT, null)
                        // The move to G7 Connect is left to the observer of connectEvent.
                        liveData.connectEvent.postEvent(true)
                    }
                    is CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable ->
                        liveData.connectAccess.postEvent(alertMapper.buildAlert(result))
                }
            }
        }
    }

    /**
     * Navigates by action id with no arguments.
     */
    private fun navigateTo(id: Int) = navigate(ActionOnlyNavDirections(id), null)

    /**
     * Builds the menu's view model with the deep link the home screen was opened with and the
     * home screen's shared navigation.
     */
    interface Factory {
        // deepLink may be null, and then a first display opens nothing beyond the menu itself.
        fun create(deepLink: DeepLink?, bookingsNavigationViewModel: BookingsNavigationViewModel): MenuViewModel
    }
}
