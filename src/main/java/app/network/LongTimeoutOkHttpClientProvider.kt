package app.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class LongTimeoutOkHttpClientProvider(private val baseBuilderProvider: BaseOkHttpBuilderProvider) : dagger.internal.Factory<Any?> {

	override fun get(): OkHttpClient {

		val builder = baseBuilderProvider.get()

		return builder.apply {
			// Sets the read and connect timeouts to 60000 ms (60 s); the short client uses 20 s.
			readTimeout(60000L, TimeUnit.MILLISECONDS)
			connectTimeout(60000L, TimeUnit.MILLISECONDS)
		}.build()
	}
}
