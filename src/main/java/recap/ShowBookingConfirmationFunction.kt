package recap

import app.bookingconfirmation.BookingConfirmationArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * Bound to the fragment given as receiver (the other arguments name the method, as a function
 * reference does). Hands each event of the recap view model to the fragment's showBookingConfirmation.
 */
class ShowBookingConfirmationFunction(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : (BookingConfirmationArgs) -> Unit {
    override fun invoke(p1: BookingConfirmationArgs) {
        (receiver as OrderRecapFragment).showBookingConfirmation(p1)
    }
}
