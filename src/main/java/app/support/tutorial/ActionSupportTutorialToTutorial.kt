package app.support.tutorial

import D2.N_2
import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import java.io.Serializable

data class ActionSupportTutorialToTutorial(
    val args: TutorialArgs
) : N_2 {
    override fun c(): Int = R.id.action_supportTutorialFragment_to_tutorialFragment

    override fun b(): Bundle = Bundle().apply {
        // The check is on the class, not the value, so every instance takes one branch; Parcelable
        // wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            putParcelable("args", this@ActionSupportTutorialToTutorial.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
            putSerializable("args", this@ActionSupportTutorialToTutorial.args as Serializable)
        } else {
            throw UnsupportedOperationException(
                TutorialArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
