package ui.sizing

/**
 * A width and a height, each given as a [Dimension].
 */
internal data class Size(
    val width: Dimension,
    val height: Dimension
) {
    /**
     * Undefined is an object, so any Size with two undefined dimensions equals UNDEFINED.
     */
    internal companion object {
        /** A [Size] whose width and height are undefined. */
        @JvmField val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
