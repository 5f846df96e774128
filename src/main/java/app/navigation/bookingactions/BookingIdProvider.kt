/*
 * Reads the booking id from the BookingDetailArgs parcelable stored under "args" in the fragment's
 * arguments.
 */
package app.navigation.bookingactions

import android.os.Build
import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment

class BookingIdProvider(
    internal val fragment: BookingDetailFragment
) : () -> String {

    override fun invoke(): String {
        val bundle = fragment.requireArguments()
        // API 33 and above use the typed getParcelable overload, and older versions fall back to
        // the untyped one.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("args", BookingDetailArgs::class.java)
        } else {
            bundle.getParcelable<BookingDetailArgs>("args")
        }
        // requireArguments throws if the fragment has no arguments. requireNotNull throws
        // IllegalArgumentException if the "args" entry is absent.
        return requireNotNull(args).bookingId
    }
}
