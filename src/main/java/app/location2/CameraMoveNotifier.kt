/*
 * Suspend action that reports the current marker position to a callback, when there is one, and
 * then moves the camera using the target, that position and a fallback coordinate.
 */
package app.location2

import androidx.compose.runtime.MutableState
import app.taxi.CameraTarget
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class CameraMoveNotifier(
  private val target: CameraTarget?,
  private val latLng: LatLng?,
  private val cameraPositionState: CameraPositionState,
  private val location: MutableState<LatLng?>,
  private val onLocationChanged: (LatLng) -> Unit
) : suspend () -> Unit {
  override suspend fun invoke() {
    val value = location.value
    // A null position skips the callback, but the camera move below still runs.
    if (value != null) {
      onLocationChanged(value)
    }
    CameraUtils.moveCamera(target, location.value, latLng, cameraPositionState)
  }
}
