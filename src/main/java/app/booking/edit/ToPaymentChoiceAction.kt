/*
 * Navigation directions from booking edition to the payment choice destination. They carry
 * PaymentChoiceArgs in the bundle under the key "args".
 */
package app.booking.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import java.io.Serializable

class ToPaymentChoiceAction(
    val args: PaymentChoiceArgs,
) : NavDirections {
    
    // Destination action id
    override val actionId: Int get() = R.id.action_bookingEdition_to_paymentChoice
    
    // Arguments bundle for the navigation action
    override val arguments: Bundle get() {
        // A new bundle is built each time arguments is read.
        val bundle: Bundle = Bundle()
        // The interface check depends only on the declared class, so the same branch is taken on
        // every read. If neither interface is implemented, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
            bundle.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
            bundle.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentChoiceArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
    
    /**
     * Two actions are equal exactly when their args are equal, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPaymentChoiceAction) return false
        if (this.args != other.args) return false
        return true
    }
    
    override fun hashCode(): Int {
        // Delegates to args so that equal actions hash alike.
        return args.hashCode()
    }
    
    override fun toString(): String = "ActionBookingEditionToPaymentChoice(args=$args)"
    
}
