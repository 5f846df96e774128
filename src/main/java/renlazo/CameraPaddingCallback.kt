/*
 * Once the map is ready, sets equal top and bottom padding as a fraction of half the map view's
 * height.
 */
package renlazo

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import android.os.RemoteException

internal class CameraPaddingCallback(
    private val fragment: RenlaZoFragment,
    private val paddingFraction: Float
) : OnMapReadyCallback {
    override fun onMapReady(it: GoogleMap) {
        // Half the map height, computed in whole pixels
        val parentSize = (fragment.binding.mapView.height / 2).toFloat()
        // Example: a 1000 px map gives 500, so fraction 0.4 gives 200 px at top and bottom.
        val padding = (paddingFraction * parentSize).toInt()

        try {
            it.setPadding(0, padding, 0, padding)
        } catch (e: RemoteException) {
            // Rethrows the checked RemoteException as an unchecked runtime exception.
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
    }
}
