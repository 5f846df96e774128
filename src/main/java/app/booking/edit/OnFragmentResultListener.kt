/*
 * Tells the view model the drop-off address changed whenever a result arrives; the key and bundle
 * are ignored.
 */
package app.booking.edit

import android.os.Bundle
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class OnFragmentResultListener(
    private val fragment: BookingEditionFragment
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        this.fragment.viewModel.onAction(BookingEditEvent.OnChangeDropOffAddress)
    }
}
