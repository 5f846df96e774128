package loyalty

import app.logging.Logger2
import app.repository2.CoffeeRepository
import app.usecase.UseCase

/**
 * The home screen's loyalty alert (the coffee prompt) check: it shows when the server's resources
 * hold the prompt's title and hint and the prompt was not shown on this device before.
 */
class ShouldShowLoyaltyAlertInteractor(
    logger: Logger2,
    private val coffeeRepository: CoffeeRepository,
) : UseCase<Unit, ShouldShowLoyaltyAlertInteractor.Response>(logger) {

    data class Response(val shouldShow: Boolean)

    override suspend fun doExecute(params: Unit): Response {
        // The stored "shown" flag is only read when the server has content for the prompt.
        return Response(coffeeRepository.hasInterstitialContent() && !coffeeRepository.resetCoffeePrompt())
    }
}
