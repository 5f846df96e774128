/*
 * Animator listener that runs the supplied action each time an observed animation ends, including
 * after a cancel.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndInvoker(private val action: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }
}
