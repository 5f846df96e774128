/*
 * Wraps a TutorialArgs for the action from home to the tutorial. Each read of arguments returns a
 * new Bundle with the value under "args".
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import java.io.Serializable

data class ActionHomeToTutorial(val args: TutorialArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_tutorial
    override val arguments: Bundle get() {
        val result = Bundle()
        // The outcome depends only on the TutorialArgs type, so it is the same for every call.
        // Parcelable is checked before Serializable.
        if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(TutorialArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
