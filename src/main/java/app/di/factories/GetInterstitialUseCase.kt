/*
 * Picks the first warning in the repository's display list that is active now and whose display
 * state allows showing it under its policy, returning it or NoInterstitial.
 */
package app.di.factories

import app.booking2.WarningInterstitial
import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase
import java.time.ZonedDateTime

class GetInterstitialUseCase(
  logger: Logger2,
  private val repository: AdRepository
) : UseCase<Unit, GetInterstitialUseCase.GetInterstitialResult>(logger) {

  sealed class GetInterstitialResult {
    data class Interstitial(val interstitial: WarningInterstitial) : GetInterstitialResult()
    data object NoInterstitial : GetInterstitialResult()
  }

  override suspend fun doExecute(params: Unit): GetInterstitialResult = findInterstitial()

  suspend fun findInterstitial(): GetInterstitialResult {
    val interstitials = repository.getWarningsForDisplay()
    val now = ZonedDateTime.now()
    // The repository's list order decides which of several eligible warnings wins; now is read
    // once so both checks judge the same instant.
    val interstitial = interstitials.firstOrNull { it.isActiveOn(now) && it.displayState.canDisplay(now, it.displayPolicy) }
    if (interstitial == null) {
      return GetInterstitialResult.NoInterstitial
    }

    return GetInterstitialResult.Interstitial(interstitial)
  }
}
