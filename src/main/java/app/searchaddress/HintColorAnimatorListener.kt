/*
 * Restores the search hint to the takeGreyDark color when the hint animation started in
 * TransitionCompleteHandler ends. The other callbacks do nothing.
 */
package app.searchaddress

import android.animation.Animator
import android.widget.EditText
import fr.quarevan.app.R

internal class HintColorAnimatorListener(private val editText: EditText) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Android also calls onAnimationEnd after a cancel, so the color is restored in both cases.
     */
    override fun onAnimationEnd(animation: Animator) {
        editText.setHintTextColor(editText.context.getColor(R.color.takeGreyDark))
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
