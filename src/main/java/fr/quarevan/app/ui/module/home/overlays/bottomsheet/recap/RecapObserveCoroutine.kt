/*
 * Loads the vehicle picked in the result; a vehicle differing from the cart's passes the
 * warning-popup check before being applied and the overlay refreshed.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import usecase.onSuccessSuspend
import app.lorberix.picker.LorbeRixPickerResult
import app.di.providers.VehicleUseCase

private suspend fun RecapViewModel.observeRecap(data: LorbeRixPickerResult) {
    vehicleUseCase.executeSafely(VehicleUseCase.VehicleRequest(data.selectedVehicleId))
        .onSuccessSuspend {
            val vehicle = it.vehicle
            // With no cart, the comparison is against null, so any non-null vehicle counts as
            // changed.
            if (vehicle != recapState.orderCart?.vehicle) {
                // Check warning popup
                checkWarningPopup(vehicle) {
                    // The vehicle change completes before the refresh inside this launched
                    // coroutine.
                    viewModelScope.launch {
                        onVehicleChanged(vehicle)
                        refreshOverlay()
                    }
                }
            } else {
                // An unchanged vehicle only refreshes.
                refreshOverlay()
            }
        }
}
