/*
 * Records the chosen point of interest as the current city, loads the waiting options for that
 * point's type, and opens the selection sheet with those options.
 */
package fr.quarevan.app.ui.module.home.map

import app.booking2.Destination
import app.home.ActionHomeToSelectOrderBriroTec
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs
import navigation.navigate
import app.factory.repository.FilterOptionsByPoiUseCase

class ShowBriroTecSheet(
    private val viewModel: HomeMapViewModel,
    private val option: Destination.OnPoi
) {
    suspend fun run() {
        viewModel.state = viewModel.state.copy(currentCity = option)

        val pickup = option.poi.type

        val request = FilterOptionsByPoiUseCase.Request(pickup)
        // When the call gives no right value, response is null and no navigation happens.
        // currentCity stays set from the step above.
        val response = viewModel.getWaitingOptions.executeSafely(request).rightOrNull()

        if (response != null) {
            val args = SelectOrderBriroTecArgs(
                options = response.waitingOptions,
                pickup = pickup
            )
            viewModel.navigationEvents.navigate(ActionHomeToSelectOrderBriroTec(args))
        }
    }
}
