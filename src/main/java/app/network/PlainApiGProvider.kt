package app.network

import api.partner.AddressApi

class PlainApiGProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : pa.d_2 {
	/**
	 * AddressApi uses the same plain short-timeout setup as KioskApi.
	 */
	override fun get() = retrofitProvider.get().b(AddressApi::class.java).also { pa.g_2.c(it) }
}
