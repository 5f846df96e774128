/*
 * Fetches booking info for a vehicle id, then folds the outcome: a BookingInfo goes to HomeLambda
 * kind 0, and the other outcome goes to ReviewDialogFunction kind 1.
 */
package app.home

import app.booking.GetBookingInfoUseCase
import app.nav.ReviewDialogFunction
import fr.quarevan.app.ui.module.home.HomeViewModel

class FetchSuspendLambda(private val owner: HomeViewModel, private val vehicleId: String) {
    suspend operator fun invoke() {
      owner.getBookingDetail.executeSafely(GetBookingInfoUseCase.BookingInfoRequest(vehicleId = vehicleId))
        .fold(ReviewDialogFunction(owner, 1), HomeLambda(owner, 0))
    }
}
