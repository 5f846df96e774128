/*
 * A state reducer that swaps the State's vehicleChangeInfo for a copy made from the given Vehicle2
 * and the view model's current state value, keeping every other State field.
 */
package app.booking.edit

import app.booking2.Vehicle2
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class AddressStateUpdater(
    private val address: Vehicle2,
    private val state: BookingEditViewModel
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        val changeInfo = param.vehicleChangeInfo
        // Read when the reducer runs, not when it is built, so it reflects the view model's state
        // at that moment.
        val option = state.currentState.value
        // The two positional arguments fill the first two parameters of the change-info copy in
        // declaration order.
        val info = changeInfo.copy(address, option)
        return param.copy(vehicleChangeInfo = info)
    }
}
