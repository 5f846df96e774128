/*
 * Fetches the coffee interstitial info from the repository and returns it inside a response;
 * doExecute only calls fetchInfo, so both entry points return the same result.
 */
package app.di.pairs

import app.booking2.CoffeeInterstitialInfo
import app.logging.Logger2
import app.repository2.CoffeeRepository
import app.usecase.UseCase

class FetchInfoUseCase(
    logger: Logger2,
    private val repository: CoffeeRepository
) : UseCase<Unit, FetchInfoUseCase.Response>(logger) {

    data class Response(val info: CoffeeInterstitialInfo)

    override suspend fun doExecute(params: Unit): Response {
        return fetchInfo()
    }

    suspend fun fetchInfo(): Response {
        val info = repository.getInterstitialInfo()
        return Response(info)
    }
}
