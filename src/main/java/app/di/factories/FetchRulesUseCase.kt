/*
 * Loads the green interstitial rules from the repository and wraps them in a Response, taking no
 * input.
 */
package app.di.factories

import app.booking2.GreenInterstitialRules
import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase

class FetchRulesUseCase(
  logger: Logger2,
  private val repository: AdRepository
) : UseCase<Unit, FetchRulesUseCase.Response>(logger) {

  data class Response(val rules: GreenInterstitialRules)

  /**
   * Delegates to fetchRules, so both entry points return the same result.
   */
  override suspend fun doExecute(params: Unit): Response = fetchRules()

  suspend fun fetchRules(): Response {
    val rules = repository.getInterstitialRules()
    return Response(rules)
  }
}
