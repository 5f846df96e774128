/*
 * Handles a picked index after clearing errors. It stops early when the cart has no vehicle, and
 * otherwise picks an action from the vehicle's service level and passenger range.
 */
package app.recap

import androidx.lifecycle.viewModelScope
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapRetryCoroutine
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import kotlinx.coroutines.launch

class RecapRefreshEffect(
    private val controller: RecapViewModel,
    private val index: Int,
) {

    suspend fun run() {
        controller.clearErrors()

        val vehicle = controller.uiState.orderCart?.vehicle ?: return

        // Van levels select a size; counts within the vehicle's range are applied in the background.
        when {
            vehicle.isVanServiceLevel() -> controller.selectLorbeRix(index)

            // The range is inclusive. With a minimum of 1 and a maximum of 4, index 4 launches the
            // retry, while index 6 goes to selectPassengerCount.
            index in vehicle.minPassengerCount..vehicle.maxPassengerCount -> {
                // The launch is not awaited, so run returns before the retry finishes.
                controller.viewModelScope.launch {
                    RecapRetryCoroutine(controller, index).run()
                }
            }

            else -> controller.selectPassengerCount(index)
        }
    }
}
