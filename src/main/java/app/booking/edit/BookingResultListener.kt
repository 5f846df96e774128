package app.booking.edit

import app.lorberix.picker.LorbeRixPickerResult
import app.lorberix.picker.LorbeRixPickerResultListener
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class BookingResultListener(
    private val fragment: BookingEditionFragment,
) : LorbeRixPickerResultListener {

    /**
     * Forwards the picker result unchanged to the view model as an OnLorbeRixResult event.
     */
    override fun onResult(result: LorbeRixPickerResult) {
        fragment.viewModel.onAction(BookingEditEvent.OnLorbeRixResult(result))
    }
}
