/*
 * Passes each ElraRo result unchanged to the fragment's view model as an OnPassengerResult event,
 * with no filtering.
 */
package app.booking.edit

import app.elraro.ElraRoResult
import app.elraro.ResultListener
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class OnSelectionListener(
    private val fragment: BookingEditionFragment
) : ResultListener {
    override fun onResult(result: ElraRoResult) {
        this.fragment.viewModel.onAction(BookingEditEvent.OnPassengerResult(result))
    }
}
