/*
 * Turns any fragment result into a FavoriteAddedResult action on the booking detail view model,
 * ignoring the request key and the bundle contents.
 */
package app.navigation.bookingactions

import android.os.Bundle
import fr.quarevan.app.ui.module.booking.detail.BookingDetailAction
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class DismissedResultListener(
    internal val fragment: BookingDetailFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.onAction(BookingDetailAction.FavoriteAddedResult)
    }
}
