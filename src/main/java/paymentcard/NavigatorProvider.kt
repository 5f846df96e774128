/*
 * Returns a deferred value by kind: kind 0 sends Finish to the payment card view model and yields
 * Unit, and other kinds build a navigator for the booking confirmation dialog.
 */
package paymentcard

import android.content.Context
import androidx.fragment.app.Fragment
import app.bookingconfirmation.BookingConfirmationDialogFragment

class NavigatorProvider(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        (owner as PaymentCardFragment).viewModel.onAction(PaymentCardAction.Finish)
        return Unit
      }
      else -> {
        val b1 = owner as BookingConfirmationDialogFragment
        val m = b1.navigatorFactory
        val context: Context = b1.requireContext()
        return m.create(b1, context)
      }
    }
  }
}
