package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import java.io.Serializable

/**
 * Holds the PaymentChoiceArgs for the action from home to payment choice. arguments turns them
 * into a one-entry Bundle keyed "args", and actionId selects the action in the navigation graph.
 */
data class ActionHomeToPaymentChoice(val args: PaymentChoiceArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_payment_choice
    override val arguments: Bundle get() {
        val result = Bundle()
        // Because the test is on the declared type, the outcome is fixed for the class. If
        // PaymentChoiceArgs implements both interfaces, it goes in with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentChoiceArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each access returns a new Bundle, so changing one does not affect later reads.
        return result
    }
}
