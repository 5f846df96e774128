/*
 * Builds the navigation step to order tracking: NavController reads actionId to pick the graph
 * action, and reads arguments to hand the OrderTrackingArgs to the destination under "args".
 */
package app.navigation.bookingactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import java.io.Serializable

/**
 * Navigation action from the booking detail to the order tracking screen.
 */
data class OrderTrackingAction(val args: OrderTrackingArgs) : NavDirections {

    override val actionId = 2131361854

    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check runs on every read, so if OrderTrackingArgs implements neither
            // interface the exception surfaces when navigating, not when this action is
            // constructed.
            when {
                Parcelable::class.java.isAssignableFrom(OrderTrackingArgs::class.java) -> {
                    putParcelable("args", args as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(OrderTrackingArgs::class.java) -> {
                    putSerializable("args", args as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        OrderTrackingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    /**
     * Replaces the data class default so that logs show the action name rather than the class
     * name.
     */
    override fun toString(): String = "ActionBookingDetailToOrderTracking(args=$args)"
}
