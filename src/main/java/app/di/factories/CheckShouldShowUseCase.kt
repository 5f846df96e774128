package app.di.factories

import app.booking2.Booking
import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase

/**
 * Use case for checking if a green interstitial should be shown.
 * Combines data layer logic with domain-specific booking checks.
 */
class CheckShouldShowUseCase(
  logger: Logger2,
  private val repository: AdRepository
) : UseCase<CheckShouldShowUseCase.Request, CheckShouldShowUseCase.Response>(logger) {

  /**
   * Request for checking if interstitial should show.
   *
   * @param booking The booking to check
   */
  data class Request(val booking: Booking)

  /**
   * Response indicating whether the interstitial should show.
   *
   * @param shouldShow True if the interstitial should be displayed
   */
  data class Response(val shouldShow: Boolean)

  override suspend fun doExecute(params: Request): Response {
    val (booking) = params
    val vehicle = booking.vehicle

    // Only bookings with a green service level are eligible for the green interstitial
    if (vehicle?.serviceLevelId !in
        listOf(
          "G7GREEN",
          "G7GREENCLUB",
          "G7GREENPRO")) {
      // A null vehicle also ends up here, because null is not in the list.
      return Response(false)
    }

    /**
     * Only unassigned bookings qualify. Any other status returns false without querying the
     * repository.
     */
    if (booking.status != Booking.BookingStatus.UNASSIGNED) {
      return Response(false)
    }

    /**
     * Once the service level and status checks pass, the result depends only on green club
     * availability.
     */
    val isValid = repository.hasActiveWarning()

    return Response(isValid)
  }
}
