/*
 * Describes one navigation action that carries a SelectOrderBriroTecArgs value. When the arguments
 * are read, the value is packed into a Bundle under the key "args", as a Parcelable if its class
 * allows it and otherwise as a Serializable.
 */
package app.booking.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs
import java.io.Serializable

data class ActionBookingEditionSelectOrderBriroTec(val args: SelectOrderBriroTecArgs) : NavDirections {

    // Resource id of the navigation action
    override val actionId: Int
        get() = 2131361857

    /**
     * Builds a new Bundle on every read. The branch taken depends only on the argument class,
     * never on the value, so every read of a given build takes the same branch.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(SelectOrderBriroTecArgs::class.java)) {
                result.putParcelable("args", args as Parcelable)
            } else {
                // If the class implements neither interface, the failure comes when the arguments
                // are read, not when the action is constructed.
                if (!Serializable::class.java.isAssignableFrom(SelectOrderBriroTecArgs::class.java)) {
                    throw UnsupportedOperationException(
                        SelectOrderBriroTecArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("args", args as Serializable)
            }
            return result
        }
}
