package app.network

import api.partner.ServiceApi

class PlainApiHProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : pa.d_2 {
	/**
	 * Each get() builds a fresh client chain before creating ServiceApi.
	 */
	override fun get() = retrofitProvider.get().b(ServiceApi::class.java).also { pa.g_2.c(it) }
}
