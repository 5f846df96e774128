package app.network

import api.partner.BookingApi

class ShortTimeoutApiAProvider(private val retrofitProvider: ShortTimeoutRetrofitProvider) : pa.d_2 {
	/**
	 * Every call rebuilds the whole 20-second client chain before creating BookingApi.
	 */
	override fun get() = retrofitProvider.get().b(BookingApi::class.java).also { pa.g_2.c(it) }
}
