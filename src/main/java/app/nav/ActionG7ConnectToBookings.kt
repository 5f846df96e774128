/*
 * Describes one navigation step to the bookings screen. The action id picks the route, and the
 * arguments getter builds a fresh Bundle that holds the single BookingsArgs value under the key
 * "args".
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionG7ConnectToBookings(public val args: BookingsArgs) : NavDirections {
  override val actionId: Int
    get() = R.id.action_g7Connect_to_bookings

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so every instance takes the
      // same branch. Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(BookingsArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingsArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(BookingsArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
