/*
 * Declares an empty class with no members and suppresses unused warnings.
 */
package app.mapper

@Suppress("UNUSED")
class EmptyPlaceholder
