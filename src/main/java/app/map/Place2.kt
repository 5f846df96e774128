/*
 * Pairs a title with map coordinates; toString prints the type name as Place.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

data class Place2(
    val title: String,
    val latlng: LatLng
) {
    override fun toString(): String = "Place(title=$title, latlng=$latlng)"
}
