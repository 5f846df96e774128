/*
 * Initializes the Google Maps SDK during App Startup and requests the latest renderer.
 * MapsSdkInitializedCallback is notified which renderer was actually chosen.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.maps.MapsSdkInitializedCallback
import com.google.android.gms.maps.MapsInitializer

class GoogleMapsInitializer : Initializer<Unit> {
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    override fun create(context: Context) {
        MapsInitializer.initialize(
            context,
            MapsInitializer.Renderer.LATEST,
            MapsSdkInitializedCallback(),
        )
    }
}
