/*
 * Looks up a warning popup for the vehicle's service level and pickup address, posting an event to
 * show it or else selecting the vehicle.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.viewModelScope
import app.booking2.Place3
import app.booking2.Vehicle2
import kotlinx.coroutines.launch
import livedata.postEvent
import app.di.providers4.WarningPopupUseCase

private suspend fun RecapViewModel.navigateRecap(selectedVehicle: Vehicle2, pickupAddress: Place3) {
    val warningPopup =
        warningPopupUseCase.executeSafely(WarningPopupUseCase.Request(selectedVehicle.serviceLevelId, pickupAddress))
            .rightOrNull()

    // A null result from rightOrNull and a result without a popup both go to selection.
    if (warningPopup?.warningPopup != null) {
        postEvent(eventLiveData, RecapViewModel.ShowWarningPopup(warningPopup.warningPopup, selectedVehicle))
    } else {
        // Selection runs in a newly launched coroutine.
        viewModelScope.launch {
            selectVehicle(selectedVehicle)
        }
    }
}
