/*
 * Draws home map markers from their models and keeps the drawn ones in Markers, so that the ride's
 * pick-up, drop-off and route can be removed together through clearRide.
 */
package mapmarkers

import android.content.Context
import app.geo2.toLatLng
import app.logging.Logger2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.map.MapMarker
import kotlinx.coroutines.Job
import route.RouteAnimation

/**
 * Adds the home map's markers to a map and keeps those it shows: each added marker carries its
 * model as tag.
 */
class MarkerManager(
    private val context: Context,
    logger: Logger2,
) {
    val markers = Markers()
    val logger = Log(logger)
    var labelJob: Job? = null

    /**
     * The anchor is (0.5, anchor): the default 1 puts the icon's bottom centre on the position.
     */
    fun addMarker(map: GoogleMap, marker: MapMarker, anchor: Float = 1f): Marker? {
        val options = MarkerOptions()
            .position(marker.position.toLatLng())
            .anchor(0.5f, anchor)
        // Taxis use a fixed drawable, turned by marker.rotation and drawn flat so that it turns
        // with the map.
        when (marker) {
            is MapMarker.Poi -> options.icon(BitmapDescriptorFactory.fromResource((marker.icon as MapMarker.Icon.Resource).id))
            is MapMarker.UserAddress -> options.icon(BitmapDescriptorFactory.fromResource((marker.icon as MapMarker.Icon.Resource).id))
            is MapMarker.Taxi -> options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi)).rotation(marker.rotation).flat(true)
        }
        // Only a marker the map actually added is tagged; MarkerState reads that tag back on a
        // tap.
        return map.addMarker(options)?.also { it.tag = marker }
    }

    /**
     * No tag is set here, so MarkerState ignores taps on these title markers.
     */
    fun addMarker(map: GoogleMap, label: MapMarker.MapMarkerState, anchor: Float = 1f): Marker? =
        map.addMarker(
            MarkerOptions()
                .position(label.position.toLatLng())
                .anchor(0.5f, anchor)
                .title(label.title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)),
        )

    class Markers {
        val primary = LinkedHashMap<MapMarker, Marker>()
        val secondary = ArrayList<Marker>()
        var pickUp: Marker? = null
        var dropOff: Marker? = null
        var route: RouteAnimation? = null

        // Each field is nulled after its marker is removed, and the animator is cancelled before
        // the polyline goes, so a second call does nothing.
        fun clearRide() {
            pickUp?.remove()
            pickUp = null
            dropOff?.remove()
            dropOff = null
            route?.let {
                it.animator.cancel()
                it.polyline?.remove()
            }
            route = null
        }
    }

    class Log(private val logger: Logger2) {
        fun error(message: String) = logger.error(message = message)
    }
}
