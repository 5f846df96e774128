/*
 * Creates BookingApi on the 60-second Retrofit; ShortTimeoutApiAProvider creates it on the
 * 20-second one.
 */
package app.network

import api.partner.BookingApi

class LongTimeoutApiAProvider(private val retrofitProvider: LongTimeoutRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(BookingApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
