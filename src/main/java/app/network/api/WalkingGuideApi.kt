/*
 * Fetches walking guides with a GET on the "walking-guides" path and reads the body as a JSON list
 * of GetWalkingGuideResponse. Only the first element's guides are used, and each one is mapped
 * through WalkingGuideMapper with a debug flag. Failures in parsing or mapping become
 * ApiError.CommunicationError, and the response is always closed.
 */
package app.network.api

import fr.quarevan.app.data.net.entity.walkingguide.GetWalkingGuideResponse
import app.booking2.EnvironmentRequest
import app.core.ApiError
import app.di.provider.WalkingGuide
import app.mapping3.WalkingGuideMapper
import app.serialization.Converter
import com.squareup.moshi.Types
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSource

class WalkingGuideApi(
    val apiRequestExecutor: ApiRequestExecutor,
    val apiUrlFactory: ApiUrlFactory,
    val jsonSerializer: Converter,
    val walkingGuideMapper: WalkingGuideMapper
) {

    suspend fun getWalkingGuides(environment: EnvironmentRequest) : List<WalkingGuide> {
        // Only EnvironmentRequest.DEBUG sets the flag, and any other value passes false to the
        // mapper.
        val isDebugEnv = environment == EnvironmentRequest.DEBUG
        val httpUrl = apiUrlFactory.buildPathUrl("walking-guides")
        val request = Request.Builder()
            .url(httpUrl)
            .get()
            .build()
        // Errors from executeRequest happen before the try block, so they propagate unwrapped.
        val response: Response = apiRequestExecutor.executeRequest(request)
        try {
            val responseBody: BufferedSource = requireNotNull(response.body?.source())
            val parameterizedType = Types.newParameterizedType(List::class.java, GetWalkingGuideResponse::class.java)
            // On an empty list, first() throws NoSuchElementException, and the catch wraps it the
            // same way as a null body.
            return requireNotNull(
                jsonSerializer.deserialize<List<GetWalkingGuideResponse>>(responseBody, parameterizedType)
            )
                .first()
                .walkingGuides
                .map {
                    walkingGuideMapper.mapGuide(it, isDebugEnv)
                }
        } catch (e: Exception) {
            // Mapper exceptions are wrapped here too, under the same serialization message.
            throw ApiError.CommunicationError("JSON Serialization failure for walking guides : $e")
        } finally {
            response.close()
        }
    }
}
