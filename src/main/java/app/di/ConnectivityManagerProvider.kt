package app.di

import android.content.Context
import android.net.ConnectivityManager
import pa.d_2
import pa.e_2

class ConnectivityManagerProvider(val contextFactory: e_2<*>) : d_2<ConnectivityManager> {
    override fun get(): ConnectivityManager {
        val application = contextFactory.b as Context
        // A null system service fails here with IllegalArgumentException rather than later.
        return requireNotNull(application.getSystemService(ConnectivityManager::class.java))
    }
}
