/*
 * Converts a network bounds entity into a domain Bounds, handing each corner to LocationMapper.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.Bounds
import fr.quarevan.app.data.net.entity.google.directions.RBounds

class BoundsMapper constructor(locationMapper: LocationMapper) {
    /**
     * Entities mappers.
     */
    private val locationMapper: LocationMapper = locationMapper

    fun mapBounds(bounds: RBounds): Bounds {
        // Corners are passed by position: south-west first, then north-east.
        return Bounds(locationMapper.mapLocation(bounds.southwest), locationMapper.mapLocation(bounds.northeast))
    }
}
