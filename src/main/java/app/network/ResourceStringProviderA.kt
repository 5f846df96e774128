package app.network

import android.content.res.Resources
import app.R
import pa.d_2
import pa.e_2
import pa.g_2

class ResourceStringProviderA(private val resourcesProvider: e_2) : d_2 {

    /**
     * Looks up serverOffline on every call; resourcesProvider.b must be a Resources, or the cast
     * throws.
     */
    override fun get(): String {
        val string = (resourcesProvider.b as Resources).getString(R.string.serverOffline)
        g_2.c(string)
        return string
    }
}
