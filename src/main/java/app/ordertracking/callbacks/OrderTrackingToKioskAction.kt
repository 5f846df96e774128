/*
 * Carries KioskArgs for the navigation action from order tracking to the kiosk screen, packing
 * them into a fresh Bundle under "args" each time arguments is read. Equality and hashCode use
 * only args, so equal actions share a hash.
 */
package app.ordertracking.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.kiosk.KioskArgs
import java.io.Serializable

class OrderTrackingToKioskAction(
    @JvmField val args: KioskArgs
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(KioskArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KioskArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(KioskArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * actionId is the fixed id of this navigation action from the generated R class.
     */
    override val actionId: Int get() = R.id.actionOrderTrackingToKiosk

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OrderTrackingToKioskAction) return false
        if (this.args != other.args) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String = "ActionOrderTrackingToKiosk(args=" + args + ")"
}
