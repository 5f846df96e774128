/*
 * Builds a Retrofit over a new 20-second client with flags false, true. Unlike its two sibling
 * providers, it resolves BaseUrlRepository before building the client; the key is read inside
 * runBlocking.
 */
package app.network

import app.network.RetrofitFactory.createRetrofit
import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class ShortTimeoutRetrofitWithFlagProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider, private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	override fun get() = baseUrlHolderProvider.get().let { baseUrlHolder ->
		clientProvider.get().let { client ->
			createRetrofit(runBlocking(EmptyCoroutineContext) { baseUrlHolder.getApiKey() }, client, false, true)
		}
	}
}
