package app.network

import api.partner.ReferentApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderD(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates ReferentApi again, and throws ClassCastException unless the provider
     * returns an Retrofit.
     */
    override fun get(): ReferentApi {
        val api = (retrofitProvider.get() as Retrofit).create(ReferentApi::class.java) as ReferentApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
