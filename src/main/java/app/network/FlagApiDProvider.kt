package app.network

import api.partner.FollowApi

class FlagApiDProvider(private val retrofitProvider: ShortTimeoutRetrofitWithFlagProvider) : pa.d_2 {
	/**
	 * FollowApi is the one service here built with flags false, true.
	 */
	override fun get() = retrofitProvider.get().b(FollowApi::class.java).also { pa.g_2.c(it) }
}
