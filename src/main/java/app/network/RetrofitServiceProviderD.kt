package app.network

import api.partner.ReferentApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderD(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : d_2 {

    /**
     * Each call creates ReferentApi again, and throws ClassCastException unless the provider
     * returns an N_2.
     */
    override fun get(): ReferentApi {
        val api = (retrofitProvider.get() as N_2).b(ReferentApi::class.java) as ReferentApi
        g_2.c(api)
        return api
    }
}
