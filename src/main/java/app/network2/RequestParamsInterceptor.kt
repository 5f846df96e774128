/*
 * Rewrites each request's URL to carry four query parameters: the default locale's language, two
 * version strings given at construction, and a brand category. setQueryParameter replaces any
 * existing value with the same name, so these values override the caller's.
 */
package app.network2

import app.booking2.ServiceFilter
import brand.AppBrand
import app.flow.firstValueOrNull
import app.network.core.BaseUrlProvider
import app.store.LazyHolder
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds some required params to each request
 */
class RequestParamsInterceptor(
    private val appBrand: AppBrand,
    private val baseUrlHolder: BaseUrlProvider,
    private val userLoginStateHolder: LazyHolder,
    private val appSecret: String,
    private val bffWebServiceVersion: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only ABO has its own category; every other brand is sent as GP.
        val category = when (appBrand) {
            AppBrand.GP -> "GP"
            AppBrand.ABO -> {
                // Waits for the first user login state; the value itself is not used
                runBlocking {
                    // runBlocking holds the OkHttp thread for as long as this collection takes.
                    userLoginStateHolder.flow.firstValueOrNull() as? ServiceFilter
                }
                "ABO"
            }
            else -> "GP"
        }

        val originalRequest = chain.request()


        // With a French default locale and brand GP, a URL "?q=x&category=X" leaves with q=x,
        // locale=fr, twsVersion, bffVersion and category=GP.
        val newUrl = originalRequest.url.newBuilder()
            .setQueryParameter(QUERY_PARAM_LOCALE, Locale.getDefault().language)
            .setQueryParameter(QUERY_PARAM_TWS_VERSION, appSecret)
            .setQueryParameter(QUERY_PARAM_BFF_VERSION, bffWebServiceVersion)
            .setQueryParameter(QUERY_PARAM_CATEGORY, category)
            .build()

        // newBuilder keeps the method, headers and body; only the URL is replaced.
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }

    companion object {
        private const val QUERY_PARAM_LOCALE = "locale"
        private const val QUERY_PARAM_TWS_VERSION = "twsVersion"
        private const val QUERY_PARAM_BFF_VERSION = "bffVersion"
        private const val QUERY_PARAM_CATEGORY = "category"
    }
}
