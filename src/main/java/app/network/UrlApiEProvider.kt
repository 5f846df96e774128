package app.network

import api.partner.DirectionsApi

class UrlApiEProvider(private val retrofitProvider: UrlRetrofitProvider) : pa.d_2 {
    /**
     * DirectionsApi is sent to urlProvider's URL, not the base URL.
     */
    override fun get() = retrofitProvider.get().b(DirectionsApi::class.java).also { pa.g_2.c(it) }
}
