package app.network

import api.partner.TaxiApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderF(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates TaxiApi again, and throws ClassCastException unless the provider returns
     * an Retrofit.
     */
    override fun get(): TaxiApi {
        val api = (retrofitProvider.get() as Retrofit).create(TaxiApi::class.java) as TaxiApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
