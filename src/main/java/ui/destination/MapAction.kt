/*
 * User inputs that DestinationViewModel.dispatch maps to its query and location streams.
 */
package ui.destination

import app.booking2.Coordinates

sealed class MapAction {

    data class QueryEdited(val query: String) : MapAction()

    data class LocationUpdated(val location: Coordinates) : MapAction()
}
