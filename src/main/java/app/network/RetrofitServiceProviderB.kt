package app.network

import api.partner.PaymentCardApi
import ck.N_2
import pa.d_2
import pa.g_2

class RetrofitServiceProviderB(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : d_2 {

    /**
     * Each call creates PaymentCardApi again, and throws ClassCastException unless the provider
     * returns an N_2.
     */
    override fun get(): PaymentCardApi {
        val api = (retrofitProvider.get() as N_2).b(PaymentCardApi::class.java) as PaymentCardApi
        g_2.c(api)
        return api
    }
}
