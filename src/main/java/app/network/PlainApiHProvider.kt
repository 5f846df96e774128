/*
 * Creates ServiceApi from the 20-second Retrofit built with flags false, false; null throws.
 */
package app.network

import api.partner.ServiceApi

class PlainApiHProvider(private val retrofitProvider: ShortTimeoutPlainRetrofitProvider) : dagger.internal.Factory<Any?> {
	override fun get() = retrofitProvider.get().create(ServiceApi::class.java).also { dagger.internal.Preconditions.checkNotNullFromProvides(it) }
}
