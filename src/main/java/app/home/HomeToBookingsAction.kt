/*
 * Direction from home to the bookings list that carries BookingsArgs under the "args" key. The
 * arguments getter returns a new Bundle each time. It chooses Parcelable storage first, then
 * Serializable, and throws UnsupportedOperationException if the args type supports neither.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import java.io.Serializable

public class HomeToBookingsAction(
  public val args: BookingsArgs,
) : NavDirections {
  override public val actionId: Int = R.id.action_home_to_bookings

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Only the declared BookingsArgs class is checked, so the cast below matches it.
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

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison keeps equals symmetric: only another HomeToBookingsAction with equal
    // args matches.
    if (other == null || this::class != other::class) return false

    other as HomeToBookingsAction

    if (args != other.args) return false

    return true
  }

  override public fun hashCode(): Int = args.hashCode()

  override public fun toString(): String = "ActionHomeToBookings(args=$args)"
}
