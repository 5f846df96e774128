/*
 * Forwards each driver-instructions result unchanged to the fragment's view model as an
 * OnDriverInstructionsResult event, with no filtering or processing here.
 */
package app.booking.edit

import app.booking.form.DriverInstructionsResult
import app.booking.form.DriverInstructionsResultListener
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class OnResultListener(
    private val fragment: BookingEditionFragment
) : DriverInstructionsResultListener {
    override fun onResult(result: DriverInstructionsResult) {
        this.fragment.viewModel.onAction(BookingEditEvent.OnDriverInstructionsResult(result))
    }
}
