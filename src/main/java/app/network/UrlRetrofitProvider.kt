/*
 * Builds a Retrofit on the tracking builder alone, so OkHttp's default timeouts apply; the URL
 * from UrlProvider must be a String, or the cast throws.
 */
package app.network

import app.network.RetrofitFactory.createRetrofit

class UrlRetrofitProvider(
    private val builderProvider: TrackingOkHttpBuilderProvider,
    private val urlProvider: UrlProvider
    ) : dagger.internal.Factory<Any?> {

    override fun get(): retrofit2.Retrofit = builderProvider.get().
    run { createRetrofit(urlProvider.get() as String, build(), false, false) }
}
