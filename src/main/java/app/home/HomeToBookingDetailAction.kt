/*
 * Navigation direction from home to booking detail that carries one BookingDetailArgs value under
 * the "args" key. The arguments getter builds a new Bundle on each read and stores args as
 * Parcelable if its declared type implements it, otherwise as Serializable. If the type implements
 * neither, it throws UnsupportedOperationException.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs
import java.io.Serializable

public class HomeToBookingDetailAction(
  public val args: BookingDetailArgs,
) : NavDirections {
  override public val actionId: Int = R.id.action_home_to_bookingDetail

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The check tests the declared args class, not the runtime object, so every instance takes
      // the same branch.
      if (Parcelable::class.java.isAssignableFrom(BookingDetailArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookingDetailArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(BookingDetailArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance is never equal, even with equal args.
    if (other == null || this::class != other::class) return false

    other as HomeToBookingDetailAction

    if (args != other.args) return false

    return true
  }

  override public fun hashCode(): Int = args.hashCode()

  override public fun toString(): String = "ActionHomeToBookingDetail(args=$args)"
}
