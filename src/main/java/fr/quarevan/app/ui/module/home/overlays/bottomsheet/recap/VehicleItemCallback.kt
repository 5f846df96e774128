package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import app.ordering.ui.OrderVehicleListener
import app.ordering.ui.UiModel

/** The recap's vehicle rows: a tap selects the vehicle, an info tap asks for its details. */
internal class VehicleItemCallback(private val fragment: OrderRecapFragment) : OrderVehicleListener {
    override fun onVehicleClicked(vehicleUiModel: UiModel.VehicleUiModel) {
        fragment.viewModel.onEvent(RecapEvent.SelectVehicle(vehicleUiModel))
    }

    override fun onVehicleInfoClicked(vehicleUiModel: UiModel.VehicleUiModel) {
        fragment.viewModel.onEvent(RecapEvent.OnVehicleMoreInfo(vehicleUiModel))
    }
}
