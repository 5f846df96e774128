/*
 * Orders points of interest by ascending distance from a fixed location, computing both distances
 * on every comparison.
 */
package app.injection.viewmodels

import app.booking2.Coordinates
import app.booking2.Poi
import app.geo2.GeoUtils

class DistanceComparator(private val location: Coordinates) : Comparator<Poi> {

    override fun compare(o1: Poi, o2: Poi) = compareValuesBy(
        o1,
        o2,
        { poi -> GeoUtils.distanceBetween(poi.place.coordinates, location) },
    )
}
