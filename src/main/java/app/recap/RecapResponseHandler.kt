/*
 * Updates the home state's pending-change flag from a pre-order availability result.
 */
package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import app.booking.preorder.PreOrderAvailabilityInteractor

class RecapResponseHandler(
    val viewModel: RecapViewModel
) : Function1<PreOrderAvailabilityInteractor.PreOrderResult, Unit> {
    override fun invoke(result: PreOrderAvailabilityInteractor.PreOrderResult) {
        viewModel.run {
            // An Available result sets the flag to the info's family service level value, so a
            // family service level gives true; NoTaxiAvailable always clears it to false.
            val hasPendingChange = when (result) {
                is PreOrderAvailabilityInteractor.PreOrderResult.Available ->
                    result.info.isFamilyServiceLevel
                is PreOrderAvailabilityInteractor.PreOrderResult.NoTaxiAvailable -> false
            }
            homeStateViewModel.hasPendingChange = hasPendingChange
        }
    }
}
