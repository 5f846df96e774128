/*
 * Navigation direction to the country picker that stores non-null PickCountryScreenArguments in a
 * fresh Bundle under the "args" key each time arguments is read.
 */
package app.ui.glue

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import java.io.Serializable

data class PickCountryNavAction(val args: PickCountryScreenArguments) : NavDirections {
    @get:IdRes
    override val actionId: Int
        get() = id

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check uses the argument class, not the instance, so Parcelable wins when both
            // apply, and implementing neither makes every read throw
            // UnsupportedOperationException.
            when {
                Parcelable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java) -> {
                    putParcelable("args", args as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java) -> {
                    putSerializable("args", args as Serializable)
                }
                else -> throw UnsupportedOperationException(PickCountryScreenArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Overrides the data-class toString with the action's name.
     */
    override fun toString(): String = "ActionConfirmRegisterToPickCountry(args=" + args + ")"

    private companion object {
        const val id: Int = 2131361868
    }
}
