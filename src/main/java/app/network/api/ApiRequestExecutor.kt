package app.network.api

import app.core.ApiError
import app.logging.Logger2
import app.network.http.HttpClient
import app.network.http.HttpRequest
import app.network.http.HttpResponse
import booking.request.DebugFailOnDoubleTryHandler
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ApiRequestExecutor(
    private val apiErrorMapper: ErrorResponseMapper,
    private val ioCoroutineContext: CoroutineContext,
    private val logger: Logger2,
    private val lowLatencyHttpClient: HttpClient,
    private val debugFailOnDoubleTryApiRoutesHandler: DebugFailOnDoubleTryHandler,
) {
    suspend fun executeRequest(request: HttpRequest): HttpResponse {
        // Runs the client call on ioCoroutineContext, so callers on any dispatcher can call this
        // without blocking their own thread.
        return withContext(ioCoroutineContext) { lowLatencyHttpClient.execute(request) }
    }

    // Runs the request and retries it once on a server error or an API failure
    suspend fun executeDoubleTry(request: HttpRequest): HttpResponse {
        try {
            val response = executeRequest(request)
            // Called inside the try, so an ApiError it throws leads to the retry just like a
            // failed request.
            debugFailOnDoubleTryApiRoutesHandler.simulateFailure()
            when (response.statusCode) {
                in 500..599 -> {
                    // The 5xx response is closed before the second attempt because only the
                    // retry's response is returned.
                    response.close()
                    logger.d(message = "A server error occured during a low latency double try request with code : ${response.statusCode} Retrying...")

                }
                else -> return response
            }
        } catch (e: ApiError) {
            logger.d(e, "An error occured during a low latency double try request. Retrying...")
        }

        // The second attempt gets no check: its 5xx response or its exception goes straight to the
        // caller.
        return executeRequest(request)
    }
}
