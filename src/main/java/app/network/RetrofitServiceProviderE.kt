/*
 * Dagger factory that builds a ServiceLevelApi proxy from the Retrofit supplied by
 * ShortTimeoutPlainRetrofitProvider. A null result fails the provides check before it is returned.
 */
package app.network

import api.partner.ServiceLevelApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderE(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates ServiceLevelApi again.
     */
    override fun get(): ServiceLevelApi {
        val api = retrofitProvider.get().create(ServiceLevelApi::class.java) as ServiceLevelApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
