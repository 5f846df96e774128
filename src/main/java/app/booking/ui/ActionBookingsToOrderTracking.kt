/*
 * Describes one navigation step: a fixed action id plus a Bundle, built anew on each read, that
 * holds the wrapped OrderTrackingArgs under the key "args".
 */
package app.booking.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import java.io.Serializable

public data class ActionBookingsToOrderTracking(
  public val args: OrderTrackingArgs
) : NavDirections {
  // Navigation action id
  public override val actionId: Int get() = R.id.action_bookings_to_orderTracking

  // Navigation arguments
  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Checks the declared class, not the value, so a type implementing both interfaces is stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderTrackingArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderTrackingArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // Reached only when OrderTrackingArgs implements neither interface.
      throw UnsupportedOperationException(OrderTrackingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
