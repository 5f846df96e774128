package app.network

import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Same createRetrofit flags as ShortTimeoutRetrofitProvider (true, false), but on the 60-second
 * client.
 */
class LongTimeoutRetrofitProvider(private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>, private val clientProvider: LongTimeoutOkHttpClientProvider) : dagger.internal.Factory<Any?> {

	override fun get(): retrofit2.Retrofit {

		val baseUrlHolder = baseUrlHolderProvider.get()
		val client = clientProvider.get()

		return createRetrofit(Pi.f_2.c(EmptyCoroutineContext) { baseUrlHolder.url }, client, true, false)
	}
}
