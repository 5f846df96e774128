package booking.request

import app.core.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Used to simulate server error response when executing an ApiCall twice (= double try api call)
 */
class DebugFailOnDoubleTryHandler(private val isFirstFailOnDoubleTryApiRoutesForced: Flow<Boolean>) {

    /**
     * Reads only the flow's first value on each call; when true, throws a fake 500 error so the
     * caller retries.
     */
    suspend fun simulateFailure() {
        if (isFirstFailOnDoubleTryApiRoutesForced.first()) {
            throw ApiError.ServerUnavailableError(500, "Debug", "App debug server error simulation", "This internal server error is faked by debug configuration.")
        }
    }
}
