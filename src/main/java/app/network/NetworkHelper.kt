package app.network

import android.net.ConnectivityManager

class NetworkHelper(private val connectivityManager: ConnectivityManager) {
    /**
     * The active network's type and subtype names ("WIFI", "MOBILE" / "LTE"...), empty when offline.
     */
    fun getNetworkInfo(): Pair<String, String> {
        val networkInfo = connectivityManager.activeNetworkInfo
        return (networkInfo?.typeName.orEmpty()) to (networkInfo?.subtypeName.orEmpty())
    }
}
