/*
 * Describes the navigation action from splash to the interstitial destination, putting its
 * required arguments object into a fresh Bundle under the key "args" on every read of arguments.
 * Reflection on the declared type decides the storage: Parcelable first, Serializable as fallback,
 * and an UnsupportedOperationException otherwise.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialArgs
import java.io.Serializable

data class SplashToInterstitialAction(
    val args: InterstitialArgs,
) : NavDirections {

    /**
     * @return the action's ID
     */
    override val actionId: Int get() = R.id.action_splash_to_interstitial

    /**
     * @return the action's arguments
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime object, so the same branch is
            // taken on every read.
            if (Parcelable::class.java.isAssignableFrom(InterstitialArgs::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InterstitialArgs::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putSerializable("args", this.args as Serializable)
            } else {
                // Only reading arguments fails here; creating or comparing the action does not.
                throw UnsupportedOperationException(InterstitialArgs::class.java.name +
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
        // Prints the action-style name instead of the class name of the default data class
        // toString.
        return "ActionSplashToInterstitial(args=$args)"
    }
}
