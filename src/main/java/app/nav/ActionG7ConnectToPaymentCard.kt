/*
 * Navigation step to the payment card screen that carries a PaymentCardNavArgs. Each read of
 * arguments builds a new Bundle holding that value under "args".
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionG7ConnectToPaymentCard(public val args: PaymentCardNavArgs) : NavDirections {
  override val actionId: Int
    get() = R.id.action_g7Connect_to_paymentCard

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins when the type implements both interfaces. If it implements neither,
      // reading arguments throws instead of returning an empty Bundle.
      if (Parcelable::class.java.isAssignableFrom(PaymentCardNavArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentCardNavArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentCardNavArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
