/*
 * A state reducer that sets the option field of editedProperties to the given point of interest,
 * leaving drop-off, pick-up and pendingPoi as they are.
 */
package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class VehicleDetailStateUpdater(
    private val option: Destination.OnPoi
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        return param.copy(
            editedProperties = param.editedProperties.copy(
                option = option
            )
        )
    }
}
