/*
 * Builds the navigation step to the walking guide: a fixed action id and a Bundle holding
 * WalkingGuideArgs under "args", stored as Parcelable or Serializable according to a runtime class
 * check.
 */
package app.navigation.bookingactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideArgs
import java.io.Serializable

/**
 * Navigation action from the booking detail to the walking guide.
 */
data class WalkingGuideAction(val args: WalkingGuideArgs) : NavDirections {

    override val actionId: Int = 2131361856

    override val arguments: Bundle
        get() {
            // A new Bundle is created on each access, so changes made to a returned Bundle do not
            // carry over to later reads.
            return Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(WalkingGuideArgs::class.java) -> {
                        putParcelable("args", args as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(WalkingGuideArgs::class.java) -> {
                        putSerializable("args", args as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            WalkingGuideArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
            }
        }

    /**
     * Overrides the data class output so the label reads
     * ActionBookingDetailToWalkingGuide(args=...) instead of using the class name.
     */
    override fun toString(): String = "ActionBookingDetailToWalkingGuide(args=$args)"
}
