/*
 * Implements ConsentTracker on top of Didomi, Firebase Analytics and AppsFlyer: each consent check
 * looks up one fixed vendor id in Didomi's enabled-consent list and logs the answer, and each
 * setter turns one SDK's collection on or off. Both checks return false until Didomi reports
 * ready.
 */
package app.repository

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import io.didomi.sdk.Didomi
import app.booking2.DidomiAppsIdentifier
import app.logging.Logger2
import app.repository2.ConsentTracker
import util.simpleNameOf

class DidomiAnalyticsConsent(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logger: Logger2,
    private val appsFlyer: AppsFlyerLib,
    private val didomi: Didomi,
    private val appIdentifiers: DidomiAppsIdentifier,
    private val context: Context
) : ConsentTracker {

    override fun setFirebaseCollectionEnabled(
        newValue: Boolean
    ) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(newValue)
    }

    override fun setAppsFlyerActive(
        newValue: Boolean
    ) {
        // Enabling resumes a stopped SDK before starting it; disabling calls stop with true.
        if (newValue) {
            // A stopped SDK has to be resumed before it can be started again
            if (appsFlyer.isStopped) {
                appsFlyer.stop(false, context)
            }
            appsFlyer.start(context)
        } else {
            appsFlyer.stop(true, context)
        }
    }

    override fun isFirebaseConsented(): Boolean {
        // Until Didomi is ready, no user status is read and consent counts as refused.
        if (!didomi.isReady) {
            return false
        }
        val enabledVendors =
            didomi.getUserStatus().vendors.consent.enabled
        // Didomi vendor id of Firebase
        val enabled =
            enabledVendors.contains(
                "c:firebase-ttQJKaq6"
            )
        val simpleName = this.simpleNameOf
        val message = "Is FirebaseAnalytics consented ? $enabled"
        // The consent answer is logged under this class's simple name on every check.
        logger.info(simpleName, message)
        return enabled
    }

    override fun isAppsFlyerConsented(): Boolean {
        if (!didomi.isReady) {
            return false
        }
        val enabledVendors =
            didomi.getUserStatus().vendors.consent.enabled
        // Didomi vendor id of AppsFlyer
        val enabled =
            enabledVendors.contains(
                "c:appsflyer-YrPdGF63"
            )
        val simpleName = this.simpleNameOf
        val message = "Is AppsFlyer consented ? $enabled"
        logger.info(simpleName, message)
        return enabled
    }
}
