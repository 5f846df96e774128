/*
 * Suspend action that calls onGesture only when the camera's latest move was started by a user
 * gesture, so camera moves made from code do not trigger it.
 */
package app.location2

import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState

internal class GestureCameraListener(
  private val cameraPositionState: CameraPositionState,
  private val onGesture: () -> Unit
) : suspend () -> Unit {
  override suspend fun invoke() {
    if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
      onGesture.invoke()
    }
  }
}
