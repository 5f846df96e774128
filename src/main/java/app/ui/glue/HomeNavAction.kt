/*
 * Navigation direction to the main screen that puts nullable MainScreenArguments into a new Bundle
 * under the "args" key on each arguments read, using a private constant as the action id.
 */
package app.ui.glue

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.main.MainScreenArguments
import java.io.Serializable

data class HomeNavAction(val args: MainScreenArguments?) : NavDirections {
    @get:IdRes
    override val actionId: Int
        get() = id

    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the declared MainScreenArguments class, so every call
            // takes the same one; Parcelable is checked before Serializable, a null args is stored
            // as null, and a class implementing neither makes the read throw.
            when {
                Parcelable::class.java.isAssignableFrom(MainScreenArguments::class.java) -> {
                    putParcelable("args", args as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(MainScreenArguments::class.java) -> {
                    putSerializable("args", args as Serializable?)
                }
                else -> throw UnsupportedOperationException(MainScreenArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "ActionConfirmRegisterToHome(args=" + args + ")"

    private companion object {
        const val id: Int = 2131361867
    }
}
