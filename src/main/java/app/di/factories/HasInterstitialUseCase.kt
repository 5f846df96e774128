package app.di.factories

import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase
import java.time.ZonedDateTime

/**
 * Use case for checking whether any interstitial is currently active and allowed to be shown.
 */
class HasInterstitialUseCase(
  logger: Logger2,
  private val repository: AdRepository
) : UseCase<Unit, HasInterstitialUseCase.Response>(logger) {

  /**
   * Response indicating if the interstitial should show.
   *
   * @param shouldShow True if the interstitial should be displayed
   */
  data class Response(val shouldShow: Boolean)

  override suspend fun doExecute(params: Unit) : Response {
    return evaluateInterstitials()
  }

  suspend fun evaluateInterstitials(): Response {
    val interstitials = repository.getWarningsForDisplay()
    val now = ZonedDateTime.now()
    // Uses the same test as GetInterstitialUseCase, with a fresh timestamp. An empty list gives
    // false.
    val shouldShow = interstitials.any {
      it.isActiveOn(now) && it.displayState.canDisplay(now, it.displayPolicy)
    }
    return Response(shouldShow)
  }
}
