package camera

/**
 * How far around a point the camera shows: a zoom level, or a radius in metres that the view must
 * contain.
 */
sealed class DistanceInKm {
    data class Zoom(val value: Float) : DistanceInKm()
    data class Metered(val metered: Double) : DistanceInKm()
}
