/*
 * Forwards named monitoring events to the Datadog logger and also writes each event name to the
 * app logger. The login attributes sit in a mutable map that callers replace, and they are merged
 * with each event's own parameters. The online-state flow is read from the network state monitor
 * once, when the monitor is built, and is exposed as is.
 */
package app.account

import app.logging.Logger2
import app.network3.NetworkStateMonitor
import datadog.DatadogLoggerHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * Sends monitoring events to the Datadog logger, each with its parameters and the attributes of
 * the current login.
 */
class NetworkMonitor internal constructor(
    val logger: Logger2,
    private val datadogLogger: DatadogLoggerHolder,
    networkStateMonitor: NetworkStateMonitor
) {
    /**
     * Replaced as a whole on each login state change.
     */
    var loginAttributes: Map<String, Any?> = emptyMap()

    /**
     * Captured at construction, so readers observe the monitor's own StateFlow and its later
     * updates.
     */
    val networkStatusFlow: StateFlow<Boolean> = networkStateMonitor.isOnline

    /**
     * Until Datadog is initialized the event is only written to [logger].
     */
    fun logEvent(event: MonitorEvent, params: Map<String, Any?>?) {
        logger.info("NetworkMonitor", "Event ${event.name}")
        // On a duplicate key the event's params win, because the right-hand map of + overrides the
        // left. Null params become an empty map, so only the login attributes are sent. Example:
        // login {user: a} plus params {user: b} sends user b.
        datadogLogger.persistence?.i(event.name, null, loginAttributes + params.orEmpty())
    }

    /**
     * The constant's name is the text used both in the log line and as the Datadog message.
     */
    enum class MonitorEvent {
        AUTOMATIC_TITLE_PRESS_DELETION,
        BOOK_BY_PHONE,
        CALL_DRIVER,
        CALL_G7,
        CANCEL_BOOKING,
        CREDIT_CARD_ADDED,
        DECLARE_LOST_PROPERTY,
        EDIT_BOOKING,
        EDIT_EMAIL,
        EDIT_PHONE,
        EDIT_TIPS_AMOUNT,
        INTERSTITIAL_MESSAGE,
        LAUNCH_APP,
        LOGIN,
        LOGIN_FAILURE,
        MODIFY_ADDRESS_ON_RECAP,
        NAVIGATE_TO_KIOSK,
        ONGOING_BOOKING_WARNING,
        OPEN_ACCOUNTS_DEEP_LINK,
        OPEN_ADDRESSES_DEEP_LINK,
        OPEN_CITY_PLAYLISTS,
        OPEN_CITY_PLAYLISTS_DEEP_LINK,
        OPEN_COMMAND_DEEP_LINK,
        OPEN_G7_CONNECT_DEEP_LINK,
        OPEN_HISTORY_DEEP_LINK,
        OPEN_KIOSK_DEEP_LINK,
        OPEN_LOYALTY_DEEP_LINK,
        OPEN_ORDERS_DEEP_LINK,
        OPEN_PROFILE_DEEP_LINK,
        OPEN_SUPPORT_DEEP_LINK,
        OPEN_TIPS_DEEP_LINK,
        OPEN_TUTORIAL,
        OPEN_WALKING_GUIDE,
        POST_CLAIM,
        REQUEST_PLAY_STORE_IN_APP_REVIEW,
        RE_SEND_REGISTRATION_SMS,
        SPLASH_SCREEN_OFFLINE_ERROR,
        SPLASH_SCREEN_SERVER_ERROR,
        START_SUBSCRIPTION,
        VALIDATE_G7_CONNECT_BOOKING,
        VALIDATE_REGISTRATION,
    }
}
