package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class OptionStateUpdater(
    private val option: Destination.OnPoi
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Sets the pending POI as the drop-off and clears pendingPoi in one copy, so no pending point
        // outlives the choice.
        return param.copy(
            editedProperties = param.editedProperties.copy(
                dropOff = option
            ),
            pendingPoi = null
        )
    }
}
