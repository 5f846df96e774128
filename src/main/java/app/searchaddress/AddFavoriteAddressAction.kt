/*
 * Describes the navigation to the add-favorite-address destination, passing one
 * FavoriteAddressArgs in the arguments bundle under the "args" key.
 */
package app.searchaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import java.io.Serializable

data class AddFavoriteAddressAction(val args: FavoriteAddressArgs) : NavDirections {

    override val actionId: Int get() = fr.quarevan.app.R.id.add_favorite_address

    /**
     * A new Bundle is built on each read. Parcelable is checked before Serializable, and a type
     * that is neither makes the read throw UnsupportedOperationException.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java)) {
            putParcelable("args", args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java)) {
            putSerializable("args", args as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteAddressArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString() = "ActionSearchAddressAddFavoriteAddress(args=$args)"
}
