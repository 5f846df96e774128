/*
 * Describes the navigation action that carries a TipNavArgs value; actionId picks the route, and
 * arguments packs the value under "args" when the destination is opened.
 */
package payment.launch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tip.TipNavArgs
import java.io.Serializable

data class ActionPaymentTipToTip(val args: TipNavArgs) : NavDirections {

    override val actionId: Int
        get() = R.id.actionPaymentTipToTip

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is preferred, and Serializable is used only as a fallback; both checks
            // look at the declared TipNavArgs class, not at the instance.
            if (Parcelable::class.java.isAssignableFrom(TipNavArgs::class.java)) {
                bundle.putParcelable("args", args as Parcelable)
            } else {
                // If neither interface applies, each read of arguments fails with
                // UnsupportedOperationException.
                if (!Serializable::class.java.isAssignableFrom(TipNavArgs::class.java)) {
                    throw UnsupportedOperationException(TipNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("args", args as Serializable)
            }
            return bundle
        }
}
