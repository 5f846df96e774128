/*
 * Turns a driver-instructions result into a view-state update. An estimate success copies
 * distance, duration and price into the edited properties. An estimate failure instead rebuilds
 * the passenger from the name parts and phone, and takes the form's pickup time. Other state
 * fields are carried over by copy.
 */
package app.booking.edit

import app.booking.form.DriverInstructionsForm
import app.booking.form.DriverInstructionsResult
import app.booking2.Passenger
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import phone.formatInternationalOrNull

class ApplyEstimateUpdate(
    private val result: DriverInstructionsResult,
    private val viewModel: BookingEditViewModel
) : (BookingEditViewModel.ViewState) -> BookingEditViewModel.ViewState {
    override fun invoke(state: BookingEditViewModel.ViewState): BookingEditViewModel.ViewState = when (val resultForm = this.result.resultForm) {
        is DriverInstructionsForm.EstimateSuccess -> {
            // Passenger and pickup time stay as they were on this branch.
            state.copy(
                editedProperties = state.editedProperties.copy(
                    estimatedDistance = resultForm.distance,
                    estimatedDuration = resultForm.duration,
                    estimatedPrice = resultForm.price
                )
            )
        }
        is DriverInstructionsForm.EstimateFailure -> {
            // No passenger is set when the name parts can't be mapped
            val name = this.viewModel.passengerNameMapper.map(resultForm.title, resultForm.firstName, resultForm.lastName)
            // The phone is kept only when the name maps. A null name drops the phone and clears
            // any earlier passenger.
            val passenger = if (name != null) Passenger(name, formatInternationalOrNull(resultForm.phone)) else null
            state.copy(
                editedProperties = state.editedProperties.copy(
                    passenger = passenger,
                    pickupTime = resultForm.pickupTime
                )
            )
        }
    }
}
