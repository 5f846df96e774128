/*
 * Keeps an alert dialog in step with the view model's no-internet, no-trip visibility flow while
 * the activity is at least CREATED. Each emission dismisses the activity's current alertDialog. A
 * true value then builds, shows and stores a new non-cancelable dialog whose OK button is handled
 * by AvailabilityMapper.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DialogLifecycleCollector(
    private val activity: NavigationActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        // Suspends until the activity is destroyed, starting collection each time the lifecycle
        // reaches CREATED and cancelling it when it drops below. The caller must therefore launch
        // this in its own coroutine.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.navigationViewModel.isNoInternetNoTripDialogVisible.collect(
                object : FlowCollector<Boolean> {
                    override suspend fun emit(isVisible: Boolean) {
                        // Dismissing first keeps repeated true values from stacking dialogs, and
                        // lets a false value hide the one shown.
                        activity.alertDialog?.dismiss()
                        if (isVisible) {
                            val dialog = MaterialAlertDialogBuilder(activity)
                                .setTitle(R.string.notification_title_location_service_not_available)
                                .setMessage(R.string.notification_message_location_service_not_available)
                                .setPositiveButton(R.string.common_ok, AvailabilityMapper(activity))
                                .setCancelable(false)
                                .create()
                            dialog.show()
                            // Stored on the activity so the next emission can dismiss it.
                            activity.alertDialog = dialog
                        }
                    }
                }
            )
        }
    }
}
