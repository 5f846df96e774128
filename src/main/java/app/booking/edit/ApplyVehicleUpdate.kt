/*
 * Builds an updater that stores the given BriroTec in the edited properties and moves the pending
 * pick-up time into them.
 */
package app.booking.edit

import app.booking2.BriroTec
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

/**
 * The pick-up time is read from the view model's current state, not from the state passed to
 * invoke.
 */
class ApplyVehicleUpdate(
    private val viewModel: BookingEditViewModel,
    private val vehicles: BriroTec
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {
    // Applies the pick-up time kept while waiting for the option, then clears it
    override fun invoke(state: BookingEditViewModel.State): BookingEditViewModel.State = state.copy(
        editedProperties = state.editedProperties.copy(
            pickupTime = this.viewModel.currentState.pendingPickUpWaitingForBriroTec,
            briroTec = this.vehicles
        ),
        pendingPickUpWaitingForBriroTec = null
    )
}
