/*
 * Holds a directions result with its status, a single route and the geocoded waypoints.
 */
package directions

data class Directions(val status: String,
                      val route: Route,
                      val waypointList: ArrayList<GeocodedWaypoint>)
