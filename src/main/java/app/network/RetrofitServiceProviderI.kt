package app.network

import api.partner.VehicleApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderI(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : d_2 {

    /**
     * Uses ShortTimeoutRetrofitProvider rather than the plain one, and creates VehicleApi on every
     * call.
     */
    override fun get(): VehicleApi {
        val api = (retrofitProvider.get() as N_2).b(VehicleApi::class.java) as VehicleApi
        g_2.c(api)
        return api
    }
}
