/*
 * Describes the navigation from order tracking to city playlists, putting CityPlaylistsNavArgs
 * under the key "args" next to the action's id. The Bundle is rebuilt on each read of arguments.
 * Equality and hashing depend only on args, so two actions with equal args are interchangeable.
 */
package app.ordertracking.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs
import java.io.Serializable

class OrderTrackingToCityPlaylistsAction(
    @JvmField val args: CityPlaylistsNavArgs
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check uses the declared class, not the instance, so every call takes the same
        // branch. If neither interface is implemented, each read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CityPlaylistsNavArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CityPlaylistsNavArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CityPlaylistsNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.actionOrderTrackingToCityPlaylists

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OrderTrackingToCityPlaylistsAction) return false
        if (this.args != other.args) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String = "ActionOrderTrackingToCityPlaylists(args=" + args + ")"
}
