/*
 * Injectable class that holds an IconUiMapper; it declares no mapping methods of its own.
 */
package app.optionspicker

import javax.inject.Inject

class OptionsPickerUiMapper @Inject constructor(val iconUiMapper: IconUiMapper) {
}
