/*
 * Forwards each picked option unchanged to the fragment's view model as an OnOptionResult event,
 * with no filtering.
 */
package app.booking.edit

import app.optionspicker.OptionsPickerListener
import app.optionspicker.OptionsPickerResult
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class BookingEventListener(
    private val fragment: BookingEditionFragment
) : OptionsPickerListener {
    override fun onOptionPicked(result: OptionsPickerResult) {
        this.fragment.viewModel.onAction(BookingEditEvent.OnOptionResult(result))
    }
}
