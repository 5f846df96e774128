/*
 * Navigation action that carries TutorialArgs to the tutorial destination. The arguments bundle is
 * rebuilt on each read and stores the args under the "args" key, as Parcelable or as Serializable
 * depending on which one TutorialArgs implements.
 */
package app.support.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import java.io.Serializable

data class ActionSupportTutorialToTutorial(
    val args: TutorialArgs
) : NavDirections {
    override val actionId: Int = R.id.action_supportTutorialFragment_to_tutorialFragment

    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            putParcelable("args", this@ActionSupportTutorialToTutorial.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            putSerializable("args", this@ActionSupportTutorialToTutorial.args as Serializable)
        } else {
            // The check is on the class, so every read of arguments throws when TutorialArgs
            // implements neither interface.
            throw UnsupportedOperationException(
                TutorialArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
