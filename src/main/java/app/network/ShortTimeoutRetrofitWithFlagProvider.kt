package app.network

import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext

class ShortTimeoutRetrofitWithFlagProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider, private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	/**
	 * The only provider here passing false, true to createRetrofit; otherwise matches
	 * ShortTimeoutPlainRetrofitProvider.
	 */
	override fun get() = baseUrlHolderProvider.get().let { baseUrlHolder ->
		clientProvider.get().let { client ->
			createRetrofit(Pi.f_2.c(EmptyCoroutineContext) { baseUrlHolder.url }, client, false, true)
		}
	}
}
