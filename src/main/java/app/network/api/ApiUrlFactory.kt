package app.network.api

import app.network.core.BaseUrlProvider
import okhttp3.HttpUrl
import java.net.MalformedURLException
import java.net.URL

class ApiUrlFactory(val baseUrlHolder: BaseUrlProvider) {

    suspend fun buildPathUrl(path: String): HttpUrl {
        return buildUrl(path, emptyMap<String, String>())
    }

    suspend fun buildUrl(path: String, params: Map<String, String>): HttpUrl {
        val endpoint = baseUrlHolder.fetchBaseUrl()
        // An unparsable base URL is reported as a missing value
        val url = try {
            URL(endpoint)
        } catch (e: MalformedURLException) {
            null
        }
        // This throws IllegalArgumentException when the base URL could not be parsed.
        val urlIn = requireNotNull(url).host
        return with(HttpUrl.Builder(), {
            // The base URL's scheme, host and port are kept (the baseUrl setting points at this
            // machine); its path is dropped.
            scheme(url.protocol)
            host(urlIn)
            port(if (url.port != -1) url.port else url.defaultPort)
            // The path is split on '/', so "a/b" becomes two segments.
            addPathSegments(path)
            queryParams(params)
            build()
        })
    }

    private fun HttpUrl.Builder.queryParams(params: Map<String, String>) {
        params.forEach { k, v ->
            addQueryParameter(k, v)
        }
    }

}
