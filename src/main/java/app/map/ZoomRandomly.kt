package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

// zooms by a random amount between 10 and 17
suspend fun ZoomRandomly(cameraPositionState: CameraPositionState, places: PlaceCatalog) {
    // Both ends are included, so one of eight whole values from 10 to 17.
    val newZoom = (10..17).random().toFloat()
    // zoomBy adds to the current zoom rather than setting it; the animation runs 200 ms.
    cameraPositionState.animate(
        CameraUpdateFactory
            .zoomBy(newZoom), 200
    )
}
