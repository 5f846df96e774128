/*
 * Fetches a user's resources by sending a GET on the "resources" path with a basic auth header
 * through executeDoubleTry, so a 5xx answer or an ApiError gets one more attempt. The body is then
 * deserialized as RestResources and passed to the mapper, which defaults to
 * ResourcesMapper.mapResources.
 */
package app.network.api

import app.booking2.User
import app.mapping3.ResourcesMapper
import booking.request.BasicAuth
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.resources.RestResources
import okhttp3.Request
import kotlin.reflect.typeOf
import usecase.BookingResponse

class ResourcesFetcher(
    private val apiRequestExecutor: ApiRequestExecutor,
    private val apiUrlFactory: ApiUrlFactory,
    private val authorizationHelper: BasicAuth,
    private val restResourcesMapper: ResourcesMapper,
    private val mixedJsonXmlResponseHandler: ResponseDeserializer
) {

    suspend fun fetchResources(user: User, mapper: suspend (RestResources) -> BookingResponse = restResourcesMapper::mapResources): BookingResponse {
        val url = apiUrlFactory.buildPathUrl("resources")
        val request = Request.Builder()
            .header("Authorization", authorizationHelper.toBasicAuthHeader(user))
            .url(url)
            .get()
            .build()

        // Only one retry happens: a second 5xx response is returned as is, and an ApiError on it
        // propagates.
        val response = apiRequestExecutor.executeDoubleTry(request)
        return mixedJsonXmlResponseHandler.deserialize(response, typeOf<RestResources>(), mapper, XmlUnsupportedHandler())
    }
}
