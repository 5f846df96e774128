package directions

// Type and place id of a geocoded waypoint
data class GeocodedWaypoint(val type: String?,
                            val placeId : String?)
