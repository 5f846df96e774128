package app.network

import android.content.Context
import app.network2.ConfigHeaderInterceptor
import app.network2.ConfigHeaderInterceptorProvider
import app.network2.UserAgentInterceptor
import app.network2.UserAgentInterceptorProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import app.di.providers2.MainContextFactory

/**
 * Every get() starts a new builder, so callers may change it without affecting each other.
 */
class TrackingOkHttpBuilderProvider(
	private val contextProvider: dagger.internal.InstanceFactory<*>,
	val trackingHeadersInterceptorProvider: ConfigHeaderInterceptorProvider,
	val userAgentInterceptorProvider: UserAgentInterceptorProvider) : dagger.internal.Factory<Any?> {

	/**
	 * Starts from a freshly built default client, then adds the header and user-agent
	 * interceptors and replaces the cache.
	 */
	override fun get(): OkHttpClient.Builder {
		val context = contextProvider.get() as Context
		val trackingHeadersInterceptor = trackingHeadersInterceptorProvider.get()
		val userAgentInterceptor = userAgentInterceptorProvider.get()
		val ioCoroutineContext = MainContextFactory.Holder.instance.get() as CoroutineContext

		// New builder carrying over every setting of the default client
		val builder = OkHttpClient().newBuilder()
		builder.addInterceptor(trackingHeadersInterceptor)
		builder.addInterceptor(userAgentInterceptor)
		// Computed blocking on the IO coroutine context
		builder.cache(runBlocking(ioCoroutineContext) { CacheDirectoryProvider(context).create() })
		return builder
	}
}
