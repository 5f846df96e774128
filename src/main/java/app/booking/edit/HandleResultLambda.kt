/*
 * Resolves a favorite and marks the price as loading. For a point of interest that differs from
 * the current destination, it stores the point and opens the date-time picker. Otherwise it
 * requests an estimate.
 */
package app.booking.edit

import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.Poi
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import app.booking.edit.VehicleStateUpdater as ResolvedDestinationStateUpdate
import app.booking.edit.ClearOptionStateUpdater as PoiDestinationStateUpdate

class HandleResultLambda(val viewModel: BookingEditViewModel, val request: Favorite) {
    suspend fun invoke() {
        val initState = viewModel.resolveAddress(request)
        // StateCopyFunction(0) sets priceState to Loading before either branch runs.
        viewModel.updateState(viewModel.currentState, false) { StateCopyFunction(0)(it) as BookingEditViewModel.State }
        if (initState is Destination.OnPoi) {
            val poi: Poi = initState.poi
            val state = viewModel.currentState
            val destination = state.editedProperties.destination
            // With an edited destination, the POI ids must match, and a non-POI destination gives
            // null, so it never matches. Without one, the POI's coordinates are compared with the
            // booking address location.
            val matches: Boolean = if (destination != null) {
                poi.id == (destination as? Destination.OnPoi)?.poi?.id
            } else {
                poi.place.coordinates == state.booking?.address?.location
            }
            if (!matches) {
                viewModel.updateState(viewModel.currentState, false, PoiDestinationStateUpdate(initState))
                viewModel.openDateTimePicker(initState, false)
            } else {
                viewModel.requestEstimate()
            }
        } else {
            // Any non-POI result is stored through VehicleStateUpdater and is always followed by
            // an estimate request.
            viewModel.updateState(viewModel.currentState, true, ResolvedDestinationStateUpdate(initState))
            viewModel.requestEstimate()
        }
    }
}
