/*
 * Turns a JalnoFenNavArgs value into navigation directions: actionId names the action, and each
 * read of arguments builds a new Bundle holding args under the key "args".
 */
package app.searchaddress

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.jalnofen.JalnoFenNavArgs
import java.io.Serializable

/**
 * Navigation action from the address search to the look-on-map screen.
 */
data class ActionSearchAddressToJalnoFen(
        val args: JalnoFenNavArgs
) : NavDirections {
    override val actionId: Int get() = R.id.action_searchaddress_to_jalnoFen

    override val arguments: Bundle get() {
        val result = Bundle()
        // The type is checked on the class, not the instance, and Parcelable takes priority when
        // both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(JalnoFenNavArgs::class.java)) {
            result.putParcelable("args", args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JalnoFenNavArgs::class.java)) {
            result.putSerializable("args", args as Serializable)
        } else {
            // Reached only when the args type implements neither interface, so reading arguments
            // throws.
            throw UnsupportedOperationException("${JalnoFenNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
