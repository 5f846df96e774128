/*
 * Wraps a callback whose owner is cast to a different type in each branch, so the caller must pair
 * each kind with a matching owner or the call throws ClassCastException.
 */
package payment.launch

import androidx.lifecycle.LifecycleOwner
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableArgs
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment
import fr.quarevan.app.ui.module.payment.PaymentComponent

// Kind 0 clears the loading flag of the payment state; any other kind creates the booking ratable view model.
class BookingRatableLambda(val owner: LifecycleOwner, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // A new state copy is returned and the owner's state is not changed here, so the
            // caller has to apply the result.
            0 -> (owner as PaymentComponent).state.copy(isLoading = false)
            else -> {
                val bookingRatableDialogFragment = owner as BookingRatableDialogFragment
                val requireArguments = bookingRatableDialogFragment.requireArguments()
                // The booking id comes from the Parcelable stored under "args"; requireArguments
                // throws if the fragment has no arguments, and the cast fails if the stored value
                // is not a BookingRatableArgs.
                val bookingId = (requireParcelable(requireArguments, "args", null) as BookingRatableArgs).bookingId
                bookingRatableDialogFragment.viewModelFactory.create(bookingId)
            }
        }
    }
}
