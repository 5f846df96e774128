/*
 * Navigation direction to the tip screen that puts non-null TipNavArgs into a new Bundle under the
 * "args" key on every arguments read, using a private constant as the action id.
 */
package app.ui.glue

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.tip.TipNavArgs
import java.io.Serializable

data class TipNavAction(val args: TipNavArgs) : NavDirections {
    @get:IdRes
    override val actionId: Int
        get() = id

    override val arguments: Bundle
        get() = Bundle().apply {
            // The choice rests on the declared TipNavArgs class: Parcelable is tried first, then
            // Serializable, and neither throws UnsupportedOperationException.
            when {
                Parcelable::class.java.isAssignableFrom(TipNavArgs::class.java) -> {
                    putParcelable("args", args as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(TipNavArgs::class.java) -> {
                    putSerializable("args", args as Serializable)
                }
                else -> throw UnsupportedOperationException(TipNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "ActionConfirmRegisterToTip(args=" + args + ")"

    private companion object {
        const val id: Int = 2131361869
    }
}
