/*
 * Navigation action whose arguments Bundle carries the given FavoriteAddressArgs under the key
 * "args".
 */
package app.ui.rating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import java.io.Serializable

data class ActionBookingRatableToFavoriteAddressDetail(val args: FavoriteAddressArgs) : NavDirections {
    override val actionId: Int get() = R.id.action_bookingRatableFragment_to_favoriteAddressDetailFragment

    /**
     * A new Bundle is built on each read. The branch depends on the args class rather than the
     * instance, so Parcelable is used when the class implements both. A class implementing neither
     * throws UnsupportedOperationException when the Bundle is read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            with(args) {
                when {
                    Parcelable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java) ->
                        putParcelable("args", this as Parcelable)

                    Serializable::class.java.isAssignableFrom(FavoriteAddressArgs::class.java) ->
                        putSerializable("args", this as Serializable)

                    else -> throw UnsupportedOperationException(FavoriteAddressArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
