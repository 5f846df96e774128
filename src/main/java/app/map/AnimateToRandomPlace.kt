/*
 * Animates the camera onto one landmark picked at random from the catalog, at a fixed zoom of 17.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

suspend fun AnimateToRandomPlace(cameraPositionState: CameraPositionState, places: PlaceCatalog) {
    val target = places.landmarks.random().latlng
    cameraPositionState.animate(
        CameraUpdateFactory.newLatLngZoom(target, 17f)
    )
}
