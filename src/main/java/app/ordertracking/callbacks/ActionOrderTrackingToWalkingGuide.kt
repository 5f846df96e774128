/*
 * Navigation direction to the destination with id actionOrderTrackingToWalkingGuide. Each read of
 * arguments builds a new Bundle that holds the WalkingGuideArgs value under the key "args".
 */
package app.ordertracking.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideArgs
import java.io.Serializable

data class ActionOrderTrackingToWalkingGuide(
    val args: WalkingGuideArgs,
) : NavDirections {
    override val actionId: Int get() = R.id.actionOrderTrackingToWalkingGuide

    override val arguments: Bundle get() =
        Bundle().apply {
            // The check runs on the declared class, not on the instance, so every call takes the
            // same branch. Parcelable is used when the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(WalkingGuideArgs::class.java)) {
                putParcelable("args", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WalkingGuideArgs::class.java)) {
                putSerializable("args", args as Serializable)
            } else {
                throw UnsupportedOperationException("${WalkingGuideArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
