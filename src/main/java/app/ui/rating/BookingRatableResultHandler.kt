/*
 * Listens for two kinds of results for one fragment and forwards each to that fragment's view
 * model. A rating choice becomes an OnUrlOpened action. A fragment result bundle becomes a booking
 * confirmation event for the recap.
 */
package app.ui.rating

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import app.bookingconfirmation.BookingConfirmationAction
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableAction
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import result.Choice
import result.ChoiceListener

class BookingRatableResultHandler(private val fragment: Fragment) :
    ChoiceListener<Choice>, FragmentResultListener {
    /**
     * The choice value is ignored, so every choice triggers the same action.
     */
    override fun onRatingResult(@Suppress("UNUSED_PARAMETER") choice: Choice) {
        (fragment as BookingRatableDialogFragment).viewModel.handleAction(BookingRatableAction.OnUrlOpened)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The requestKey is not checked, so every result delivered here is read as a
        // BookingConfirmationAction.
        val action = bundle.requireParcelable<BookingConfirmationAction>("BOOKING_CONFIRMATION_BUNDLE_KEY", null)
        (fragment as OrderRecapFragment).viewModel.sendEvent(
            RecapEvent.OnBookingConfirmationResult(action),
        )
    }
}
