/*
 * User actions from the vehicle list: choosing a vehicle or asking for its details.
 */
package app.vehicles.eta

import app.ordering.ui.UiModel

sealed class VehiclesPickerAction {
    data class OnVehicle(val model: UiModel.VehicleUiModel) : VehiclesPickerAction()
    data class OnVehicleMoreInfo(val model: UiModel.VehicleUiModel) : VehiclesPickerAction()
}
