/*
 * Handles the vehicle held in the recap state. If the order already carries a vehicle with the
 * same id, that vehicle is applied directly; otherwise its freeness is checked.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecapCheckCoroutine(
    private val viewModel: RecapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vehicle = viewModel.state.vehicle
        if (vehicle != null) {
            if (viewModel.state.order?.vehicle?.id == vehicle.id) {
                viewModel.applyVehicle(vehicle)
            } else {
                // The check is launched in the view model's scope rather than awaited, so invoke
                // returns before it finishes.
                viewModel.viewModelScope.launch { viewModel.checkVehicleFreeness(vehicle) }
            }
        }
    }
}
