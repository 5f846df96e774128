/*
 * Geodesic helpers over Coordinates. Each method converts its points to LatLng through the private
 * toLatLng extension and delegates the maths to SphericalUtil. It then narrows the Double result
 * to Float, or turns a LatLng back into Coordinates.
 */
package app.geo

import app.booking2.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Distances in meters and bearings in degrees (-180..180, clockwise from north) on the sphere.
 */
class DistanceComputer {

    /**
     * Gives the same result as distanceBetween, because it only forwards to it.
     */
    fun distance(from: Coordinates, to: Coordinates): Float = distanceBetween(from, to)

    fun distanceBetween(from: Coordinates, to: Coordinates): Float =
        SphericalUtil.computeDistanceBetween(from.toLatLng(), to.toLatLng()).toFloat()

    fun bearingBetween(from: Coordinates, to: Coordinates): Float =
        SphericalUtil.computeHeading(from.toLatLng(), to.toLatLng()).toFloat()

    /**
     * Moves the given number of meters (one by default) from the start along the bearing.
     */
    fun pointAtBearing(from: Coordinates, bearing: Float, meters: Double = 1.0): Coordinates =
        SphericalUtil.computeOffset(from.toLatLng(), meters, bearing.toDouble()).toLocation()

    private fun Coordinates.toLatLng() = LatLng(latitude, longitude)
}
