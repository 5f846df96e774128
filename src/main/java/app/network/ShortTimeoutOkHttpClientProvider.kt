/*
 * Finishes a fresh base builder with 20000 ms read and connect timeouts, so each get() returns a
 * new OkHttpClient.
 */
package app.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ShortTimeoutOkHttpClientProvider(
	private val baseBuilderProvider: BaseOkHttpBuilderProvider) : dagger.internal.Factory<Any?> {

	override fun get(): OkHttpClient = (baseBuilderProvider
		.get()
		.apply {
			readTimeout(20000L, TimeUnit.MILLISECONDS)
			connectTimeout(20000L, TimeUnit.MILLISECONDS)
		}).build()
}
