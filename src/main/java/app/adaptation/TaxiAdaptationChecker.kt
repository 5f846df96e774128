/*
 * Reports whether a taxi, given by its code, is adapted for the current user. It reads the first
 * value of the user state, then asks g7ConnectRepository about that user and taxi code. The
 * boolean answer becomes IsAdapted or NotAdapted, and a TaxiNotFound server error becomes
 * NotFound.
 */
package app.adaptation

import app.core.ApiError
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.G7ConnectRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class TaxiAdaptationChecker(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val g7ConnectRepository: G7ConnectRepository,
) : UseCase<TaxiAdaptationChecker.Request, TaxiAdaptationChecker.AdaptationResult>(logger) {

    override suspend fun doExecute(request: Request): AdaptationResult {
        // The user is read outside the try, so only errors from isAdapted are turned into a
        // NotFound result.
        val user = userRepository.userState.firstValue()
        return try {
            if (g7ConnectRepository.isAdapted(user, request.taxiCode)) {
                AdaptationResult.IsAdapted
            } else {
                AdaptationResult.NotAdapted
            }
        } catch (e: ApiError.ServerError.TaxiNotFound) {
            // An unknown taxi code is reported as a result, not as an error
            AdaptationResult.NotFound
        }
    }

    data class Request(val taxiCode: String)

    /**
     * Three outcomes let callers treat an unknown taxi code separately from a known taxi that is
     * not adapted.
     */
    sealed class AdaptationResult {
        data object IsAdapted : AdaptationResult()
        data object NotAdapted : AdaptationResult()
        data object NotFound : AdaptationResult()
    }
}
