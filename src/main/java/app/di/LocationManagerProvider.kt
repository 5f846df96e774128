package app.di

import android.content.Context
import android.location.LocationManager
import pa.d_2
import pa.e_2

class LocationManagerProvider(val contextFactory: e_2<*>) : d_2<LocationManager> {
    override fun get(): LocationManager {
        val context = contextFactory.b as Context
        // Fails fast with IllegalArgumentException if the service is unavailable.
        return requireNotNull(context.getSystemService(LocationManager::class.java))
    }
}
