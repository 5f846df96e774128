/*
 * Resets the recap view model, then loads the given order with a BookingRepository built from that
 * order and view model.
 */
package app.recap

import booking.SelectedTaxiCompany
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class ResetAndLoadLambda(
    val viewModel: RecapViewModel,
    val order: SelectedTaxiCompany
) {

    suspend fun invoke() {
        viewModel.reset()
        viewModel.loadOrder(
            order,
            BookingRepository(order, viewModel)
        )
    }
}
