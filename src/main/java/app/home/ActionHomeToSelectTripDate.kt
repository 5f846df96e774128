/*
 * Carries a SelectTripDateArgs for the action from home to trip date selection. actionId names the
 * action, and arguments rebuilds a Bundle holding the value under "args" on each read.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import java.io.Serializable

data class ActionHomeToSelectTripDate(val args: SelectTripDateArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_select_trip_date
    override val arguments: Bundle get() {
        val result = Bundle()
        // Because the declared class is tested, the same put method is used on every call.
        // Parcelable wins if both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(SelectTripDateArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectTripDateArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(SelectTripDateArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
