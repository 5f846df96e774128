/*
 * Draws every map marker: the two given marker states, the first titled Eiffel Tower, then one
 * titled marker per station and per airport, ten in all with the catalog's lists.
 */
package app.map

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@Composable
fun MarkersContent(places: PlaceCatalog,
                   markerState: MarkerState,
                   secondmarkerState: MarkerState){
    Marker(
        state = markerState,
        title = PlaceCatalog.eiffelTower.title,
    )
    // This marker has no title, so tapping it opens no info window.
    Marker(
        state = secondmarkerState
    )
    // markers for the stations and the airports
    for (p in places.stations) {
        val s = MarkerState(position = p.latlng)
        Marker(state = s, title = p.title)
    }
    for (p in places.airports) {
        val s = MarkerState(position = p.latlng)
        Marker(state = s, title = p.title)
    }

}
