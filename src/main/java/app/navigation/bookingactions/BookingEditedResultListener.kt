/*
 * Forwards a fragment result to the booking detail view model as a BookingEditedResult action.
 */
package app.navigation.bookingactions

import android.os.Bundle
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class BookingEditedResultListener(
    internal val fragment: BookingDetailFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        // The request key is ignored. A missing BOOKING_EDITED_BUNDLE_KEY entry gives null, which
        // is passed on unchanged.
        val editedBooking = result.getString("BOOKING_EDITED_BUNDLE_KEY")
        fragment.viewModel.onAction(BookingDetailAction.BookingEditedResult(editedBooking))
    }
}
