package app.network

import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Passes false, false to createRetrofit; shared by the Discount, Kiosk, Address and Service API
 * providers.
 */
class ShortTimeoutPlainRetrofitProvider(private val clientProvider: ShortTimeoutOkHttpClientProvider, private val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>) : dagger.internal.Factory<Any?> {

	override fun get() = clientProvider.get().let { client ->
		baseUrlHolderProvider.get().let { baseUrlHolder ->
			createRetrofit(Pi.f_2.c(EmptyCoroutineContext) { baseUrlHolder.url }, client, false, false)
		}
	}
}
