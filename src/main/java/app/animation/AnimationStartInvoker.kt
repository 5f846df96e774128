/*
 * Animator listener that runs the supplied action each time an observed animation starts; other
 * callbacks do nothing.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationStartInvoker(
    private val action: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        action.invoke()
    }
}
