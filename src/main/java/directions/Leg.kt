/*
 * Holds one leg of a route: its steps, duration, distance, start and end locations, and nullable
 * addresses.
 */
package directions

data class Leg(val steps: ArrayList<Step>,
               val duration: DistanceDuration,
               val distance: DistanceDuration,
               val startLocation: Location,
               val endLocation: Location,
               val startAddress: String?,
               val endAddress: String?)
