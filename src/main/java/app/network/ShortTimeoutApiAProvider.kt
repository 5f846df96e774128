/*
 * Creates BookingApi from the 20-second Retrofit built with flags true, false; a null result
 * throws.
 */
package app.network

import api.partner.BookingApi

class ShortTimeoutApiAProvider(private val retrofitProvider: ShortTimeoutRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(BookingApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
