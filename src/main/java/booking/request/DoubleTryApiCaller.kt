/*
 * Runs Retrofit calls synchronously on an injected coroutine context and turns their failures into
 * app errors: a non-2xx response goes through ErrorResponseMapper, an IOException becomes
 * CommunicationError and a Moshi JsonDataException becomes MappingError. executeWithDoubleTry
 * wraps executeOnContext and gives a call one retry when an ApiError is raised. That ApiError can
 * come from the server response or from the debug handler's forced failure.
 */
package booking.request

import app.logging.Logger2
import app.serialization.Converter
import kotlinx.coroutines.withContext
import app.core.ApiError
import app.core.MappingError
import util.simpleNameOf
import retrofit2.Call
import retrofit2.Response
import fr.quarevan.app.data.net.entity.ErrorResponse
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import app.network.api.ErrorResponseMapper

class DoubleTryApiCaller(private val apiErrorMapper: ErrorResponseMapper,
                         private val logger: Logger2,
                         private val serializationAdapter: Converter,
                         private val coroutineContext: CoroutineContext,
                         private val debugFailOnDoubleTryApiRoutesHandler: DebugFailOnDoubleTryHandler) {

    /**
     * Parses the error body as ErrorResponse when there is one. Any parse failure leaves it null,
     * so the mapper still gets the raw HTTP status code, with a null msgId.
     */
    private fun <T> Response<T>.toApiException(): ApiError {
        var errorBody: ErrorResponse? = null
        if (errorBody() != null) {
            try {
                errorBody = serializationAdapter.deserialize(errorBody()!!.source(), ErrorResponse::class.java) as ErrorResponse
            } catch (ex: Exception) {
                // Nothing to do here. We let errorBody to null
            }
        }
        val msgId = errorBody?.msgId
        return apiErrorMapper.mapErrorResponseBody(raw().code, msgId, errorBody)
    }

    /**
     * call.execute() blocks, so withContext keeps that blocking work on the injected context. A
     * Retrofit Call can be executed only once, which is why a retry must use clone().
     */
    suspend fun <T: Any> executeOnContext(call: Call<out T?>): T {
        return withContext(coroutineContext) {
            try {
                val response = call.execute()
                if (!response.isSuccessful) throw response.toApiException()
                return@withContext response.body()!!
            } catch (e: IOException) {
                logger.errorWithCause(this.simpleNameOf, null, e)
                throw ApiError.CommunicationError(e.localizedMessage)
            } catch (e: JsonDataException) {
                logger.logThrowable(e)
                throw MappingError(e.localizedMessage)
            }
        }
    }

    /**
     * Example: a first attempt answered with 503 is mapped to an ApiError, logged, and then the
     * cloned call runs. If the clone also fails, its exception reaches the caller.
     */
    suspend fun <T: Any> executeWithDoubleTry(call: Call<out T?>): T {

        try {

            val result = executeOnContext(call)
            // Simulation of double server error after a simple api call
            // This simulation should not be executed again during the 2nd call.
            debugFailOnDoubleTryApiRoutesHandler.simulateFailure()
            return result

        } catch (error: ApiError) {

            this.logger.error(
                error,
                "A server error occured during a double try request. Retrying..."
            )

            // clone() gives a fresh, unexecuted copy of the same request. Calling executeOnContext
            // directly skips simulateFailure, so a forced debug failure causes at most one retry.
            return executeOnContext(call.clone())

        }
    }
}
