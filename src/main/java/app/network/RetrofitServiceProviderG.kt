package app.network

import api.partner.UserAddressApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderG(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : d_2 {

    /**
     * Uses ShortTimeoutRetrofitProvider rather than the plain one, and creates UserAddressApi on
     * every call.
     */
    override fun get(): UserAddressApi {
        val api = (retrofitProvider.get() as N_2).b(UserAddressApi::class.java) as UserAddressApi
        g_2.c(api)
        return api
    }
}
