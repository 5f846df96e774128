/*
 * Actions, one per aspect of the pointer indicator's state: setting or resetting its texts,
 * clickability, a callback for finished animations, and an optional arrival estimate.
 */
package app.dordenix

import java.time.Duration

sealed class PointerIndicatorAction {
    data class SetContent(
        val title: CharSequence?,
        val description: CharSequence? = null,
        val contentDescription: String? = null
    ) : PointerIndicatorAction()

    data object ResetContent : PointerIndicatorAction()

    data class SetIsClickable(val isClickable: Boolean) : PointerIndicatorAction()

    data class OnFinishedAnimation(val callback: () -> Unit) : PointerIndicatorAction()

    data class SetEstimatedTimeArrival(val time: Duration?) : PointerIndicatorAction()
}
