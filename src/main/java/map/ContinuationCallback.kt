/*
 * Bridges the map-ready callback to a coroutine by resuming the waiting continuation with the
 * ready map.
 */
package map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback(val continuation: Continuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
