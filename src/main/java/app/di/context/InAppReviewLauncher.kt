/*
 * Asks a Play review manager for review info, launches the review flow on the given activity, then
 * logs success and sends a monitor event with an evaluation context. The manager is created once
 * per launcher and reused on every launch.
 */
package app.di.context

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.account.NetworkMonitor
import app.logging.Logger2
import app.review.requestReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

internal class InAppReviewLauncher(
    context: Context,
    val logger: Logger2,
    val monitor: NetworkMonitor,
) {
    /**
     * The application context is used when it is available; otherwise the manager is built from
     * the context that was passed in.
     */
    val reviewManager: ReviewManager =
          ReviewManagerFactory.create(context.applicationContext ?: context)

    suspend fun launchReviewFlow(activity: FragmentActivity) {
        val currentReviewManager = reviewManager
        val reviewInfo = requestReview(currentReviewManager)

        // A no-op review info completes without starting a dialog. Returns once the flow is
        // started; nothing here waits for the review result.
        currentReviewManager.launchReviewFlow(activity, reviewInfo)

        // This success line is logged as soon as the launch call returns, whether or not a review
        // dialog was shown.
        logger.info("Play Store in app review process has been done successfully.", null)

        val context = "evaluation"
        monitor.logEvent(
            NetworkMonitor.MonitorEvent.REQUEST_PLAY_STORE_IN_APP_REVIEW,
            mapOf("context" to context),
        )
    }
}
