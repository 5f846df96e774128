/*
 * Waits until the home bottom sheet is hidden, then moves the marker state to the given camera
 * update.
 */
package homemap

import address.CameraUpdate
import app.home.state.awaitBottomSheetHidden
import fr.quarevan.app.ui.module.home.map.HomeMapFragment

class StateOrchestrationJob(
    private val fragment: HomeMapFragment,
    private val event: CameraUpdate,
) {
    suspend operator fun invoke() {
        fragment.homeStateOrchestrator.awaitBottomSheetHidden()
        // If the job is cancelled while waiting, the move never runs.
        fragment.markerState.moveToTarget(target = event)
    }
}
