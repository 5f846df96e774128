/*
 * Creates KioskApi from the 20-second Retrofit built with flags false, false; null throws.
 */
package app.network

import api.partner.KioskApi

class PlainApiFProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(KioskApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
