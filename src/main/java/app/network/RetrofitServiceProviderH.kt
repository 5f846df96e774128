package app.network

import api.partner.UserApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderH(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : d_2 {

    /**
     * Uses ShortTimeoutRetrofitProvider rather than the plain one, and creates UserApi on every
     * call.
     */
    override fun get(): UserApi {
        val api = (retrofitProvider.get() as N_2).b(UserApi::class.java) as UserApi
        g_2.c(api)
        return api
    }
}
