/*
 * Describes a navigation step to the favorite address detail: a fixed action id plus a Bundle that
 * carries the FavoriteAddressArgs under the key "args". The Bundle is rebuilt on each read of
 * arguments.
 */
package app.navigation.bookingactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import java.io.Serializable

/**
 * Navigation action from the booking detail to the favorite address detail.
 *
 * @property args arguments for this action.
 */
data class FavoriteAddressDetailAction(
    val args: FavoriteAddressArgs
) : NavDirections {

    /**
     * NavController.navigate looks this id up among the actions declared in the navigation graph,
     * so it must match one of them.
     */
    override val actionId: Int = 2131361853

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as Parcelable; the destination must read the same key "args".
                Parcelable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java) -> {
                    putParcelable("args", args as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java) -> {
                    putSerializable("args", args as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        FavoriteAddressArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun toString(): String = "ActionBookingDetailToFavoriteAddressDetail(args=$args)"
}
