/*
 * Looks up the system LocationManager from the Context in contextFactory on each get, with
 * requireNotNull throwing IllegalArgumentException if the service is null.
 */
package app.di

import android.content.Context
import android.location.LocationManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class LocationManagerProvider(val contextFactory: InstanceFactory<*>) : Factory<LocationManager> {
    override fun get(): LocationManager {
        val context = contextFactory.get() as Context
        return requireNotNull(context.getSystemService(LocationManager::class.java))
    }
}
