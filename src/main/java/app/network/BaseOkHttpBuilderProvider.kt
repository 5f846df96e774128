/*
 * Assembles the OkHttp builder that the 20-second and 60-second client providers then finish. It
 * starts from the tracking builder, which already carries the config-header and user-agent
 * interceptors and a cache, and appends the common query parameters, two follow-up mock
 * interceptors, a chain interceptor and a network logger. Every get() resolves all dependencies
 * again and returns a new builder, so timeouts set by one caller do not reach another.
 */
package app.network

import android.content.Context
import app.bridge.XmlResponseFactory
import app.interceptor.ChainInterceptor
import app.logging.Logger2
import app.network2.FollowUpMockInterceptor
import app.network2.RequestParamsInterceptor
import app.network2.RequestParamsInterceptorProvider
import app.server.BaseUrlRepository
import app.server.CachePreferences
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class BaseOkHttpBuilderProvider(
	private val contextProvider: dagger.internal.InstanceFactory<*>,
	val baseUrlHolderProvider: javax.inject.Provider<BaseUrlRepository>,
	private val builderProvider: TrackingOkHttpBuilderProvider,
	val orderTrackingStubsHolderProvider: javax.inject.Provider<CachePreferences>,
	private val addCommonQueryParametersInterceptorProvider: RequestParamsInterceptorProvider,
	private val loggerProvider: javax.inject.Provider<Logger2>) : dagger.internal.Factory<Any?> {

	override fun get(): OkHttpClient.Builder {

		// Throws ClassCastException if the instance factory holds anything other than a Context.
		val context = contextProvider.get() as Context
		val baseUrlHolder = baseUrlHolderProvider.get()
		val builder = builderProvider.get()
		val orderTrackingStubsHolder = orderTrackingStubsHolderProvider.get()
		val addCommonQueryParametersInterceptor = addCommonQueryParametersInterceptorProvider.get()
		// One response factory is shared by both mock interceptors of this builder.
		val httpResponseConstructor = XmlResponseFactory()
		val logger = loggerProvider.get()

		// Added in call order, after the tracking builder's two interceptors; the logger is a
		// network interceptor.
		return builder.apply {
			addInterceptor(addCommonQueryParametersInterceptor)
			addInterceptor(FollowUpMockInterceptor(context, orderTrackingStubsHolder, httpResponseConstructor))
			addInterceptor(FollowUpMockInterceptor(context, orderTrackingStubsHolder, httpResponseConstructor))
			addInterceptor(ChainInterceptor())
			// Network interceptor that logs nothing
			addNetworkInterceptor(HttpLoggingInterceptor(HttpLogAdapter(logger)).apply { level = HttpLoggingInterceptor.Level.NONE })
		}
	}
}
