package app.network

import api.partner.PoiApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderC(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : d_2 {

    /**
     * Uses ShortTimeoutRetrofitProvider rather than the plain one, and creates PoiApi on every
     * call.
     */
    override fun get(): PoiApi {
        val api = (retrofitProvider.get() as N_2).b(PoiApi::class.java) as PoiApi
        g_2.c(api)
        return api
    }
}
