package app.booking.edit

import app.booking2.Destination
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel

class VehicleStateUpdater(
    private val vehicle: Destination
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        // Replaces the option and clears destinationDetails together, so no details carry over
        // from the previous option.
        return param.copy(
            editedProperties = param.editedProperties.copy(
                option = vehicle,
                destinationDetails = null
            )
        )
    }
}
