/*
 * Reads the map camera's current target and zoom once the map is ready and reports them to the
 * address view model as a point-on-map event.
 */
package homemap

import address.MapEvent
import app.geo.toLocation
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import map.awaitMap
import units.distance.DistanceUnit.Distance

class CameraTargetUpdater(
    private val fragment: HomeMapFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the map instance is available.
        val googleMap = fragment.binding.map.awaitMap()
        val latLng = googleMap.cameraPosition.target
        val location = latLng.toLocation()
        val distanceUnit = Distance.Custom(googleMap.cameraPosition.zoom)
        fragment.addressViewModel.onAction(MapEvent.PointOnMapEvent.PointOnMap(location, distanceUnit))
    }
}
