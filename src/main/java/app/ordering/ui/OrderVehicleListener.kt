package app.ordering.ui

/**
 * Callbacks for a vehicle row tap and its separate info tap.
 */
interface OrderVehicleListener {
    fun onVehicleClicked(vehicleUiModel: OrderVehicleUiModel.VehicleUiModel)
    fun onVehicleInfoClicked(vehicleUiModel: OrderVehicleUiModel.VehicleUiModel)
}
