/*
 * Decides whether the coffee prompt should be shown: the result is true only when interstitial
 * content exists and resetCoffeePrompt returns false.
 */
package app.di.pairs

import app.logging.Logger2
import app.repository2.CoffeeRepository
import app.usecase.UseCase

class ShouldShowUseCase(
    logger: Logger2,
    private val repository: CoffeeRepository
) : UseCase<Unit, ShouldShowUseCase.Response>(logger) {

    data class Response(val shouldShow: Boolean)

    override suspend fun doExecute(params: Unit): Response {
        return shouldShow()
    }

    /**
     * For example, content present with resetCoffeePrompt returning false gives true, and absent
     * content gives false.
     */
    suspend fun shouldShow(): Response {
        val isAvailable = repository.hasInterstitialContent()
        // The blocked state is only queried when the feature is available.
        return Response(isAvailable && !repository.resetCoffeePrompt())
    }
}
