package app.filter

/**
 * Predicate that processes a [String] value.
 */
fun interface StringPredicate {

    /**
     * Returns true when the value passes; a lambda can implement it.
     */
    fun accept(value: String): Boolean
}
