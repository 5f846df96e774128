/*
 * Creates FollowApi from the 20-second Retrofit built with flags false, true; a null result
 * throws.
 */
package app.network

import api.partner.FollowApi

class FlagApiDProvider(private val retrofitProvider: ShortTimeoutRetrofitWithFlagProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(FollowApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
