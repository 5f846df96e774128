/*
 * Creates DirectionsApi from the Retrofit whose base comes from UrlProvider; null throws.
 */
package app.network

import api.partner.DirectionsApi

class UrlApiEProvider(private val retrofitProvider: UrlRetrofitProvider) : dagger.internal.Factory<Any?> {
    override fun get() = retrofitProvider.get().create(DirectionsApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
