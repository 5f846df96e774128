package app.network

import android.content.Context
import app.network2.ConfigHeaderInterceptor
import app.network2.ConfigHeaderInterceptorProvider
import app.network2.UserAgentInterceptor
import app.network2.UserAgentInterceptorProvider
import kotlin.coroutines.CoroutineContext
import app.di.providers2.MainContextFactory

/**
 * Every get() starts a new builder, so callers may change it without affecting each other.
 */
class TrackingOkHttpBuilderProvider(
	private val contextProvider: dagger.internal.InstanceFactory<*>,
	val trackingHeadersInterceptorProvider: ConfigHeaderInterceptorProvider,
	val userAgentInterceptorProvider: UserAgentInterceptorProvider) : dagger.internal.Factory<Any?> {

	/**
	 * Copies every field of a freshly built default client, then adds the header and user-agent
	 * interceptors and replaces k.
	 */
	override fun get(): yj.A_2.a_2 {
		val context = contextProvider.get() as Context
		val trackingHeadersInterceptor = trackingHeadersInterceptorProvider.get() as ConfigHeaderInterceptor
		val userAgentInterceptor = userAgentInterceptorProvider.get() as UserAgentInterceptor
		val client = yj.A_2()
		val ioCoroutineContext = MainContextFactory.InstanceHolder.INSTANCE.get() as CoroutineContext

		// New builder carrying over every setting of the default client
		val builder = yj.A_2.a_2()
		builder.a = client.a
		builder.b = client.b
		builder.c.addAll(client.c)
		builder.d.addAll(client.d)
		builder.e = client.e
		builder.f = client.f
		builder.g = client.g
		builder.h = client.h
		builder.i = client.i
		builder.j = client.j
		builder.k = client.k
		builder.l = client.l
		builder.m = client.m
		builder.n = client.n
		builder.o = client.o
		builder.p = client.p
		builder.q = client.q
		builder.r = client.r
		builder.s = client.s
		builder.t = client.t
		builder.u = client.u
		builder.v = client.v
		builder.w = client.w
		builder.x = client.x
		builder.y = client.y
		builder.z = client.z
		builder.A = client.A
		builder.B = client.B
		builder.C = client.C
		builder.a(trackingHeadersInterceptor)
		builder.a(userAgentInterceptor)
		// Computed blocking on the IO coroutine context
		builder.k = Pi.f_2.c(ioCoroutineContext) { createHttpCache(context) }
		return builder
	}
}
