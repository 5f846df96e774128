/*
 * Callback the picker's host implements to receive the option confirmed with Validate.
 */
package app.optionspicker

interface OptionsPickerListener {
    fun onOptionPicked(result: OptionsPickerResult)
}
