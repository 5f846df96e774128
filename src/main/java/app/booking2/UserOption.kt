/*
 * Selectable option with a label, where tag defaults to null but isDefault has no default.
 */
package app.booking2

data class UserOption(
  val id: String,
  val label: String,
  val tag: String? = null,
  val isDefault: Boolean
)
