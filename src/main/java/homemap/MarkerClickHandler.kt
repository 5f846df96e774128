/*
 * Turns a marker click into a MapEvent.OnMarker dispatched to the fragment's view model, using the
 * MarkerData stored in the marker's tag.
 */
package homemap

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.model.Marker
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import fr.quarevan.app.ui.module.home.map.MarkerData

/**
 * An implementation of [OnMarkerClickListener] that dispatches events when clicking on markers.
 */
class MarkerClickHandler(
    private val fragment: HomeMapFragment
) : OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        val markerData = marker.tag
        if (markerData is MarkerData) {
            fragment.viewModel.dispatchAction(MapEvent.OnMarker(markerData))
        }

        // Returning true consumes every click, so the map skips its default behaviour even for
        // markers whose tag is not MarkerData and dispatched nothing.
        return true
    }
}
