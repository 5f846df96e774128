package app.ui.addresses

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs

/** Directions from the favourite addresses list to one favourite address, with its args under "args". */
data class NavigateToFavoriteAction(val args: FavoriteAddressArgs) : NavDirections {
    override val actionId: Int get() = R.id.favoriteAddressFragment
    override val arguments: Bundle get() = Bundle().apply { putParcelable("args", args) }
}
