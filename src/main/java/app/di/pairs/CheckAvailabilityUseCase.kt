/*
 * Reports whether the coffee repository has interstitial content and wraps that boolean in a
 * response; doExecute and checkAvailability return the same result.
 */
package app.di.pairs

import app.logging.Logger2
import app.repository2.CoffeeRepository
import app.usecase.UseCase

class CheckAvailabilityUseCase(
    logger: Logger2,
    private val coffeeRepository: CoffeeRepository
) : UseCase<Unit, CheckAvailabilityUseCase.Response>(logger) {

    data class Response(val isAvailable: Boolean)

    override suspend fun doExecute(params: Unit): Response {
        return checkAvailability()
    }

    suspend fun checkAvailability(): Response {
        val isAvailable = coffeeRepository.hasInterstitialContent()
        return Response(isAvailable)
    }
}
