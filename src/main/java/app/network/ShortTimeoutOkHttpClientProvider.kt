package app.network

import java.util.concurrent.TimeUnit

class ShortTimeoutOkHttpClientProvider(
	private val baseBuilderProvider: BaseOkHttpBuilderProvider) : dagger.internal.Factory<Any?> {

	override fun get(): yj.A_2 = yj.A_2(baseBuilderProvider
		.get()
		.apply {
			// Same fields as the long client, at 20000 ms (20 s).
			z = zj.d_2.b(20000L, TimeUnit.MILLISECONDS)
			y = zj.d_2.b(20000L, TimeUnit.MILLISECONDS)
		})
}
