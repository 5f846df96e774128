/*
 * Dagger factory that builds a PoiApi on each get() from the Retrofit given by
 * ShortTimeoutRetrofitProvider, and rejects a null result.
 */
package app.network

import api.partner.PoiApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderC(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : Factory<Any?> {

    override fun get(): PoiApi {
        val api = retrofitProvider.get().create(PoiApi::class.java) as PoiApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
