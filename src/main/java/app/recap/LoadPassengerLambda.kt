/*
 * Applies a passenger-count change and a vehicle update to the recap view model's order, then
 * refreshes the recap.
 */
package app.recap

import booking.SelectedTaxiCompany
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import app.booking.preorder.CartProcessor.Change.PassengerCount
import app.booking.preorder.CartProcessor.Change.UpdateVehicle

class LoadPassengerLambda(
    val passengerCount: Int,
    val order: SelectedTaxiCompany,
    val viewModel: RecapViewModel,
) {

    suspend fun invoke() {
        viewModel.updateOrder(
            order,
            listOf(
                PassengerCount(passengerCount),
                UpdateVehicle(order),
            ),
            passengerCount
        )
        // Runs only after updateOrder has returned, because both calls are sequential in this
        // suspend function.
        viewModel.refreshRecap()
    }
}
