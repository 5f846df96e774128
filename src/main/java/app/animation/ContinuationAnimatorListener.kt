/*
 * Connects an Animator to a suspended coroutine. When the animation ends, it resumes the
 * continuation normally, or cancels it if a cancel was reported first.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationAnimatorListener(
    private val continuation: CancellableContinuation<Unit>
) : AnimatorListenerAdapter() {

    /** Definitely completed unless [onAnimationCancel] is invoked. */
    private var completed = true

    /** Definitely complete (if continuation is still active).*/
    override fun onAnimationEnd(animation: Animator) {
        // Detaching first stops this listener from acting on later runs of the same animator.
        animation.removeListener(this)
        if (continuation.isActive) {
            if (completed) {
                continuation.resume(Unit)
            } else {
                continuation.cancel()
            }
        }
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag decides which branch the
     * end callback takes.
     */
    override fun onAnimationCancel(animation: Animator) {
        completed = false
    }
}
