/*
 * Forwards each option picked in the options picker, unchanged, to the recap fragment's view model
 * as an OnOptionSelected event.
 */
package app.recap

import app.optionspicker.OptionsPickerListener
import app.optionspicker.OptionsPickerResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class RecapActionListener(
    private val fragment: OrderRecapFragment,
) : OptionsPickerListener {
    override fun onOptionPicked(result: OptionsPickerResult) {
        fragment.viewModel.onEvent(RecapEvent.OnOptionSelected(result))
    }
}
