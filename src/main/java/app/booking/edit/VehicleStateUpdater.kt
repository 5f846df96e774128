/*
 * A state reducer that puts the given Destination into editedProperties as the drop-off; it
 * accepts any Destination, not only a point of interest, and leaves pendingPoi untouched.
 */
package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class VehicleStateUpdater(
    private val vehicle: Destination
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Replaces the drop-off with the place resolved for it.
        return param.copy(
            editedProperties = param.editedProperties.copy(
                dropOff = vehicle
            )
        )
    }
}
