/*
 * Top of the mapping chain: turns a whole directions network response into a domain Directions
 * object. The route goes to RouteMapper, which in turn maps its leg, steps, polylines and bounds.
 * Each geocoded waypoint goes through GeocodedWaypointsMapper, and the status string is copied
 * unchanged.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.Directions
import directions.GeocodedWaypoint
import fr.quarevan.app.data.net.entity.google.directions.DirectionsResponse
import fr.quarevan.app.data.net.entity.google.directions.RGeocodedWaypoint

class DirectionsResponseMapper constructor(geocodedWaypointsMapper: GeocodedWaypointsMapper, routeMapper: RouteMapper) {
    /**
     * Entities mappers.
     */
    private val geocodedWaypointsMapper: GeocodedWaypointsMapper
    private val routeMapper: RouteMapper

    /**
     * Constructors
     */
    init {
        this.geocodedWaypointsMapper = geocodedWaypointsMapper
        this.routeMapper = routeMapper
    }

    fun mapDirectionsResponse(directionsResponse: DirectionsResponse): Directions {
        // A missing waypoint list becomes an empty one through orEmpty, so the waypoint mapping
        // always gets a list.
        return Directions(
            directionsResponse.status,
            routeMapper.mapRoute(directionsResponse.route),
            mapRGeocodedWaypoints(directionsResponse.waypointList.orEmpty())
        )
    }

    /**
     * RGeocodedWaypoint entities mapper.
     */
    private fun mapRGeocodedWaypoints(geocodedWaypoints: List<RGeocodedWaypoint>): ArrayList<GeocodedWaypoint> {
        val mappedWayPoints: ArrayList<GeocodedWaypoint> = ArrayList()
        // Produces one mapped waypoint per input, in the same order.
        for (waypoint in geocodedWaypoints) {
            mappedWayPoints.add(geocodedWaypointsMapper.mapRGeocodedWayPoint(waypoint))
        }
        return mappedWayPoints
    }
}
