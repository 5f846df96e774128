/*
 * Passes a PaymentCardLaunchContext along the action named action_home_to_payment_tip. Unlike most
 * actions here, the value is stored under the key "launch_context", not "args", so the receiving
 * side must read that key.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import java.io.Serializable

data class ActionHomeToPaymentTip(val launchContext: PaymentCardLaunchContext):
    NavDirections {
    override val actionId: Int get() = R.id.action_home_to_payment_tip
    override val arguments: Bundle get() {
        val result = Bundle()
        // The decision uses the PaymentCardLaunchContext class, not the instance, so it is the
        // same on every call. Parcelable is checked before Serializable.
        if (Parcelable::class.java.isAssignableFrom(PaymentCardLaunchContext::class.java)) {
            result.putParcelable("launch_context", this.launchContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCardLaunchContext::class.java)) {
            result.putSerializable("launch_context", this.launchContext as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentCardLaunchContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
