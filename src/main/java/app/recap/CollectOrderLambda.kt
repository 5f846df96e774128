/*
 * Passes an order response's vehicle to the recap view model's loadOrder, together with a
 * selection handler built from that vehicle.
 */
package app.recap

import bookingflow.OrderState.Response
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class CollectOrderLambda(
        val viewModel: RecapViewModel,
        val passengerCount: Int
    ) {

    suspend fun invoke(orderResponse: Response) {
        val order = orderResponse.vehicle
        // passengerCount reaches loadOrder only through the handler.
        viewModel.loadOrder(
            order,
            RecapItemSelectionHandler(
                viewModel,
                passengerCount,
                order
            )
        )
    }
}
