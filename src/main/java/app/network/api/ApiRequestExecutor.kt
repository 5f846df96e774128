package app.network.api

import app.core.ApiError
import app.logging.Logger2
import booking.request.DebugFailOnDoubleTryHandler
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

class ApiRequestExecutor(
    internal val apiErrorMapper: ErrorResponseMapper,
    private val ioCoroutineContext: CoroutineContext,
    internal val logger: Logger2,
    private val lowLatencyHttpClient: OkHttpClient,
    private val debugFailOnDoubleTryApiRoutesHandler: DebugFailOnDoubleTryHandler,
) {
    suspend fun executeRequest(request: Request): Response {
        // Runs the client call on ioCoroutineContext, so callers on any dispatcher can call this
        // without blocking their own thread; an error answer is thrown as the ApiError it maps to.
        return withContext(ioCoroutineContext) { HttpExecuteLambda(lowLatencyHttpClient, request, this@ApiRequestExecutor).invoke(this) }
    }

    // Runs the request and retries it once on a server error or an API failure
    suspend fun executeDoubleTry(request: Request): Response {
        try {
            val response = executeRequest(request)
            // Called inside the try, so an ApiError it throws leads to the retry just like a
            // failed request.
            try {
                debugFailOnDoubleTryApiRoutesHandler.simulateFailure()
            } catch (e: ApiError) {
                response.close()
                throw e
            }
            when (response.code) {
                in 500..599 -> {
                    // The 5xx response is closed before the second attempt because only the
                    // retry's response is returned.
                    response.close()
                    logger.debug("A server error occured during a low latency double try request with code : ${response.code} Retrying...")

                }
                else -> return response
            }
        } catch (e: ApiError) {
            logger.errorFormatted(e, "An error occured during a low latency double try request. Retrying...")
        }

        // The second attempt gets no check: its 5xx response or its exception goes straight to the
        // caller.
        return executeRequest(request)
    }
}
