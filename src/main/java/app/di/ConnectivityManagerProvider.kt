/*
 * Looks up the system ConnectivityManager from the Context held by contextFactory on each get; a
 * null service makes requireNotNull throw IllegalArgumentException.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class ConnectivityManagerProvider(val contextFactory: InstanceFactory<*>) : Factory<ConnectivityManager> {
    override fun get(): ConnectivityManager {
        val application = contextFactory.get() as Context
        return requireNotNull(application.getSystemService(ConnectivityManager::class.java))
    }
}
