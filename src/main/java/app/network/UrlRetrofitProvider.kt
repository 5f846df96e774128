package app.network

class UrlRetrofitProvider(
    private val builderProvider: TrackingOkHttpBuilderProvider,
    private val urlProvider: UrlProvider
    ) : pa.d_2 {

    /**
     * Skips the base interceptors and timeouts; the URL comes from urlProvider.
     */
    override fun get(): ck.N_2 = builderProvider.get().
    run { createRetrofit(urlProvider.get() as String, yj.A_2(this), false, false) }
}
