package ui.sizing

/**
 * Resolves the [Size] to use.
 */
internal interface SizeResolver {

    /**
     * Return the [Size]. This is a suspending function, so it can wait
     * until the size is known.
     */
    suspend fun resolveSize(): Size
}
