package directions

/**
 * Stores the information of a single step of a leg
 */
data class Step(val travelMode: String?,
                val startLocation: Location?,
                val endLocation: Location?,
                val polyline: Polyline?,
                val duration: DistanceDuration?,
                val distance: DistanceDuration?,
                val htmlInstructions: String?,
                val maneuver: String?)
