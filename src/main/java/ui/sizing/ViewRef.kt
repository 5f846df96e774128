package ui.sizing

import android.view.View

/**
 * Compute the dimensions for a target [view].
 *
 * @param subtractPadding If true, [resolveSize] returns the view's dimensions with padding
 * subtracted. If false, [resolveSize] returns the view's dimensions including padding.
 */
internal class ViewRef<T : View>(
        override val view: T,
        private val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun shouldSubtractPadding() = subtractPadding

    /**
     * Equality is by view and padding flag, not identity.
     */
    override fun equals(other: Any?) =
            this === other ||
                    other is ViewRef<*> &&
                    view == other.view &&
                    subtractPadding == other.subtractPadding

    /**
     * Hashes the same two fields equals compares, so equal resolvers share a hash.
     */
    override fun hashCode() = 31 * view.hashCode() + shouldSubtractPadding().hashCode()
}
