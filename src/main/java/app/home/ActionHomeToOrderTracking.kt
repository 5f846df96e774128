/*
 * Carries an OrderTrackingArgs for the action from home to order tracking. The NavController gets
 * the target from actionId and gets the packed value from arguments, which is a Bundle rebuilt on
 * every access.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import java.io.Serializable

data class ActionHomeToOrderTracking(val args: OrderTrackingArgs):
    NavDirections {
    override val actionId: Int get() = R.id.action_home_to_order_tracking
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the OrderTrackingArgs class itself, so every instance is packed the same
        // way. Parcelable is chosen before Serializable when both apply.
        if (Parcelable::class.java.isAssignableFrom(OrderTrackingArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderTrackingArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(OrderTrackingArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
