/*
 * Reacts to each camera-move start by resetting the tracker's target state, and when the current
 * phase allows it, resets the pointer indicator and makes every primary marker visible again.
 */
package app.map.camera

import app.dordenix.PointerIndicatorAction
import app.home.restoreMarkersOnMove
import com.google.android.gms.maps.GoogleMap
import googlemap.GoogleMapHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gère la restauration de visibilité/état des marqueurs
 * lorsque la caméra commence à bouger (drag, zoom…).
 */
class MarkerRestoreHandler(
    private val mapHolder: GoogleMapHolder,
    private val tracker: CameraTracker,
) {

    suspend fun restoreMarkers() {
        mapHolder.onDragStateChanged.collect(MarkerRestoreCollector(tracker))
    }

    private class MarkerRestoreCollector(
        private val tracker: CameraTracker,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Clearing lastTarget means a later flushPendingTarget can only replay a target that
            // is still pending.
            tracker.lastTarget = null
            // Only REASON_GESTURE counts as the user; any other reason keeps the pending target,
            // so its idle still yields TargetReached.
            val fromUser = value == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            tracker.isUserGesture = fromUser
            // Dropping the pending target on a gesture makes the next idle report DraggedByUser
            // alone.
            if (fromUser) {
                tracker.pendingTarget = null
            }
            tracker.listener?.apply {
                // seulement si la phase courante le demande
                if (fragment.homeStateOrchestrator.commands.value?.phase?.restoreMarkersOnMove == true) {
                    fragment.pointerIndicatorViewModel.dispatch(PointerIndicatorAction.ResetContent)
                    // remet tous les markers à visible
                    fragment.markerManager.markers.primary.values.forEach {
                        it.isVisible = true
                    }
                }
            }
        }
    }

}
