/*
 * Supplies the base URL through both a suspend and a plain getter, plus the API key and auth
 * token; ApiUrlFactory reads fetchBaseUrl.
 */
package app.network.core

interface BaseUrlProvider {
    suspend fun fetchBaseUrl(): String
    fun getBaseUrl(): String
    suspend fun getApiKey(): String
    suspend fun getAuthToken(): String
    suspend fun requestJson(path: String)
    suspend fun requestRaw(path: String)
}
