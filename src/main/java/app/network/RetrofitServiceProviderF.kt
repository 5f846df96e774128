/*
 * Dagger factory that builds a TaxiApi proxy from the Retrofit supplied by
 * ShortTimeoutPlainRetrofitProvider. Any null result fails the provides check.
 */
package app.network

import api.partner.TaxiApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderF(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates TaxiApi again.
     */
    override fun get(): TaxiApi {
        val api = retrofitProvider.get().create(TaxiApi::class.java) as TaxiApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
