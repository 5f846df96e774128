/*
 * Records a warning popup as shown, so that WarningPopupUseCase, which checks isWarningPopupShown
 * with the same id, stops returning it.
 */
package app.di.providers4

import app.logging.Logger2 as Logger
import app.repository2.WarningPopupRepository
import app.usecase.UseCase as OutcomeUseCase
import usecase.BookingResponse

class DismissWarningPopupUseCase(
  logger: Logger,
  val warningPopupRepository: WarningPopupRepository
) : OutcomeUseCase<DismissWarningPopupUseCase.Request, Unit>(logger) {
  data class Request(val warningPopup: BookingResponse.WarningPopup)

  override suspend fun doExecute(params: Request) {
    val popupServiceLevel = params.warningPopup.serviceLevelId
    /**
     * A popup with no service level is never recorded as shown, and the call still completes
     * normally with Unit.
     */
    if (popupServiceLevel == null) return
    warningPopupRepository.setWarningPopupShown(params.warningPopup.id)
  }
}
