package app.network

import api.partner.HailMatchApi

class ShortTimeoutApiBProvider(private val retrofitProvider: ShortTimeoutRetrofitProvider) : pa.d_2 {
	/**
	 * HailMatchApi shares the 20-second settings and flags with ShortTimeoutApiAProvider.
	 */
	override fun get() = retrofitProvider.get().b(HailMatchApi::class.java).also { pa.g_2.c(it) }
}
