/*
 * Suspend action that moves the camera for the given target by handing CameraUtils.moveCamera the
 * marker position read at call time and a fallback coordinate; unlike CameraMoveNotifier it
 * reports nothing.
 */
package app.location2

import androidx.compose.runtime.MutableState
import app.taxi.CameraTarget
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class CameraMoveToTarget(
  private val target: CameraTarget?,
  private val latLng: LatLng?,
  private val cameraPositionState: CameraPositionState,
  private val location: MutableState<LatLng?>
) : suspend () -> Unit {
  override suspend fun invoke() {
    CameraUtils.moveCamera(target, location.value, latLng, cameraPositionState)
  }
}
