/*
 * A state reducer that sets isEditing to the given flag and clears isValidating whatever the flag
 * is.
 */
package app.booking.edit

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class FlagStateUpdater(
    private val flag: Boolean
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Example: flag true on a State with isValidating true gives isEditing true and
        // isValidating false.
        return param.copy(isEditing = flag, isValidating = false)
    }
}
