/*
 * Applies padding to the map once it is ready and turns a checked RemoteException into the Maps
 * RuntimeRemoteException. It then runs the optional completion callback, which is skipped if
 * setPadding throws.
 */
package map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.RuntimeRemoteException
import android.os.RemoteException

class PaddingCallback(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val onComplete: (() -> Unit)?,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        try {
            map.setPadding(left, top, right, bottom)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        onComplete?.invoke()
    }
}
