/*
 * Resolves the favorite into a destination state and stores it through CoffeeStateUpdater. It then
 * requests a fresh estimate from the view model.
 */
package app.booking.edit

import app.booking2.Favorite
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import app.booking.edit.CoffeeStateUpdater as DestinationStateUpdate

class FetchBookingLambda(val viewModel: BookingEditViewModel, val request: Favorite) {
    suspend fun invoke() {
        val initState = viewModel.resolveAddress(request)
        viewModel.updateState(viewModel.currentState, true, DestinationStateUpdate(initState))
        viewModel.requestEstimate()
    }
}
