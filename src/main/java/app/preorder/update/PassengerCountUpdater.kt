/*
 * One batched cart request sets the passenger count and then updates the default vehicle, in that
 * order, through the view model's updateOrderCart.executeSafely.
 */
package app.preorder.update

import app.booking.preorder.CartProcessor
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel

class PassengerCountUpdater(
    private val passengerCount: Int,
    private val viewModel: PreOrderOverlayViewModel,
) {
    suspend fun update() {
        viewModel.updateOrderCart.executeSafely(CartProcessor.Requests(listOf(
            CartProcessor.Request.UpdatePassengerCount(passengerCount),
            CartProcessor.Request.UpdateDefaultVehicle)
        ))
    }
}
