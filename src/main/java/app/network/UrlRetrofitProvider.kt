package app.network

class UrlRetrofitProvider(
    private val builderProvider: TrackingOkHttpBuilderProvider,
    private val urlProvider: UrlProvider
    ) : dagger.internal.Factory<Any?> {

    /**
     * Skips the base interceptors and timeouts; the URL comes from urlProvider.
     */
    override fun get(): retrofit2.Retrofit = builderProvider.get().
    run { createRetrofit(urlProvider.get() as String, yj.A_2(this), false, false) }
}
