package ui.sizing

/**
 * A [SizeResolver] that always returns a constant [size].
 */
internal class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun resolveSize() = size

    /**
     * Equality by size makes resolvers built with equal sizes compare equal.
     */
    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size

    override fun hashCode() = size.hashCode()
}
