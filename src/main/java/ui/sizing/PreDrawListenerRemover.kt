/*
 * Cancellation handler for resolveSize that detaches the pending PreDrawListener, so it stops
 * running once the waiting coroutine is cancelled.
 */
package ui.sizing

import android.view.View
import android.view.ViewTreeObserver

/** Remove [listener] when the continuation is cancelled. */
internal class PreDrawListenerRemover(
        private val sizeResolver: ViewSizeResolver<View>,
        private val observer: ViewTreeObserver,
        private val listener: PreDrawListener
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        sizeResolver.removeListener(observer, listener)
    }
}
