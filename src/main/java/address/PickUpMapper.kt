/*
 * Builds camera targets for a pickup destination, taking labels and hints for markers from the
 * address formatter. It also provides a helper that shrinks an integer zoom relative to a set of
 * steps.
 */
package address

import android.content.res.Resources
import app.booking2.Destination
import app.booking2.UserAddress
import units.distance.DistanceUnit

class PickUpMapper(
    private val resources: Resources, private val labelUiMapper: AddressFormatter
) {



    // Halves the zoom as long as at least one step is not above it.
    fun reduceZoomUntilFits(zoom: Int, steps: Set<Number>): Int {
        // The zoom is halved with integer division, so the recursion ends at 0 or at the first
        // value below every step. For example, zoom 20 with steps {3, 8} goes 20 → 10 → 5 → 2 and
        // returns 2. With an empty set, the zoom comes back unchanged.
        if (zoom == 0) return 0

        return when {
            // Steps are compared after `toInt()`, so a fractional step such as 2.9 counts as 2.
            steps.any { it.toInt() <= zoom } -> reduceZoomUntilFits(zoom / 2, steps)
            else -> zoom
        }
    }

    /**
     * User addresses of kind HISTORY and plain addresses become animated coordinate targets
     * without a marker. Other user addresses and POIs become markers, keyed by their id and
     * labelled by the formatter, which animate through the default value.
     */
    fun toTarget(
        pickUpAddress: Destination, zoomLevel: DistanceUnit
    ): CameraUpdate.Target {
        return when (pickUpAddress) {
            is Destination.OnUserAddress -> if (pickUpAddress.userAddress.kind == UserAddress.AddressOriginKind.HISTORY) {
                CameraUpdate.Target.Coordinates(
                    coordinates = pickUpAddress.location,
                    zoomLevel = zoomLevel,
                    animateCamera = true
                )
            } else {

                CameraUpdate.Target.Marker(
                    markerId = pickUpAddress.userAddress.id.value,
                    coordinates = pickUpAddress.location,
                    zoomLevel = zoomLevel,
                    title = labelUiMapper.formatAddress(pickUpAddress),
                    description = labelUiMapper.getHint(pickUpAddress)
                )

            }

            is Destination.OnPoi -> CameraUpdate.Target.Marker(
                markerId = pickUpAddress.poi.id,
                coordinates = pickUpAddress.location,
                zoomLevel = zoomLevel,
                title = labelUiMapper.formatAddress(pickUpAddress),
                description = labelUiMapper.getHint(pickUpAddress)
            )

            is Destination.OnAddress -> CameraUpdate.Target.Coordinates(
                coordinates = pickUpAddress.address.coordinates,
                zoomLevel = zoomLevel,
                animateCamera = true
            )
        }
    }


}
