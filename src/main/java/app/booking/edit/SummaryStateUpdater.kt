/*
 * A state reducer that builds a Passenger from an ElraRoResult's name and phone and stores it as
 * the passenger in editedProperties, replacing any earlier passenger.
 */
package app.booking.edit

import app.booking2.Passenger
import app.elraro.ElraRoResult
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import phone.formatInternational

class SummaryStateUpdater(
    private val summary: ElraRoResult
) : (BookingEditViewModel.State) -> BookingEditViewModel.State {

    override fun invoke(
        param: BookingEditViewModel.State
    ): BookingEditViewModel.State {
        val phone = summary.phone
        // A null phone stays null through the safe call, giving a passenger with a name and no
        // number; otherwise the number is formatted with formatInternational.
        val phoneNumber = phone?.formatInternational()

        val passenger = Passenger(
            summary.name,
            phoneNumber
        )

        return param.copy(
            editedProperties = param.editedProperties.copy(
                passenger = passenger
            )
        )
    }
}
