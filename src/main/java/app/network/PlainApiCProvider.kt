package app.network

import api.partner.DiscountApi

class PlainApiCProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : pa.d_2 {
	/**
	 * DiscountApi uses the 20-second client and createRetrofit flags false, false.
	 */
	override fun get() = retrofitProvider.get().b(DiscountApi::class.java).also { pa.g_2.c(it) }
}
