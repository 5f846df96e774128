/*
 * Records why the map camera started moving, then reports to CameraMover once the camera settles.
 * A gesture produces Idle, and a programmatic move toward pendingTarget produces TargetReached.
 * googleMap must be set before the first idle callback.
 */
package fr.quarevan.app.ui.module.jalnofen

import com.google.android.gms.maps.GoogleMap
import java.time.Duration
import app.dordenix.PointerIndicatorAction

class CameraIdleListener : GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    lateinit var googleMap: GoogleMap

    var cameraMover: CameraMover? = null
    var userGesture = false
    var pendingTarget: JalnoFenUiModel.MapPointer? = null

    override fun onCameraMoveStarted(reason: Int) {
        // A user drag during a programmatic move drops the pending target, so that move ends as
        // Idle rather than TargetReached.
        userGesture = (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        if (userGesture) pendingTarget = null
        cameraMover?.apply {
            fragment.mapPointerIndicatorProvider.value.dispatch(PointerIndicatorAction.ResetContent)
            fragment.mapPainter.markers.values.forEach {
                it.isVisible = true
            }
        }
    }

    override fun onCameraIdle() {
        // A gesture takes priority over a pending target. Each branch clears its flag, so a later
        // idle with no new move start does nothing.
        when {
            userGesture -> {
                userGesture = false
                cameraMover?.moveCamera(googleMap.cameraPosition, CameraTarget.Idle)
            }
            pendingTarget != null -> {
                cameraMover?.moveCamera(googleMap.cameraPosition, CameraTarget.TargetReached(pendingTarget!!))
                pendingTarget = null
            }
        }
    }

    companion object {
        @JvmField
        val debounceDelay: Duration = Duration.ofMillis(200)
    }
}
