/*
 * Records that an interstitial was shown, passing its unwrapped WarningId value and the current
 * time to the repository's recordShow.
 */
package app.di.factories

import app.booking2.WarningId
import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase
import java.time.ZonedDateTime

class RecordInterstitialUseCase(
  logger: Logger2,
  private val interstitialRepository: AdRepository
) : UseCase<RecordInterstitialUseCase.Request, Unit>(logger) {

  data class Request(val interstitialId: WarningId)

  override suspend fun doExecute(params: Request) {
    val interstitialId = params.interstitialId
    /**
     * The show time is the moment of execution, in the system default time zone.
     */
    val now = ZonedDateTime.now()
    interstitialRepository.recordShow(interstitialId.value, now)
  }
}
