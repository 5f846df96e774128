package app.network

import app.server.BaseUrlRepository
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Same createRetrofit flags as ShortTimeoutRetrofitProvider (true, false), but on the 60-second
 * client.
 */
class LongTimeoutRetrofitProvider(private val baseUrlHolderProvider: vi.a_2<BaseUrlRepository>, private val clientProvider: LongTimeoutOkHttpClientProvider) : pa.d_2 {

	override fun get(): ck.N_2 {

		val baseUrlHolder = baseUrlHolderProvider.get()
		val client = clientProvider.get()

		return createRetrofit(Pi.f_2.c(EmptyCoroutineContext) { baseUrlHolder.url }, client, true, false)
	}
}
