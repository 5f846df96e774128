/*
 * Creates AddressApi from the 20-second Retrofit built with flags false, false; null throws.
 */
package app.network

import api.partner.AddressApi

class PlainApiGProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(AddressApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
