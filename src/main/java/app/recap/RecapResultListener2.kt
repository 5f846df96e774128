package app.recap

import app.lorberix.picker.LorbeRixPickerResult
import app.lorberix.picker.LorbeRixPickerResultListener
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class RecapResultListener2(
    private val fragment: OrderRecapFragment,
) : LorbeRixPickerResultListener {
    /**
     * The chosen van size is passed unchanged to the recap view model as an OnLorbeRixSelected
     * event.
     */
    override fun onResult(result: LorbeRixPickerResult) {
        fragment.viewModel.onEvent(RecapEvent.OnLorbeRixSelected(result))
    }
}
