/*
 * Navigation directions carrying optional preorder overlay arguments. The action id is a fixed
 * resource, and each read of arguments builds a fresh Bundle that stores the value under the
 * "args" key, as Parcelable or Serializable depending on which interface PreOrderOverlayArgs
 * implements.
 */
package app.recap2

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayArgs
import java.io.Serializable

data class ActionOrderRecapToPreorder(val args: PreOrderOverlayArgs?) : NavDirections {

    override val actionId: Int get() {
        return R.id.actionOrderRecapToPreorder
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; a null
        // args is stored as null either way.
        if (Parcelable::class.java.isAssignableFrom(PreOrderOverlayArgs::class.java)) {
            bundle.putParcelable("args", args as Parcelable?)
        } else {
            // If neither interface is implemented, the Bundle cannot hold the value, so reading
            // arguments throws.
            if (!Serializable::class.java.isAssignableFrom(PreOrderOverlayArgs::class.java)) {
                throw UnsupportedOperationException(
                    PreOrderOverlayArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("args", args as Serializable?)
        }
        return bundle
    }
}
