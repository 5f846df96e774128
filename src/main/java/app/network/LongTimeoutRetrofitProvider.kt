/*
 * Builds a Retrofit over a new 60-second client with flags true, false. The API key is read from
 * BaseUrlRepository inside runBlocking, so get() holds its calling thread until the key returns.
 */
package app.network

import app.network.RetrofitFactory.createRetrofit
import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class LongTimeoutRetrofitProvider(private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>, private val clientProvider: LongTimeoutOkHttpClientProvider) : dagger.internal.Factory<Any?> {

	override fun get(): retrofit2.Retrofit {

		val baseUrlHolder = baseUrlHolderProvider.get()
		val client = clientProvider.get()

		return createRetrofit(runBlocking(EmptyCoroutineContext) { baseUrlHolder.getApiKey() }, client, true, false)
	}
}
