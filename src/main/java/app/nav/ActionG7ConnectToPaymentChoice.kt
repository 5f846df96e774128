/*
 * Navigation step to the payment choice bottom sheet. It pairs the action id with a Bundle that
 * stores the PaymentChoiceArgs under the key "args".
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionG7ConnectToPaymentChoice(public val args: PaymentChoiceArgs) : NavDirections {
  override val actionId: Int
    get() = R.id.action_g7Connect_to_paymentChoice

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentChoiceArgs::class.java)) {
        // This cast cannot fail, because the branch is reached only after the class check has
        // found Serializable. The same holds for the Parcelable cast above.
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentChoiceArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
