/*
 * Runs when a MotionLayout transition finishes and, for the R.id.complete transition only,
 * prepares the search field. It selects a leading house number from the prefilled query, shows and
 * optionally animates the hint, and then focuses the field and opens the keyboard.
 */
package app.searchaddress

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.motion.widget.MotionLayout
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment

internal class TransitionCompleteHandler(private val fragment: SearchAddressFragment) : (MotionLayout, Int) -> Boolean {

    private fun requestKeyboardFocus() {
        fragment.binding.searchEdit.requestFocus()
        val searchEdit = fragment.binding.searchEdit
        searchEdit.requestFocus()
        (searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns true for R.id.complete and false for any other transition id.
     */
    override fun invoke(_motionLayout: MotionLayout, transitionId: Int): Boolean = when (transitionId) {
        R.id.complete -> {
            // Example: the label "12B Rue Haute" matches "12B", so characters 0 to 3 are selected
            // and typing replaces just the number. A label without a leading digit selects
            // nothing.
            fragment.navArgs.preFilledQuery?.let { query ->
                query.label?.let { label ->
                    // Selects a leading number (up to four digits and an optional capital letter)
                    "^\\d{1,4}[A-Z]?".toRegex().find(label)?.let { result ->
                        if (result.range.first == 0) {
                            fragment.binding.searchEdit.setSelection(0, result.value.length)
                        }
                    }
                }
            }

            fragment.navArgs.searchHintAttributes?.let { animatedHint ->
                fragment.binding.searchEdit.hint = animatedHint.hint
                if (animatedHint.animate) {
                    val editText = fragment.binding.searchEdit
                    editText.setHintTextColor(editText.context.getColor(R.color.takeGreen))
                    // The field moves from -10 to 10 to 0 pixels over 200 ms. With repeatCount 2
                    // this plays three times, about 600 ms, while the hint is green; the listener
                    // turns it grey at the end.
                    val animator = ObjectAnimator.ofFloat(editText, "translationY", -10f, 10f, 0f).apply {
                        duration = 200L
                        interpolator = LinearInterpolator()
                        repeatCount = 2
                        addListener(HintColorAnimatorListener(editText))
                    }
                    animator.start()
                }
            }

            // Focus and the keyboard are requested last, after the selection and hint have been
            // set.
            requestKeyboardFocus()
            true
        }
        else -> false
    }
}
