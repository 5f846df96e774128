package app.network

import java.util.concurrent.TimeUnit

class LongTimeoutOkHttpClientProvider(private val baseBuilderProvider: BaseOkHttpBuilderProvider) : dagger.internal.Factory<Any?> {

	override fun get(): yj.A_2 {

		val builder = baseBuilderProvider.get()

		return yj.A_2(builder.apply {
			// Sets z and y to 60000 ms (60 s); the short client uses 20 s.
			z = zj.d_2.b(60000L, TimeUnit.MILLISECONDS)
			y = zj.d_2.b(60000L, TimeUnit.MILLISECONDS)
		})
	}
}
