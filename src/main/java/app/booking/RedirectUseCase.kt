/*
 * Decides where to redirect from a list of bookings, based on which ones the assignment checks
 * report as assigned. No assigned booking means no redirection, and more than one means the
 * upcoming-bookings list. A single assigned booking goes to order tracking only when its taxi has
 * a known state.
 */
package app.booking

import app.booking2.Address
import app.booking2.Booking
import app.logging.Logger2
import app.usecase.UseCase
import booking.BookingAssignmentChecks

class RedirectUseCase(
    logger: Logger2,
    private val filterHelper: BookingAssignmentChecks
) : UseCase<RedirectUseCase.Request, RedirectUseCase.RedirectResult>(logger) {

    data class Request(
        val bookings: List<Booking>
    )

    sealed class RedirectResult {
        data class RedirectToOrderTracking(val bookingId: String) : RedirectResult()
        data object RedirectUpComingBookings : RedirectResult()
        data object NoRedirection : RedirectResult()
    }

    override suspend fun doExecute(request: Request): RedirectResult {
        val ids = request.bookings.filter {
            filterHelper.isAssigned(it)
        }

        return when(ids.size) {
            0 -> RedirectResult.NoRedirection
            1 -> {
                val b = ids[0]
                val state = b.taxi?.state
                // A missing taxi or an UNKNOWN state still sends the user to upcoming bookings.
                if (state != null && state != Address.UNKNOWN) {
                    RedirectResult.RedirectToOrderTracking(b.id)
                } else {
                    RedirectResult.RedirectUpComingBookings
                }
            }
            else -> RedirectResult.RedirectUpComingBookings
        }
    }
}
