package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.insets.SetVisibilityAction

/**
 * Android also calls onAnimationEnd after a cancel, so the action still runs.
 */
class AnimationEndInvoker(private val action: SetVisibilityAction) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }
}
