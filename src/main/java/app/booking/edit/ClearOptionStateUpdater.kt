package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ClearOptionStateUpdater(
    private val option: Destination.OnPoi
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Only pendingPoi is replaced. editedProperties are left as they are.
        return param.copy(
            pendingPoi = option
        )
    }
}
