package app.network

import api.partner.PartnerRadarApi
import retrofit2.Retrofit
import dagger.internal.Factory
import dagger.internal.Preconditions

class RetrofitServiceProviderA(
    private val retrofitProvider: ShortTimeoutPlainRetrofitProvider
) : Factory<Any?> {

    /**
     * Each call creates PartnerRadarApi again, and throws ClassCastException unless the provider
     * returns an Retrofit.
     */
    override fun get(): PartnerRadarApi {
        val api = (retrofitProvider.get() as Retrofit).create(PartnerRadarApi::class.java) as PartnerRadarApi
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
