/*
 * Pairs a category name with an integer priority; equality compares both.
 */
package app.model.press

data class Category(
    val name: String,
    val priority: Int
)
