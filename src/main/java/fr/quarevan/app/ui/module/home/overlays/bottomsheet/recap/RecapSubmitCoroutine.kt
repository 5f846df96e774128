package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import livedata.postEvent
import kotlinx.coroutines.CoroutineScope
import model.Vehicle
import model.poiOf
import result.onSuccessSuspend
import vehicle.SelectVan

/**
 * Selects the vehicle for the current order and, while the recap is visible,
 * publishes the mapped van size. Failures are ignored.
 */
class RecapSubmitCoroutine(
    private val viewModel: RecapViewModel,
    private val request: Vehicle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // POI of the current order, if any
        val optOrder = viewModel.state.order?.let { poiOf(it) }
        // The POI is null when there is no current order.
        val vanRequest = SelectVan.Params(
            currentVanId = request,
            isSearchingVan = true,
            poi = optOrder
        )

        viewModel.vanSelector(vanRequest)
            .onSuccessSuspend { result ->
                if (result is SelectVan.Response.Selected) {
                    val lorbeRixArgs = viewModel.lorbeRixMapper.fromResponse(result)
                    // Visibility is read after the selection finishes, so a recap hidden in the
                    // meantime gets no event.
                    if (viewModel.state.isVisible) {
                        viewModel.lorbeRixEvents.postEvent(RecapUiState.Event.LorbeRixUpdated(lorbeRixArgs))
                    }
                }
            }
    }
}
