package app.motion

import androidx.constraintlayout.motion.widget.MotionLayout
import app.searchaddress.TransitionCompleteHandler

class OneShotTransitionListener(
    private val predicate: TransitionCompleteHandler,
    private val motionLayout: MotionLayout,
) :
    MotionLayout.i_2 {

    // Unregisters itself from the layout once the predicate accepts the reached state.
    override fun a(stateId: Int, motionLayout: MotionLayout) {
        if (predicate(motionLayout, stateId)) {
            // Removes from the layout given at construction, not the callback parameter of the
            // same name.
            this.motionLayout.O?.remove(this)
        }
    }
}
