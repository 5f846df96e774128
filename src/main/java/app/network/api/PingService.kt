/*
 * Sends a GET to the ping path and closes the response at once, without reading its body.
 */
package app.network.api

import okhttp3.Request

class PingService(
    private val apiRequestExecutor: ApiRequestExecutor,
    private val apiUrlFactory: ApiUrlFactory
) {
    suspend fun ping() {
        val url = apiUrlFactory.buildPathUrl("ping")
        val request = Request.Builder().url(url).get().build()
        apiRequestExecutor.executeRequest(request).close()
    }
}
