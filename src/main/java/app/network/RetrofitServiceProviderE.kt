package app.network

import api.partner.ServiceLevelApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderE(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : d_2 {

    /**
     * Each call creates ServiceLevelApi again, and throws ClassCastException unless the provider
     * returns an N_2.
     */
    override fun get(): ServiceLevelApi {
        val api = (retrofitProvider.get() as N_2).b(ServiceLevelApi::class.java) as ServiceLevelApi
        g_2.c(api)
        return api
    }
}
