/*
 * Keeps an append-only history of taxi marker points. A point counts as near when it is under 10
 * from the latest entry, as measured by DistanceComputer.
 */
package tracking

import app.booking2.Coordinates
import app.geo.DistanceComputer

class TaxiLocations(val distanceComputer: DistanceComputer) {
    val locations: ArrayList<Coordinates> = ArrayList()

    fun isLocationNearKnown(location: Coordinates): Boolean {
        return locations.isNotEmpty() && distanceComputer.distanceBetween(locations.last(), location) < 10
    }

    fun isInitialState() = locations.isEmpty()

    fun onNewLocation(location:Coordinates) {
        locations.add(location)
    }
}
