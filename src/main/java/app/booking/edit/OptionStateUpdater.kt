package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class OptionStateUpdater(
    private val option: String
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Sets the chosen option and clears pendingPoi in one copy, so no pending point outlives
        // the choice.
        return param.copy(
            editedProperties = param.editedProperties.copy(
                option = option
            ),
            pendingPoi = null
        )
    }
}
