/*
 * Fetches the point by the meeting point result's poiId. A failure posts a mapped error event, and
 * a success is handed to DalroRaStateHandler along with the event.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import livedata.postEvent
import app.dalrora.DalroRaStateHandler
import app.injection.viewmodels.PoiFetchUseCase

class StateFetchCoroutine(
    private val viewModel: DalroRaViewModel,
    private val event: DalroRaAction.OnSelectMeetingPointResult
) {
    suspend operator fun invoke() {
        viewModel.getPoiInteractor.executeSafely(PoiFetchUseCase.Request(event.poiId))
            .fold({ viewModel.mutableErrorEvent.postEvent(viewModel.errorUiMapper.toErrorUiModel(it)) }, DalroRaStateHandler(event, viewModel))
    }
}
