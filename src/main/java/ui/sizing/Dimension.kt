package ui.sizing

/**
 * The width or height of a [Size]: either a positive pixel value or undefined.
 */
internal sealed class Dimension {

    internal class Px(@JvmField val px: Int) : Dimension() {

        init {
            // Zero and negative sizes are rejected, so a Px always holds a usable pixel count.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?) = this === other || other is Px && px == other.px

        override fun hashCode() = px

        override fun toString(): String = "$px"
    }

    internal object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
