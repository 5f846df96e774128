/*
 * Adds Coordinates helpers that convert to a Maps LatLng and measure distance between points.
 */
package app.geo2

import app.booking2.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * SphericalUtil returns the great-circle distance in meters.
 */
inline fun Coordinates.distanceBetween(other: Coordinates) = SphericalUtil.computeDistanceBetween(this.toLatLng(), other.toLatLng())

fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)
