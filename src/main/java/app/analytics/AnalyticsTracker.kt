/*
 * Declares the analytics contract: screen views tied to an activity and an optional fragment, and
 * events with optional parameters. Both screens and events are enums whose identifier is the
 * lowercased constant name, so renaming a constant changes its identifier.
 */
package app.analytics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface AnalyticsTracker {
    /**
     * fragment may be null, but an activity is always required.
     */
    fun trackScreen(screen: AnalyticsScreen, activity: FragmentActivity, fragment: Fragment?)

    /**
     * params is nullable, so an event may carry no parameter map at all.
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any?>?)

    enum class AnalyticsScreen {
        HOME_MAP,
        REGISTRATION,
        REGISTRATION_CARD_INFO,
        REGISTRATION_CODE,
        REGISTRATION_TIPS,
        SPLASH;

        // Computed on each read from the constant name; for example, REGISTRATION_CARD_INFO
        // becomes registration_card_info.
        val identifier: String
            get() = name.lowercase()
    }

    enum class AnalyticsEvent {
        ACCOUNT_CREATED,
        AUTOMATIC_TITLE_PRESS_DELETION,
        CANCEL_BOOKING,
        CHECK_REGISTRATION_NEWSLETTER,
        CONFIRM_REGISTRATION,
        CREDIT_CARD_ADDED,
        DECLARE_LOST_PROPERTY,
        DELETE_PRESS_TITLE,
        DENY_TIP,
        DOWNLOAD_PRESS_TITLE,
        EDIT_TIPS_AMOUNT,
        FORGOTTEN_PASSWORD,
        HOME_BOOK_IN_ADVANCE_SUM_UP,
        HOME_BOOK_NOW_SUM_UP,
        INTERSTITIAL_MESSAGE,
        LOGGED,
        LOGIN,
        LOGIN_FAILURE,
        NAVIGATE_CREATE_ACCOUNT,
        NAVIGATE_G7_CONNECT,
        NAVIGATE_LOGIN_ALREADY_USED_MAIL,
        NAVIGATE_TO_KIOSK,
        OPEN_ACCOUNTS_DEEP_LINK,
        OPEN_ADDRESSES_DEEP_LINK,
        OPEN_CITY_PLAYLISTS_DEEP_LINK,
        OPEN_COMMAND_DEEP_LINK,
        OPEN_FAQ,
        OPEN_G7_CONNECT_DEEP_LINK,
        OPEN_HISTORY_DEEP_LINK,
        OPEN_KIOSK_DEEP_LINK,
        OPEN_LOYALTY_DEEP_LINK,
        OPEN_ORDERS_DEEP_LINK,
        OPEN_PROFILE_DEEP_LINK,
        OPEN_REFERENT,
        OPEN_SUPPORT_DEEP_LINK,
        OPEN_TIPS_DEEP_LINK,
        POST_CLAIM,
        RESEND_CONFIRMATION_CODE,
        RE_SEND_REGISTRATION_SMS,
        TYPED_LOGIN_PASSWORD,
        TYPED_LOGIN_USERNAME,
        VALIDATE_FORGOTTEN_PASSWORD,
        VALIDATE_LOGIN,
        VALIDATE_LOGIN_ERROR,
        VALIDATE_REGISTRATION,
        VALIDATE_TIP;

        /**
         * The same lowercasing as screens, with underscores kept, so RE_SEND_REGISTRATION_SMS
         * gives re_send_registration_sms and stays distinct from RESEND_CONFIRMATION_CODE's
         * resend_confirmation_code.
         */
        val identifier: String
            get() = name.lowercase()
    }
}
