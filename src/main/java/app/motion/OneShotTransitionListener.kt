/*
 * Listens to transitions of a MotionLayout and removes itself from that layout the first time the
 * predicate returns true for a completed state. The started, change and trigger callbacks do
 * nothing.
 */
package app.motion

import androidx.constraintlayout.motion.widget.MotionLayout
import app.searchaddress.TransitionCompleteHandler

internal class OneShotTransitionListener(
    private val predicate: TransitionCompleteHandler,
    private val motionLayout: MotionLayout,
) :
    MotionLayout.TransitionListener {

    // Unregisters itself from the layout once the predicate accepts the reached state.
    override fun onTransitionCompleted(motionLayout: MotionLayout, stateId: Int) {
        // Until the predicate returns true, the listener stays registered and is asked again after
        // each completed transition.
        if (predicate(motionLayout, stateId)) {
            // Removes itself from the layout given at construction, not from the layout passed to
            // the callback.
            this.motionLayout.removeTransitionListener(this)
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
