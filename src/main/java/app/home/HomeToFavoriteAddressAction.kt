/*
 * Direction from home to a favorite address detail, carrying FavoriteAddressArgs under the "args"
 * key. Each read of arguments produces a new Bundle. It uses putParcelable if the args class is
 * Parcelable, else putSerializable if it is Serializable, and otherwise throws
 * UnsupportedOperationException. Two directions are equal, and hash alike, exactly when their args
 * are equal.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import java.io.Serializable

public class HomeToFavoriteAddressAction(
  public val args: FavoriteAddressArgs,
) : NavDirections {
  override public val actionId: Int = R.id.action_home_to_favoriteAddress

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Checking FavoriteAddressArgs' declared class picks the same storage for every instance.
      if (Parcelable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(FavoriteAddressArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only exact class matches reach the args comparison.
    if (other == null || this::class != other::class) return false

    other as HomeToFavoriteAddressAction

    if (args != other.args) return false

    return true
  }

  override public fun hashCode(): Int = args.hashCode()

  override public fun toString(): String = "ActionHomeToFavoriteAddress(args=$args)"
}
