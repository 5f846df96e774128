package app.ui.insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.animation.AnimationEndInvoker
import app.animation.AnimationStartInvoker
import java.time.Duration
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

val VISIBLE = View.VISIBLE

/**
 * Default fade length for setVisibleAnimated.
 */
private val ANIMATION_DURATION = Duration.ofMillis(200)

/**
 * Sets the visibility of a view with an optional fade animation.
 *
 * @param isVisible If true, the view will be visible; otherwise, it will be hidden.
 * @param endVisibility The desired visibility of the view after it is hidden. Defaults to [View.GONE].
 * @param duration The duration of the fade animation. Defaults to [ANIMATION_DURATION].
 */
fun View.setVisibleAnimated(
    isVisible: Boolean,
    endVisibility: Int = View.GONE,
    duration: Duration = ANIMATION_DURATION,
) {
    // Does nothing when already in the requested state; any non-VISIBLE state counts as hidden,
    // and a VISIBLE view below full alpha (such as one still fading out) is not yet shown.
    if (isVisible != (visibility == View.VISIBLE) || (isVisible && alpha < 1.0f)) {
        // Alpha animates from its current value, so a view hidden here stays at alpha 0 until
        // shown again through this function.
        animate()
            .alpha(if (isVisible) 1.0f else 0.0f)
            .setDuration(duration.toMillis())
            .setInterpolator(FastOutSlowInInterpolator())
            .apply {
                if (isVisible) {
                    setListener(AnimationStartInvoker { visibility = View.VISIBLE })
                } else {
                    setListener(AnimationEndInvoker { visibility = endVisibility })
                }
            }.start()
    }
}

/**
 * Returns the visible height of a the view.
 *
 * @return The visible height of view if visible; otherwise, 0.
 */
fun View.getVisibleHeight(): Int =
    if (visibility == View.VISIBLE) height
    else 0

/**
 * Hides the keyboard for the specified [EditText].
 *
 * @param view The [EditText] for which the keyboard should be hidden.
 */
fun hideKeyboard(view: EditText) {
    val context = view.context

    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 places no restriction on hiding the keyboard.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Sets the top insets to the given [View].
 */
fun applyTopInsets(view: View) {
    // Afterwards the view's top margin follows the window insets instead of its layout value.
    ViewCompat.setOnApplyWindowInsetsListener(view, TopMarginInsetsListener())
}
