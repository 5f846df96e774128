/*
 * Dagger factory that takes a Retrofit from ShortTimeoutPlainRetrofitProvider and builds a
 * PartnerRadarApi proxy from it. A null result fails the provides check.
 */
package app.network

import api.partner.PartnerRadarApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderA(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates PartnerRadarApi again.
     */
    override fun get(): PartnerRadarApi {
        val api = retrofitProvider.get().create(PartnerRadarApi::class.java) as PartnerRadarApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
