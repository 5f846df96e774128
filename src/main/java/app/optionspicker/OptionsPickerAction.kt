/*
 * Actions the picker UI sends to its view model: select an option, validate, dismiss the info
 * text.
 */
package app.optionspicker

sealed class OptionsPickerAction {
    data object Validate : OptionsPickerAction()
    data object OnDismissOptionInfo : OptionsPickerAction()
    data class OnSelectOption(val optionId: String) : OptionsPickerAction()
}
