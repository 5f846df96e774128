/*
 * Holds what one action button shows; the secondary constructor builds a model with both color
 * attributes left null.
 */
package app.ui.actionbuttons

data class ActionButtonUiModel(
    val text: CharSequence,
    val isEnabled: Boolean,
    val iconRes: Int?,
    val enabledColorAttribute: Int?,
    val disabledColorAttribute: Int?,
) {
  constructor(
      text: String,
      isEnabled: Boolean,
      icon: Int?
  ) : this(
      text = text,
      isEnabled = isEnabled,
      iconRes = icon,
      enabledColorAttribute = null,
      disabledColorAttribute = null,
  )
}
