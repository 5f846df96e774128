/*
 * Applies a changed vehicle, then launches van-requirement submission when the vehicle is
 * van-level with an undismissed picker result, otherwise refreshes the overlay.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.viewModelScope
import app.booking2.Vehicle2
import kotlinx.coroutines.launch

private suspend fun RecapViewModel.checkRecap(vehicle: Vehicle2) {
    onVehicleChanged(vehicle)

    val lorbeRixResult = recapState.lorbeRixResult
    if (vehicle.isVanServiceLevel() && lorbeRixResult != null && !lorbeRixResult.isDismissed)
        // Launched, not awaited.
        viewModelScope.launch {
            submitVanRequirements(vehicle)
        } else {
        refreshOverlay()
    }
}
