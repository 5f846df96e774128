package app.di.providers4

import app.booking2.Place
import app.logging.Logger2 as Logger
import app.repository2.ResourceRepository
import app.repository2.WarningPopupRepository
import app.usecase.UseCase as OutcomeUseCase
import java.time.ZonedDateTime
import usecase.BookingResponse

class WarningPopupUseCase(
  logger: Logger,
  val resourceRepository: ResourceRepository,
  val warningPopupRepository: WarningPopupRepository
) : OutcomeUseCase<WarningPopupUseCase.Request, WarningPopupUseCase.Response>(logger) {
  data class Request(val serviceLevelId: String, val pickupAddress: Place?)

  data class Response(val warningPopup: BookingResponse.WarningPopup?)

  /**
   * Achieve multiple things:
   *
   * - Checks if booking response contains a warning popup entry with provided service level
   * - Checks whether popup is currently valid
   * - Checks in dismissed popups
   */
  override suspend fun doExecute(params: Request): Response {
    /**
     * Only a pickup address inside Ile-de-France can show a popup; a null address counts as outside.
     */
    if (params.pickupAddress?.isInIDF != true) return Response(null)
    val bookingResponse = resourceRepository.fetchRemoteResources() ?: return Response(null)
    val warningPopups = bookingResponse.warningPopups ?: return Response(null)
    val warningPopup =
      warningPopups.firstOrNull {
        // Both bounds are exclusive, so the popup is hidden at exactly validFrom and validUntil.
        // If several popups match, only the first one is returned.
        it.serviceLevelId == params.serviceLevelId &&
          ZonedDateTime.now().let { now -> now.isAfter(it.startingDate) && now.isBefore(it.endDate) }
      }
        ?: return Response(null)
    /**
     * A dismissed popup stays hidden even while it is still valid.
     */
    if (warningPopupRepository.isWarningPopupShown(warningPopup.id)) return Response(null)
    return Response(warningPopup)
  }
}
