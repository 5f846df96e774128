/*
 * Supplies a deferred value by kind. Kind 0 reports cancellation to the payment card result
 * handler and yields Unit. Other kinds read the booking confirmation nav args.
 */
package paymentcard

import android.os.Build
import androidx.fragment.app.Fragment
import app.bookingconfirmation.BookingConfirmationArgs
import app.bookingconfirmation.BookingConfirmationDialogFragment
import app.ordertracking.callbacks.BundleArgsReader

class ArgsProvider(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        (owner as PaymentCardFragment).resultHandler.onCancel()
        return Unit
      }
      else -> {
        val bundle = (owner as BookingConfirmationDialogFragment).requireArguments()
        // API 33 and above use the reader helper, and older releases fall back to getParcelable on
        // the NAV_ARGS key.
        val value = if (Build.VERSION.SDK_INT >= 33) {
            BundleArgsReader.readNavArgs<BookingConfirmationArgs?>(bundle)
        } else {
          bundle.getParcelable<BookingConfirmationArgs>("NAV_ARGS")
        }
        // Both paths may give null, so one check covers them.
        return value ?: throw IllegalArgumentException("missing args")
      }
    }
  }
}
