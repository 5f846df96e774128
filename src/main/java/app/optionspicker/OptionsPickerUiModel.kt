/*
 * Picker render state: optional info text plus one row per vehicle option, each with an icon, a
 * title and a selected flag.
 */
package app.optionspicker

import androidx.annotation.DrawableRes

data class OptionsPickerUiModel(
    val info: String?,
    val items: List<OptionItemUiModel>
) {
    data class OptionItemUiModel(
        val optionId: String,
        @DrawableRes val iconRes: Int,
        val title: String,
        val isSelected: Boolean
    )
}
