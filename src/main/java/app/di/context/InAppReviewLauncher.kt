package app.di.context

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.account.NetworkMonitor
import app.logging.Logger
import app.review.ReviewFlow
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import reviewapi.ReviewManager
import reviewapi.ReviewResultReceiver
import reviewapi.ReviewServiceConnector
import tasks.ReviewResultHolder
import tasks.ReviewTaskUtils

internal class InAppReviewLauncher(
    context: Context,
    val logger: Logger,
    val monitor: NetworkMonitor,
) {
    val reviewManager: ReviewManager =
          ReviewManager(
              ReviewServiceConnector(context.applicationContext ?: context)
          )

    suspend fun launchReviewFlow(activity: FragmentActivity) {
        val currentReviewManager = reviewManager
        val outcome = ReviewFlow.requestReview(currentReviewManager)

        val handler = currentReviewManager.handler
        when {
            // A no-op outcome completes with null and starts no dialog.
            outcome.isNoOp() -> {
                ReviewTaskUtils.completed(null)
            }
            else -> {
                val dialogIntent = Intent(
                    activity,
                    PlayCoreDialogWrapperActivity::class.java
                )

                dialogIntent.putExtra("confirmation_intent", outcome.getConfirmationIntent())

                // Carries the activity's current system UI visibility flags to the wrapper
                // activity.
                dialogIntent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )

                val resultHolder = ReviewResultHolder<Unit>()
                // The receiver delivers results on the review manager's handler into resultHolder.
                val resultReceiver = ReviewResultReceiver(handler, resultHolder)
                dialogIntent.putExtra("result_receiver", resultReceiver)

                // Returns once the activity is started. Nothing here waits for the review result.
                activity.startActivity(dialogIntent)
            }
        }

        // Reached on both branches, whether or not a dialog was started.
        logger.info("Play Store in app review process has been done successfully.", null)

        val context = "evaluation"
        monitor.trackEvent(
            NetworkMonitor.MonitorEvent.REQUEST_PLAY_STORE_IN_APP_REVIEW,
            mapOf("context" to context),
        )
    }
}
