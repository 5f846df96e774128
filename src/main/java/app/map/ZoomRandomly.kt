package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

// zooms to a random level between 10 and 17
suspend fun ZoomRandomly(cameraPositionState: CameraPositionState, places: PlaceCatalog) {
    // Both ends are included, so one of eight whole values from 10 to 17.
    val newZoom = (10..17).random().toFloat()
    // zoomTo sets the zoom level rather than adding to it; the animation runs 200 ms.
    cameraPositionState.animate(
        CameraUpdateFactory
            .zoomTo(newZoom), 200
    )
}
