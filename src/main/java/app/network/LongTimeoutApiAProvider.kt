package app.network

import api.partner.BookingApi

class LongTimeoutApiAProvider(private val retrofitProvider: LongTimeoutRetrofitProvider) : pa.d_2 {
	/**
	 * Same BookingApi as ShortTimeoutApiAProvider, but on the 60-second client.
	 */
	override fun get() = retrofitProvider.get().b(BookingApi::class.java).also { pa.g_2.c(it) }
}
