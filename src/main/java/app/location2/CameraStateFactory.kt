/*
 * Builds a fresh CameraPositionState on each call and lets the initializer set it up before
 * returning it.
 */
package app.location2

import com.google.maps.android.compose.CameraPositionState

class CameraStateFactory(
    private val initializer: MapSwitchFunction
) : Function0<CameraPositionState> {

    override fun invoke(): CameraPositionState {
        val state = CameraPositionState()

        initializer.invoke(state)

        return state
    }
}
