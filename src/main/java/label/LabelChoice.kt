/*
 * Pairs display text with a nullable content description; equality and copy cover both fields.
 */
package label

data class LabelChoice(val text: String, val contentDescription: String?)
