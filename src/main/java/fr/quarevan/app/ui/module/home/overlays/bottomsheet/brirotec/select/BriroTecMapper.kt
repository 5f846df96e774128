/*
 * Builds one option row for the waiting-option sheet. It wraps the title in a localized
 * price-label string and picks the label and value colours from the selected flag.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

import android.content.res.Resources
import fr.quarevan.app.R

class BriroTecMapper(
    val resources: Resources
) {

    fun createOption(
        title: String,
        value: String,
        isOptionSelected: Boolean
    ): SelectOrderBriroTecUiModel.BriroTec {
        // Label and value colours depend on whether the option is selected
        val textColor = if (isOptionSelected) {
            2130968920
        } else {
            2130968874
        }
        // A selected option uses the same colour for its label and its value, while an unselected
        // one uses two different colours.
        val valueColor = if (!isOptionSelected) {
            2130968875
        } else {
            2130968920
        }

        return SelectOrderBriroTecUiModel.BriroTec(
            title = resources.getString(
                R.string.select_order_waiting_option_estimated_price_label,
                title
            ),
            value = value,
            labelColor = textColor,
            valueColor = valueColor,
            isOptionSelected = isOptionSelected
        )
    }
}
