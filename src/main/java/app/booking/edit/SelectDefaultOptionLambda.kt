/*
 * Looks up a vehicle by id and checks whether the current option fits it. If it does not, the
 * vehicle is kept for confirmation and a finish event is posted. Otherwise vehicle selection
 * starts.
 */
package app.booking.edit

import androidx.lifecycle.viewModelScope
import app.booking2.VehicleOption as Option
import app.booking2.Vehicle2 as Vehicle
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.booking.edit.SelectVehicleLambda
import kotlinx.coroutines.launch
import livedata.postEvent

class SelectDefaultOptionLambda(val viewModel: BookingEditViewModel, val vehicleId: String) {
    suspend fun invoke() {
        val vehicle: Vehicle? = viewModel.findVehicleById(vehicleId)
        // An unknown vehicle id ends the call with no state change.
        if (vehicle == null) return
        val state: BookingEditViewModel.State = viewModel.currentState
        // The edited option takes priority over the booking's first option. Null means no option
        // is set.
        val optionId: String? = state.editedProperties.option
            ?: state.booking?.options?.firstOrNull()
        val hasOptionId: Boolean = optionId != null
        val matchingOption: Option? = vehicle.options.firstOrNull { it.id == optionId }
        val hasMatchingOption: Boolean = matchingOption != null
        val isNoOption: Boolean = matchingOption?.optionType == Option.OptionType.NO_OPTION
        // Example: if option "a" is set but the vehicle only offers "b", the confirmation path
        // runs. With no option set, selection runs.
        if (hasOptionId && !hasMatchingOption && !isNoOption) {
            viewModel.updateState(viewModel.currentState, false) { it.copy(vehicleIdToConfirm = vehicle.id) }
            viewModel.finishEvents.postEvent(Unit)
        } else {
            // Selection runs in a new coroutine on viewModelScope, so this call returns before it
            // completes.
            viewModel.viewModelScope.launch { SelectVehicleLambda(vehicle, viewModel).invoke() }
        }
    }
}
