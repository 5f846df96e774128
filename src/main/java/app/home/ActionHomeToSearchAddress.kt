/*
 * Wraps a SearchAddressNavArgs for the action from home to address search. arguments builds a new
 * Bundle on each access, with the value under "args".
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import java.io.Serializable

data class ActionHomeToSearchAddress(val args: SearchAddressNavArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_search_address
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is fixed by the declared SearchAddressNavArgs type. A class implementing both
        // interfaces is stored as Parcelable, because that check comes first.
        if (Parcelable::class.java.isAssignableFrom(SearchAddressNavArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAddressNavArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(SearchAddressNavArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle always has exactly one key, "args".
        return result
    }
}
