/*
 * Option value holding an id, display text and an optional content description; as a data class it
 * compares by value.
 */
package ui.option

data class OptionUiModel(
    val id: String,
    val text: String,
    val contentDescription: String?,
)
