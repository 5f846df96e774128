package app.network

import api.partner.ServiceLevelApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderE(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates ServiceLevelApi again, and throws ClassCastException unless the provider
     * returns an Retrofit.
     */
    override fun get(): ServiceLevelApi {
        val api = (retrofitProvider.get() as Retrofit).create(ServiceLevelApi::class.java) as ServiceLevelApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
