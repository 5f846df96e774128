/*
 * Describes one navigation action that carries a PaymentCardNavArgs value: the navigation
 * framework reads actionId to pick the route and reads arguments to get the Bundle handed to the
 * destination.
 */
package payment.launch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import java.io.Serializable

data class ActionPaymentTipToPaymentCard(val args: PaymentCardNavArgs) : NavDirections {

    override val actionId: Int
        get() = R.id.actionPaymentTipToPaymentCard

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the declared class rather than on the runtime object, so the
            // branch taken is fixed for this type, and the value is always stored under the key
            // "args".
            if (Parcelable::class.java.isAssignableFrom(PaymentCardNavArgs::class.java)) {
                bundle.putParcelable("args", args as Parcelable)
            } else {
                // This is reached only when the type is neither Parcelable nor Serializable, and
                // then every read of arguments throws instead of returning a Bundle.
                if (!Serializable::class.java.isAssignableFrom(PaymentCardNavArgs::class.java)) {
                    throw UnsupportedOperationException(PaymentCardNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("args", args as Serializable)
            }
            return bundle
        }
}
