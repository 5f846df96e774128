/*
 * Builds a Retrofit over a new 20-second client with flags false, false. The client is built
 * first; the API key then comes from BaseUrlRepository inside runBlocking, blocking the calling
 * thread until it returns.
 */
package app.network

import app.network.RetrofitFactory.createRetrofit
import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ShortTimeoutPlainRetrofitProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider, private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	override fun get() = clientProvider.get().let { client ->
		baseUrlHolderProvider.get().let { baseUrlHolder ->
			createRetrofit(runBlocking(EmptyCoroutineContext) { baseUrlHolder.getApiKey() }, client, false, false)
		}
	}
}
