package app.network

import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Uses the 20-second client with flags true, false; both ShortTimeoutApi providers build on it.
 */
class ShortTimeoutRetrofitProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider,
	private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	override fun get() = clientProvider.get().let { client ->
		baseUrlHolderProvider.get().let { baseUrlHolder ->
			createRetrofit(Pi.f_2.c(EmptyCoroutineContext) { baseUrlHolder.url }, client, true, false)
		}
	}
}
