/*
 * Converts a Maps SDK LatLng into the app's Coordinates, keeping latitude and longitude.
 */
package app.geo

import app.booking2.Coordinates
import com.google.android.gms.maps.model.LatLng

fun LatLng.toLocation(): Coordinates = Coordinates(latitude, longitude)
