/*
 * Callback contract handed to OrderVehicleAdapter for its vehicle rows; both methods take the
 * vehicle model concerned.
 */
package app.ordering.ui

internal interface OrderVehicleListener {
    fun onVehicleClicked(vehicleUiModel: UiModel.VehicleUiModel)
    fun onVehicleInfoClicked(vehicleUiModel: UiModel.VehicleUiModel)
}
