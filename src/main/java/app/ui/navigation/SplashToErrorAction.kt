/*
 * Describes the navigation action from splash to the error destination, packing its required
 * arguments object into a Bundle under the key "args". Each time arguments is read, the argument
 * type is checked by reflection: Parcelable first, Serializable as fallback, otherwise an
 * exception.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.error.G7ErrorArgs
import java.io.Serializable

data class SplashToErrorAction(
    val args: G7ErrorArgs,
) : NavDirections {

    /**
     * @return the action's ID
     */
    override val actionId: Int get() = R.id.action_splash_to_error

    /**
     * @return the action's arguments
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when the type implements both interfaces, because it is checked
            // first.
            if (Parcelable::class.java.isAssignableFrom(G7ErrorArgs::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(G7ErrorArgs::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putSerializable("args", this.args as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is built.
                throw UnsupportedOperationException(G7ErrorArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Generates a human-readable representation of this Object.
     *
     * @return The String representation of this Object.
     */
    override fun toString(): String {
        // Uses the action-style name rather than the class name that the default data class
        // toString would print.
        return "ActionSplashToError(args=$args)"
    }
}
