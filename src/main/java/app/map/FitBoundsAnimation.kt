/*
 * Animates the camera so that the rectangle spanned by two different random landmarks fits the
 * view, with 40 px padding and a 200 ms animation.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlin.math.max
import kotlin.math.min

suspend fun FitBoundsAnimation(cameraPositionState: CameraPositionState, places: PlaceCatalog) {
    val list = places.landmarks
    // pick two different random landmarks as opposite corners of the bounds
    val diagonal1 = list.random()

    var diagonal2: PlaceCatalog.Place2
    // The loop redraws until it gets a different object, so landmarks must hold two or more
    // entries or it never exits; Place2 has no equals, so == compares identity.
    do {
        diagonal2 = list.random()
    } while (diagonal2 == diagonal1)

    // i create the bounds and zoom on them
    val minLat = min(diagonal1.latlng.latitude, diagonal2.latlng.latitude)
    val minLng = min(diagonal1.latlng.longitude, diagonal2.latlng.longitude)
    val maxLat = max(diagonal1.latlng.latitude, diagonal2.latlng.latitude)
    val maxLng = max(diagonal1.latlng.longitude, diagonal2.latlng.longitude)

    // Taking the min and max puts the corners in southwest and northeast order: Eiffel Tower with
    // London gives (48.8584, -0.1246) to (51.5007, 2.2945).
    val bounds = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
    cameraPositionState.animate(
        CameraUpdateFactory.newLatLngBounds(
            bounds, 40), 200
    )

}
