/*
 * Returns the provider's auth token wrapped in a Response; doExecute hands off to fetch.
 */
package app.url

import app.logging.Logger2
import app.network.core.BaseUrlProvider
import app.usecase.UseCase

class UrlFetcher(
    logger: Logger2,
    private val baseUrlHolder: BaseUrlProvider
) : UseCase<Unit, UrlFetcher.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return fetch()
    }

    suspend fun fetch(): Response {
        val authToken = baseUrlHolder.getAuthToken()
        // The token is stored in the field named url.
        return Response(authToken)
    }

    data class Response(val url: String)
}
