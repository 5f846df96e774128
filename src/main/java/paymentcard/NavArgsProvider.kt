/*
 * Supplies a deferred value by kind. Kind 0 reads the payment card nav args and fails fast when
 * they are absent. Other kinds publish a BundleBuilder bundle under CHANGE_ADDRESS_REQUEST_KEY and
 * dismiss the meeting point picker.
 */
package paymentcard

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.meetingpoint.MeetingPointPickerDialogFragment
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import bundles.BundleBuilder

class NavArgsProvider(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val bundle = (owner as PaymentCardFragment).requireArguments()
        val args =
            if (Build.VERSION.SDK_INT >= 33) {
              // The reader's result is cast to the nullable type so the null check below covers
              // both API paths.
              PaymentCardArgsReader.readNavArgs(bundle) as PaymentCardNavArgs?
            } else {
              bundle.getParcelable<PaymentCardNavArgs>("NAV_ARGS")
            }
        return args ?: throw IllegalArgumentException("ChoosePaymentCardFragment cannot be launch without args")
      }
      else -> {
        val bundle: Bundle = BundleBuilder.create()
        val b = owner as MeetingPointPickerDialogFragment
        // The result is set before dismiss, so it is posted while the picker is still attached.
        b.setFragmentResult("CHANGE_ADDRESS_REQUEST_KEY", bundle)
        b.dismiss()
        return Unit
      }
    }
  }
}
