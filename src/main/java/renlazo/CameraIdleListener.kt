/*
 * Whenever the map camera settles, shows the map's center coordinate, measured against the
 * location button, as the title text.
 */
package renlazo

import com.google.android.gms.maps.GoogleMap
import maps.getCenterLatLng

internal class CameraIdleListener(
    private val map: GoogleMap,
    private val fragment: RenlaZoFragment
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        fragment.binding.title.setText(
            map.getCenterLatLng(fragment.binding.locationButton)
                .toString()
        )
    }
}
