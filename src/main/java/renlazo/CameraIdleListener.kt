package renlazo

import com.google.android.gms.maps.GoogleMap as c_2
import maps.getCenterLatLng

internal class CameraIdleListener(
    private val map: c_2,
    private val fragment: RenlaZoFragment
) : c_2.OnCameraIdleListener {
    /**
     * Shows as text the map coordinate under mapPointer each time the camera stops.
     */
    override fun onCameraIdle() {
        fragment.binding.title.setText(
            map.getCenterLatLng(fragment.binding.locationButton)
                .toString()
        )
    }
}
