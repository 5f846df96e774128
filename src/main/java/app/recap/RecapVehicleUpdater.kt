/*
 * Returns a copy of a recap state whose vehicle info pairs the given vehicle with the option of
 * the view model's current order.
 */
package app.recap

import app.booking2.Vehicle2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapVehicleUpdater(
    val vehicle: Vehicle2,
    val viewModel: RecapViewModel
) : Function1<RecapViewModel.RecapState, RecapViewModel.RecapState> {
    override fun invoke(recapState: RecapViewModel.RecapState): RecapViewModel.RecapState {
        // This is read from viewModel.state, not from the state passed in, and it is null when
        // there is no order.
        val selectedOption = viewModel.state.order?.option
        return recapState.copy(
            vehicleInfo = RecapViewModel.RecapState.VehicleInfo(vehicle, selectedOption)
        )
    }
}
