package app.network

import api.partner.PartnerRadarApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderA(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : d_2 {

    /**
     * Each call creates PartnerRadarApi again, and throws ClassCastException unless the provider
     * returns an N_2.
     */
    override fun get(): PartnerRadarApi {
        val api = (retrofitProvider.get() as N_2).b(PartnerRadarApi::class.java) as PartnerRadarApi
        g_2.c(api)
        return api
    }
}
