/*
 * Builds a Retrofit over a new 20-second client with flags true, false, the same pair the
 * 60-second provider uses. The API key is read inside runBlocking, blocking the calling thread.
 */
package app.network

import app.network.RetrofitFactory.createRetrofit
import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ShortTimeoutRetrofitProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider,
	private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	override fun get() = clientProvider.get().let { client ->
		baseUrlHolderProvider.get().let { baseUrlHolder ->
			createRetrofit(runBlocking(EmptyCoroutineContext) { baseUrlHolder.getApiKey() }, client, true, false)
		}
	}
}
