/*
 * Forwards each camera-idle signal from the map holder to the tracker, which decides whether to
 * report a user drag or a reached target.
 */
package app.map.camera

import googlemap.GoogleMapHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gère la détection de la fin d’un mouvement caméra
 */
class CameraIdleHandler(
    private val mapHolder: GoogleMapHolder,
    private val tracker: CameraTracker,
) {

    /**
     * Returns only when the onCameraIdle flow completes or collection is cancelled.
     */
    suspend fun handleIdle() {
        mapHolder.onCameraIdle.collect(CameraIdleCollector(tracker))
    }

    private class CameraIdleCollector(
        private val tracker: CameraTracker,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            tracker.notifyCameraIdle()
        }
    }

}
