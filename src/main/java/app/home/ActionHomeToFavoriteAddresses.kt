/*
 * Describes the navigation from home to the favorite addresses screen. A NavController reads
 * actionId to choose the action, and it reads arguments to get a Bundle that holds the
 * FavoriteAddressesArgs under the key "args".
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesArgs
import java.io.Serializable

data class ActionHomeToFavoriteAddresses(val args: FavoriteAddressesArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_favorite_addresses
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FavoriteAddressesArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FavoriteAddressesArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(FavoriteAddressesArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is built on each read of arguments, and it holds exactly one entry.
        return result
    }
}
