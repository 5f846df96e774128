/*
 * Converts a network geocoded waypoint into the domain GeocodedWaypoint, copying its type and
 * place id unchanged.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.GeocodedWaypoint
import fr.quarevan.app.data.net.entity.google.directions.RGeocodedWaypoint

class GeocodedWaypointsMapper {
    fun mapRGeocodedWayPoint(geocodedWaypoint: RGeocodedWaypoint): GeocodedWaypoint {
        return GeocodedWaypoint(geocodedWaypoint.type, geocodedWaypoint.placeId)
    }
}
