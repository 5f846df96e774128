/*
 * Holds the helper text shown under a field and whether it marks an error.
 */
package app.textfield

data class SupportingText(val text: String, val isError: Boolean)
