/*
 * Sends the picked vehicle to resultNavigator's view model as OnVehicleResult, then dismisses the
 * picker even if that chain is null.
 */
package app.vehicles.eta

import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent

class VehiclesPickerResultHandler(private val fragment: VehiclesPickerDialogFragment) : (VehiclesPickerResult) -> Unit {
    override fun invoke(result: VehiclesPickerResult) {
        fragment.resultNavigator?.fragment?.viewModel?.onAction(BookingEditEvent.OnVehicleResult(result))
        fragment.dismiss()
    }

}
