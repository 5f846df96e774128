/*
 * Dagger factory that builds a PaymentCardApi proxy from the Retrofit supplied by
 * ShortTimeoutPlainRetrofitProvider. A null result fails the provides check before it is returned.
 */
package app.network

import api.partner.PaymentCardApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderB(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates PaymentCardApi again.
     */
    override fun get(): PaymentCardApi {
        val api = retrofitProvider.get().create(PaymentCardApi::class.java) as PaymentCardApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
