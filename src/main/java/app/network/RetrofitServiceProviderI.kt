/*
 * Dagger factory that builds a VehicleApi on each get() from the Retrofit given by
 * ShortTimeoutRetrofitProvider, and rejects a null result.
 */
package app.network

import api.partner.VehicleApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderI(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : Factory<Any?> {

    override fun get(): VehicleApi {
        val api = retrofitProvider.get().create(VehicleApi::class.java) as VehicleApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
