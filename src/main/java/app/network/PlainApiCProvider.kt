/*
 * Creates DiscountApi from the 20-second Retrofit built with flags false, false; a null result
 * throws.
 */
package app.network

import api.partner.DiscountApi

class PlainApiCProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(DiscountApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
