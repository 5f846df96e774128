/*
 * Dagger factory that builds a ReferentApi proxy from the Retrofit supplied by
 * ShortTimeoutPlainRetrofitProvider. Any null result fails the provides check.
 */
package app.network

import api.partner.ReferentApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderD(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates ReferentApi again.
     */
    override fun get(): ReferentApi {
        val api = retrofitProvider.get().create(ReferentApi::class.java) as ReferentApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
