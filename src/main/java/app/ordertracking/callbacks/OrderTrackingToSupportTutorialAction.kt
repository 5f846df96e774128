/*
 * Packs SupportTutorialArgs into a Bundle under "args" for the navigation action from order
 * tracking to the support tutorial. Each read of arguments builds a new Bundle, and two instances
 * compare and hash equal exactly when their args do.
 */
package app.ordertracking.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialArgs
import java.io.Serializable

class OrderTrackingToSupportTutorialAction(
    @JvmField val args: SupportTutorialArgs
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SupportTutorialArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportTutorialArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Because this throws inside the getter, the failure shows only when arguments is
            // read, not when the action is constructed.
            throw UnsupportedOperationException(SupportTutorialArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.actionOrderTrackingToSupportTutorial

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OrderTrackingToSupportTutorialAction) return false
        if (this.args != other.args) {
            return false
        }
        return true
    }

    /**
     * Hashing only args keeps hashCode consistent with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String = "ActionOrderTrackingToSupportTutorial(args=" + args + ")"
}
