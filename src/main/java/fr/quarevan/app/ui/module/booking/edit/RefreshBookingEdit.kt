/*
 * Switches the edited booking to a new vehicle. It loads the vehicle's options and marks the price
 * as loading, then either starts a schedule reload when a van service level changes, or emits
 * vehicle info and requests a new estimate.
 */
package fr.quarevan.app.ui.module.booking.edit

import androidx.lifecycle.viewModelScope
import app.booking.edit.ClearDialogUpdate
import app.adaptation.isVanServiceLevel
import kotlinx.coroutines.launch
import app.booking2.Vehicle2

suspend fun BookingEditViewModel.refreshBookingEdit(vehicle: Vehicle2) {
    val options = loadVehicleOptions(vehicle)
    updateState(currentState, true) {
        it.copy(editedProperties = it.editedProperties.copy(vehicle = vehicle), availableVehicles = options, priceState = BookingEditViewModel.State.PriceState.Loading)
    }

    if (vehicle.isVanServiceLevel()) {
        // When the service level differs from the selected one, the schedule loader runs in its
        // own coroutine and the function returns early, so no estimate is requested.
        if (vehicle.isVanServiceLevel() && vehicle.serviceLevelId != currentState.selectedServiceLevelId) {
            viewModelScope.launch {
                bookingEditScheduleLoader(
                    payment = vehicle,
                )
            }
            return
        }

        emitVehicleInfo()

        // Dialogs are cleared only on the van path.
        updateState(currentState, false, ClearDialogUpdate())

        requestEstimate()
    } else {
        emitVehicleInfo()

        requestEstimate()
    }
}
