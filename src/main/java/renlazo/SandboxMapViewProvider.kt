/*
 * Gives MapViewOwner the fragment's current map view, read through its binding.
 */
package renlazo

import com.google.android.gms.maps.MapView
import mapview.MapViewOwner

internal class SandboxMapViewProvider(
    private val fragment: RenlaZoFragment
) : MapViewOwner.MapViewProvider {
    override fun getMapView(): MapView =
        fragment.binding.mapView
}
