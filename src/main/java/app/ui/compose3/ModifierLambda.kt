/*
 * Reducer that returns a copy of State2 with isLoading switched on and every other field kept.
 */
package app.ui.compose3

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class ModifierLambda : (BookingEditViewModel.State2) -> BookingEditViewModel.State2 {
    override fun invoke(state: BookingEditViewModel.State2): BookingEditViewModel.State2 =
        state.copy(isLoading = true)
}
