/*
 * Resolves a square size from the context's display metrics, using the larger screen side for both
 * width and height, with no waiting.
 */
package ui.sizing

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that computes the size from the current screen's [DisplayMetrics].
 */
internal class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        val maxDimension = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        // A 1080x2400 screen gives Px(2400) for both sides.
        val px = Dimension.Px(maxDimension)
        return Size(px, px)
    }

    override fun equals(other: Any?) = this === other || other is ContextSizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
