/*
 * Sealed map state with two shapes: a default state holding markers and a flag for keeping the
 * zoom, or a recap state focused on one order-address marker and its camera target. Both carry a
 * minimum taxi ETA that may be absent.
 */
package app.home

import address.CameraUpdate
import fr.quarevan.app.ui.module.home.map.MapMarkerState
import fr.quarevan.app.ui.module.home.map.MapMarkers
import java.time.Duration

sealed class MapState {

    /**
     * Null means no ETA. DefaultState defaults it to null, while FocusedPickUpRecapState requires
     * it to be passed explicitly.
     */
    abstract val minimumTaxisEta: Duration?

    data class DefaultState(
        val markers: MapMarkers = MapMarkers(),
        val keepCurrentZoom: Boolean = true,
        override val minimumTaxisEta: Duration? = null
    ) : MapState()

    data class FocusedPickUpRecapState(
        val orderAddressMarker: MapMarkerState.Marker.OrderAddressMarker,
        val orderAddressTargetPoint: CameraUpdate.Target.Coordinates,
        override val minimumTaxisEta: Duration?
    ) : MapState()
}
