/*
 * These are the map events that TaxiViewModel.handleEvent receives, each carrying a location where
 * one applies.
 */
package tracking

import app.booking2.Coordinates

sealed class MapAction {
    data class UserLocationUpdated(val location: Coordinates) : MapAction()
    data object OnUserInteractingWithMap : MapAction()
    data class OnTaxiMarkerMoved(val location: Coordinates) : MapAction()
}
