/*
 * Pre-draw callback that waits until the view's size can be read, then detaches itself and resumes
 * the suspended resolveSize call with that size.
 */
package ui.sizing

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resume [continuation] with the view's size once it is known before a draw. */
internal class PreDrawListener(
        private val sizeResolver: ViewSizeResolver<View>,
        private val viewTreeObserver: ViewTreeObserver,
        private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    private var resumed = false

    override fun onPreDraw(): Boolean {
        // No size yet: let this draw proceed and retry on the next pre-draw.
        val size = sizeResolver.getSize() ?: return true

        sizeResolver.removeListener(viewTreeObserver, this)

        // Guards against resuming the continuation a second time.
        if (!resumed) {
            resumed = true
            continuation.resume(size)
        }

        return true
    }
}
