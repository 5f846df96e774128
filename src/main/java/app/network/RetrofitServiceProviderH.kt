/*
 * Dagger factory that builds a UserApi on each get() from the Retrofit given by
 * ShortTimeoutRetrofitProvider, and rejects a null result.
 */
package app.network

import api.partner.UserApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderH(
    private val retrofitProvider: ShortTimeoutRetrofitProvider
) : Factory<Any?> {

    override fun get(): UserApi {
        val api = retrofitProvider.get().create(UserApi::class.java) as UserApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
