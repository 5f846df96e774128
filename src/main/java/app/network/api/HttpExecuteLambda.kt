/*
 * Executes one prepared request with the given OkHttp client through Firebase Performance's OkHttp
 * wrapper, and returns the response only if it succeeded. A non-2xx response is converted to an
 * ApiError by the executor's mapper and then thrown. An IOException is logged and rethrown as
 * CommunicationError.
 */
package app.network.api

import app.core.ApiError
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import util.simpleNameOf

class HttpExecuteLambda(
    private val apiClientRequest: OkHttpClient,
    private val httpRequest: Request,
    private val executor : ApiRequestExecutor) {

    suspend fun invoke(scope: CoroutineScope): Response {
        return try {
            val response = FirebasePerfOkHttpClient.execute(apiClientRequest.newCall(httpRequest))
            // isSuccessful covers codes 200 through 299, so a 304 or a 404 both take this branch.
            if (response.isSuccessful.not()) {
                // the error body is read before the response is closed
                val apiError = try {
                    executor.apiErrorMapper.mapResponseError(response)
                } finally {
                    response.close()
                }
                // The error is thrown only after the close, so the caller never receives a failed
                // response it would have to close.
                throw apiError
            }
            response
        } catch (e: IOException) {
            // The scope is used only to name the log source.
            executor.logger.errorWithCause(scope.simpleNameOf, null, e)
            throw ApiError.CommunicationError(e.localizedMessage)
        }
    }
}
