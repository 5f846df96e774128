package homemap

import com.google.android.gms.maps.MapView
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import mapview.MapViewOwner

/**
 * Provides the [MapView] of a [HomeMapFragment] through [MapViewOwner.MapViewProvider].
 */
class MapViewProvider(
    private val fragment: HomeMapFragment
) : MapViewOwner.MapViewProvider {

    /**
     * Read on each call rather than stored, so it always comes from the fragment's current
     * binding.
     */
    override fun getMapView(): MapView = fragment.binding.map
}
