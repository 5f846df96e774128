/*
 * Fetches tutorial sections with a GET on the "tutorials" path, built on the base URL's scheme,
 * host and port. It reads the body as a JSON list of GetTutorialResponse and returns the sections
 * of the first element only. Any failure inside the try block is rethrown as
 * ApiError.CommunicationError, and the response is closed on every path.
 */
package app.network.api

import fr.quarevan.app.data.net.entity.tutorial.GetTutorialResponse
import fr.quarevan.app.data.net.entity.tutorial.RestTutorialSection
import app.core.ApiError
import app.serialization.Converter
import com.squareup.moshi.Types
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSource

class TutorialApi(
    val apiRequestExecutor: ApiRequestExecutor,
    val apiUrlFactory: ApiUrlFactory,
    val jsonSerializer: Converter
) {

    suspend fun getTutorials(): List<RestTutorialSection> {
        val httpUrl = apiUrlFactory.buildPathUrl("tutorials")
        val request = Request.Builder()
            .url(httpUrl)
            .get()
            .build()
        val response: Response = apiRequestExecutor.executeRequest(request)
        try {
            val responseBody: BufferedSource = requireNotNull(response.body?.source())
            // Builds the runtime type List<GetTutorialResponse> so the converter can deserialize a
            // generic list.
            val parameterizedType = Types.newParameterizedType(List::class.java, GetTutorialResponse::class.java)
            val tutorialResponse = jsonSerializer
                .deserialize<List<GetTutorialResponse>>(responseBody, parameterizedType)
                ?.firstOrNull()
            // A null result or an empty list makes firstOrNull give null, so requireNotNull throws
            // and the catch below wraps it.
            return requireNotNull(tutorialResponse).sections
        } catch (e: Exception) {
            throw ApiError.CommunicationError("JSON Serialization failure for tutorials : $e")
        } finally {
            // Closing in finally releases the response body on success as well as on failure.
            response.close()
        }
    }
}
