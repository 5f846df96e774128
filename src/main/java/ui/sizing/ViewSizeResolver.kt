package ui.sizing

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a view's size, waiting for a pre-draw pass if the view is not measured yet.
 */
internal interface ViewSizeResolver<out T : View> : SizeResolver {

    /** Return the [View] backing this [ViewSizeResolver]. */
    val view: T

    /** If true, [resolveSize] returns the view's dimensions with padding subtracted. */
    fun shouldSubtractPadding(): Boolean = true

    /**
     * Return the size of the underlying [view] once it is measured.
     */
    override suspend fun resolveSize(): Size = getSize() ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver

        // The listener resumes the coroutine once both dimensions are known and keeps waiting
        // before that.
        val preDrawListener = PreDrawListener(
            sizeResolver = this,
            viewTreeObserver = viewTreeObserver,
            continuation = continuation
        )
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Without this removal, a cancelled request would keep receiving pre-draw callbacks.
        continuation.invokeOnCancellation(
            PreDrawListenerRemover(
                sizeResolver = this,
                observer = viewTreeObserver,
                listener = preDrawListener
            )
        )
    }

    /**
     * Return the size of the underlying [view] if it has already been measured.
     * Otherwise, return `null`.
     */
    fun getSize() = run {
        // Null tells resolveSize that the view is not measured yet and it must wait.
        val widthDimension = widthDimension ?: return@run null
        val heightDimension = heightDimension ?: return@run null
        Size(widthDimension, heightDimension)
    }

    val widthDimension: Dimension?
        get() {
            val params = view.layoutParams
            // Missing layout params count as match_parent, so the measured width is used.
            val paramWidth = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
            val viewWidth = view.width
            val padding = if (shouldSubtractPadding()) view.paddingLeft + view.paddingRight else 0
            return calculateDimension(paramWidth, viewWidth, padding)
        }

    val heightDimension: Dimension?
        get() {
            val params = view.layoutParams
            val paramHeight = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
            val viewHeight = view.height
            val padding =
                if (shouldSubtractPadding()) view.paddingTop + view.paddingBottom else 0
            return calculateDimension(paramHeight, viewHeight, padding)
        }

    /** Remove a pre draw listener using the best possible [observer]. */
    fun removeListener(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener
    ) {
        // Removing from a dead observer throws, so the view's current observer is used instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    companion object {
        /**
         * Undefined for wrap_content; otherwise the first positive of the layout size or the
         * measured size, less [padding], or null if neither is positive.
         */
        @Suppress("NOTHING_TO_INLINE")
        @JvmName("-calculateDimension")
        internal inline fun calculateDimension(
            paramSize: Int,
            viewSize: Int,
            padding: Int
        ) = when (paramSize) {
            // wrap_content gives no fixed bound, so this is Undefined and never waits for a
            // measure.
            ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
            else -> {
                val adjustedParamSize = paramSize - padding
                // Negative params such as match_parent fall through to the measured size. For
                // example, param 200 with padding 16 gives Px(184).
                if (adjustedParamSize > 0) {
                    Dimension.Px(adjustedParamSize)
                } else {
                    val adjustedViewSize = viewSize - padding
                    // Null if the view is unmeasured (size 0) or padding uses the whole size.
                    if (adjustedViewSize > 0) Dimension.Px(adjustedViewSize) else null
                }
            }
        }
    }
}
