/*
 * Wraps a SelectOrderBriroTecArgs for a navigation action out of home. The action it triggers is
 * R.id.action_home_to_select_order_waiting_option, so the resource name and the class name differ.
 * arguments packs the value under "args" in a new Bundle each time.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs
import java.io.Serializable

data class ActionHomeToSelectOrderBriroTec(val args: SelectOrderBriroTecArgs):
        NavDirections {
    /**
     * Renaming this class does not change the action. Only this resource id decides which action
     * the NavController runs.
     */
    override val actionId: Int get() = R.id.action_home_to_select_order_waiting_option
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the SelectOrderBriroTecArgs class, so every instance follows the same
        // path. Parcelable is preferred over Serializable.
        if (Parcelable::class.java.isAssignableFrom(SelectOrderBriroTecArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectOrderBriroTecArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only if SelectOrderBriroTecArgs is neither Parcelable nor Serializable;
            // every navigation with this action would then throw.
            throw UnsupportedOperationException(SelectOrderBriroTecArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
