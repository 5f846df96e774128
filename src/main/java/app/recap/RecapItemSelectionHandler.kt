/*
 * On selection, launches a VehicleSelectionTask in the view model's scope with the type and
 * vehicle given at construction.
 */
package app.recap

import androidx.lifecycle.viewModelScope
import app.booking2.Vehicle2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import kotlinx.coroutines.launch

class RecapItemSelectionHandler(
    val viewModel: RecapViewModel,
    val type: Int,
    val vehicle: Vehicle2,
) : Function1<Vehicle2, Unit> {
    override fun invoke(it: Vehicle2) {
        // Returns at once, because the task runs as a coroutine.
        viewModel.viewModelScope.launch(block = VehicleSelectionTask(type, vehicle, viewModel))
    }
}
