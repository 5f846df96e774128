package app.vehicles.eta

import androidx.lifecycle.Observer
import app.ordering.ui.UiModel

/**
 * Shows the vehicle rows the view model publishes in the picker's list.
 */
class VehicleItemsObserver(private val fragment: VehiclesPickerDialogFragment) : Observer<List<UiModel.VehicleUiModel>> {
    override fun onChanged(value: List<UiModel.VehicleUiModel>) {
        fragment.adapter.submitList(value)
    }
}
