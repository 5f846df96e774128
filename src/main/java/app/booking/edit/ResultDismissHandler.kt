/*
 * A fragment-result listener that ignores both key and bundle and sends the change-pick-up-address
 * event to the booking edition view model, so any result on its registered key triggers it.
 */
package app.booking.edit

import android.os.Bundle
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class ResultDismissHandler(
    private val fragment: BookingEditionFragment
) : (String, Bundle) -> Unit {

    override fun invoke(
        key: String,
        bundle: Bundle
    ) {
        fragment.viewModel.onAction(BookingEditEvent.OnChangePickUpAddress)
    }
}
