package app.network

import api.partner.TaxiApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderF(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : d_2 {

    /**
     * Each call creates TaxiApi again, and throws ClassCastException unless the provider returns
     * an N_2.
     */
    override fun get(): TaxiApi {
        val api = (retrofitProvider.get() as N_2).b(TaxiApi::class.java) as TaxiApi
        g_2.c(api)
        return api
    }
}
