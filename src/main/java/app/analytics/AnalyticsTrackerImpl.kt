/*
 * Sends each screen view and event to both Firebase Analytics and AppsFlyer, logging it first
 * through the injected logger. Firebase always receives the call. AppsFlyer receives it only while
 * its tracker is not stopped, with names prefixed "screen_" or "event_".
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.logging.Logger2
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import util.simpleNameOf

class AnalyticsTrackerImpl(
    private val firebaseTracker: FirebaseAnalytics,
    private val appsFlyerTracker: AppsFlyerLib,
    private val logger: Logger2,
    private val context: Context,
) : AnalyticsTracker {

    override fun trackScreen(
        screen: AnalyticsTracker.AnalyticsScreen,
        activity: FragmentActivity,
        fragment: Fragment?,
    ) {
        logger.info(
            tag = this.simpleNameOf,
            message = "Tracking screen ${screen.identifier}",
        )

        // When a fragment is given, its class's simple name is passed as Firebase's screen class
        // override; otherwise null is passed.
        firebaseTracker.setCurrentScreen(activity, screen.identifier, fragment?.javaClass?.simpleName)
        with(appsFlyerTracker) {
            if (!isStopped) logEvent(context, "screen_${screen.identifier}", null)
        }
    }

    override fun trackEvent(event: AnalyticsTracker.AnalyticsEvent, params: Map<String, Any?>?) {
        logger.info(
            tag = this.simpleNameOf,
            message = "Tracking event ${event.identifier}",
        )

        // Each param is stored in the Bundle according to its runtime type. Other types, such as
        // Double, and null values are stored as their toString() text, so a null value becomes the
        // string "null". A null map gives a null bundle.
        val bundle = params?.let { map ->
            Bundle().apply {
                for ((key, value) in map) {
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Float -> putFloat(key, value)
                        is Long -> putLong(key, value)
                        is Boolean -> putBoolean(key, value)
                        else -> putString(key, value.toString())
                    }
                }
            }
        }

        firebaseTracker.logEvent(event.identifier, bundle)

        with(appsFlyerTracker) {
            // AppsFlyer receives the original map rather than the Bundle, so its values keep their
            // types.
            if (!isStopped) logEvent(context, "event_${event.identifier}", params)
        }
    }

}
