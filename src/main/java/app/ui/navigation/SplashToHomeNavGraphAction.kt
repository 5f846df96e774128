/*
 * Describes the navigation action from splash to the home navigation graph, carrying optional
 * main-screen arguments in a Bundle under the key "args". A reflective type check picks Parcelable
 * first, Serializable second, and throws when arguments is read if neither applies.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.main.MainScreenArguments
import java.io.Serializable

data class SplashToHomeNavGraphAction(
    val args: MainScreenArguments?,
) : NavDirections {

    /**
     * @return the action's ID
     */
    override val actionId: Int get() = R.id.action_splash_to_home_nav_graph

    /**
     * @return the action's arguments
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
                // The nullable cast lets a null args be stored as a null entry under the key
                // instead of failing the cast.
                result.putParcelable("args", this.args as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
                result.putSerializable("args", this.args as Serializable?)
            } else {
                throw UnsupportedOperationException(MainScreenArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Generates a human-readable representation of this Object.
     *
     * @return The String representation of this Object.
     */
    override fun toString(): String {
        return "ActionSplashToHomeNavGraph(args=$args)"
    }
}
