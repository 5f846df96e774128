/*
 * By kind, either returns the payment card fragment's parent as its result handler or dismisses
 * the meeting point picker and returns Unit.
 */
package paymentcard

import androidx.fragment.app.Fragment
import app.meetingpoint.MeetingPointPickerDialogFragment

class ParentResultHandlerProvider(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return (owner as PaymentCardFragment).parentFragment as PaymentCardResultHandler
      }
      else -> {
        (owner as MeetingPointPickerDialogFragment).dismiss()
        return Unit
      }
    }
  }
}
