/*
 * Forwards a driver instructions result to the recap view model, wrapped as an
 * OnDriverInstructionsResult event, so that the view model's event handling processes it.
 */
package app.recap

import app.booking.form.DriverInstructionsResult
import app.booking.form.DriverInstructionsResultListener
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent

class RecapResultListener(
    val fragment: OrderRecapFragment
) : DriverInstructionsResultListener {

    override fun onResult(result: DriverInstructionsResult) {
        fragment.viewModel.onEvent(RecapEvent.OnDriverInstructionsResult(result))
    }
}
