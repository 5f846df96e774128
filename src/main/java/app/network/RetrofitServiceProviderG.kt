/*
 * Dagger factory that builds a UserAddressApi on each get() from the Retrofit given by
 * ShortTimeoutRetrofitProvider, and rejects a null result.
 */
package app.network

import api.partner.UserAddressApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderG(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : Factory<Any?> {

    override fun get(): UserAddressApi {
        val api = retrofitProvider.get().create(UserAddressApi::class.java) as UserAddressApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
