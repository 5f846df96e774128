package app.maps

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback

/**
 * Told by the Maps SDK which renderer it set up at startup; nothing else is done with it.
 */
class MapsSdkInitializedCallback : OnMapsSdkInitializedCallback {
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }
}
