/*
 * Watches the activity's location state and opens the system dialog for each resolvable settings
 * failure. Each value passes through nested collectors, outermost first: keep only setting
 * failures, take their exception, keep only resolvable ones, then launch.
 */
package app.navigation

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.ResolvableApiException
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.flow.FlowCollector

internal class LocationResolutionLauncher(private val activity: NavigationActivity) {

    suspend fun launch() {
        // Collection restarts each time the lifecycle reaches CREATED and is cancelled below it,
        // so launch returns only once the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.notificationPermissionStateHolder
                .locationFlow
                .collect(
                    ResolutionResultFilter(
                        ResolutionExceptionMapper(
                            ResolutionStateFilter(
                                LocationResolutionDispatcher(activity),
                            ),
                        ),
                    ),
                )
        }
    }
}

// Launches the system dialog that lets the user resolve the location settings problem.
internal class LocationResolutionDispatcher(private val activity: NavigationActivity) :
    FlowCollector<ResolvableApiException> {

    override suspend fun emit(value: ResolvableApiException) {
        // The exception's resolution intent becomes the request.
        val request = IntentSenderRequest.Builder(value.resolution).build()
        activity.permissionLauncher.launch(request)
    }
}
