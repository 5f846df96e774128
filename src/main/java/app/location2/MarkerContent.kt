/*
 * Places up to two map markers. The start point gets the marker icon, and the end point gets the
 * label image, turned by rotation. A null position skips its marker.
 */
package app.location2

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import androidx.compose.ui.geometry.Offset

@Composable
fun MarkerContent(
    startPosition: LatLng?,
    endPosition: LatLng?,
    rotation: Float
) {
    startPosition?.let {
        MarkerComposable(
            state = MarkerState(
                position = it
            ),
            content = MapIcons.markerIconComposable,
        )
    }

    // An anchor of (0.5, 0.5) centres the image on the point, so rotation turns it in place.
    endPosition?.let {
        MarkerComposable(
            state = MarkerState(
                position = it
            ),
            anchor = Offset(0.5f, 0.5f),
            rotation = rotation,
            content = MapIcons.markerLabelComposable
        )
    }
}
