/*
 * Result of a validated pick: the id of the chosen vehicle option.
 */
package app.optionspicker

data class OptionsPickerResult(
    val selectedOptionId: String
)
