package app.geo2

import app.booking2.Coordinates
import com.google.android.gms.maps.model.LatLng

/**
 * The GeoUtils.toLatLng / GeoUtils.distanceBetween form its callers use, over the extensions in GeoUtils.kt.
 */
object GeoUtils {
    fun toLatLng(coordinates: Coordinates): LatLng = coordinates.toLatLng()

    fun distanceBetween(from: Coordinates, to: Coordinates): Double = from.distanceBetween(to)
}
