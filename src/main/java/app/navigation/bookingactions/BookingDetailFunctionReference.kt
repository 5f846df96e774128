/*
 * Shows a material dialog on the booking detail fragment, with content that ErrorActionLambda
 * builds from the given message.
 */
package app.navigation.bookingactions

import app.fragment.showMaterialDialog
import errordialog.ErrorActionLambda
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class BookingDetailFunctionReference(
    internal val receiver: BookingDetailFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        receiver.showMaterialDialog(ErrorActionLambda(message, 1))
    }
}
