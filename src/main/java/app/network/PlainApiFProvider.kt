package app.network

import api.partner.KioskApi

class PlainApiFProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : pa.d_2 {
	/**
	 * KioskApi: 20-second client, createRetrofit flags false, false, fresh per call.
	 */
	override fun get() = retrofitProvider.get().b(KioskApi::class.java).also { pa.g_2.c(it) }
}
