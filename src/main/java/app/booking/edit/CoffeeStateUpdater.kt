/*
 * A state reducer for the booking edit view model that returns a State whose editedProperties hold
 * the given Destination as pick-up; the Destination is fixed at construction, so one updater can
 * be applied to any later State.
 */
package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class CoffeeStateUpdater(
    private val coffee: Destination
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Only the pick-up changes. Every other edited property is kept.
        return param.copy(
            editedProperties = param.editedProperties.copy(
                pickUp = coffee
            )
        )
    }
}
