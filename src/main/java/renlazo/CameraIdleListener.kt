package renlazo

import Q6.c_2
import maps.MapCameraUtils

internal class CameraIdleListener(
    private val map: c_2,
    private val fragment: RenlaZoFragment
) : c_2.c_3 {
    /**
     * Shows as text the map coordinate under mapPointer each time the camera stops.
     */
    override fun onCameraIdle() {
        fragment.binding.title.setText(
            MapCameraUtils.getCenterLatLng(map, fragment.binding.mapPointer)
                .toString()
        )
    }
}
