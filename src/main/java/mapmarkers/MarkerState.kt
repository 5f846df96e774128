package mapmarkers

import fr.quarevan.app.ui.module.home.map.MapMarker
import googlemap.GoogleMapHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Tells [onMarkerClick] which home map marker was tapped (the model its marker carries as tag).
 */
class MarkerState {
    var onMarkerClick: (MapMarker) -> Unit = {}

    fun attach(scope: CoroutineScope, holder: GoogleMapHolder) {
        scope.launch {
            holder.googleMapFlow.filterNotNull().first().setOnMarkerClickListener { marker ->
                val model = marker.tag as? MapMarker ?: return@setOnMarkerClickListener false
                onMarkerClick(model)
                true
            }
        }
    }
}
