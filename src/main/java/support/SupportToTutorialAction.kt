/*
 * Navigation directions to the tutorial destination, with action id R.id.toTutorial, carrying
 * SupportTutorialArgs under the "args" bundle key.
 */
package support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialArgs
import java.io.Serializable

data class SupportToTutorialAction(val args: SupportTutorialArgs) :
    NavDirections {

    /**
     * The bundle is rebuilt on every read. The Parcelable check comes first, so a type
     * implementing both is stored as Parcelable. A type implementing neither throws
     * UnsupportedOperationException on access.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SupportTutorialArgs::class.java)) {
                bundle.putParcelable("args", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SupportTutorialArgs::class.java)) {
                bundle.putSerializable("args", args as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SupportTutorialArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override val actionId: Int = R.id.toTutorial

    override fun toString(): String = "ActionSupportToSupportTutorial(args=$args)"
}
