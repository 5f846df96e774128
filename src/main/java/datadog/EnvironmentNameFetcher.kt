package datadog

import app.url.UrlFetcher

/**
 * A [EnvironmentNameFetcher] fetches the Datadog SDK env name.
 */
internal class EnvironmentNameFetcher(private val owner: EnvironmentNameFactory) {
    /**
     * Execute [EnvironmentNameFactory.getApiManagerBaseUrl] with [Unit].
     *
     * @return The resulting URL, or null if the call did not succeed
     */
    suspend fun fetch() = owner.getApiManagerBaseUrl
        .executeSafely(Unit)
        .rightOrNull()
        ?.let(UrlFetcher.Response::url)
}
