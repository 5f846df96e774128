/*
 * Forwards vehicle-list taps to the recap fragment's view model. A tap on a vehicle becomes
 * RecapEvent.SelectVehicle, and a tap on its info control becomes RecapEvent.OnVehicleMoreInfo;
 * each event carries the tapped model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import app.ordering.ui.OrderVehicleListener
import app.ordering.ui.UiModel

internal class OrderRecapModelListener(val fragment: OrderRecapFragment) :
    OrderVehicleListener {
    override fun onVehicleClicked(model: UiModel.VehicleUiModel) {
        fragment.viewModel.onEvent(RecapEvent.SelectVehicle(model))
    }

    override fun onVehicleInfoClicked(model: UiModel.VehicleUiModel) {
        fragment.viewModel.onEvent(RecapEvent.OnVehicleMoreInfo(model))
    }

}
