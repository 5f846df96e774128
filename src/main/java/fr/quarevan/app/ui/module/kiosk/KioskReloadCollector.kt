/*
 * Starts the press title download for one position and restarts the loading of the press title
 * list. When the download request succeeds and exposes a percent flow, each percent is re-emitted
 * as an event tagged with that position. A failed request gives null here, so no progress is
 * collected.
 */
package fr.quarevan.app.ui.module.kiosk

import androidx.lifecycle.viewModelScope
import fr.quarevan.app.ui.module.kiosk.KioskViewModel.KioskEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.KioskUseCase

class KioskReloadCollector(
    private val viewModel: KioskViewModel,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = viewModel.downloadPressTitle.executeSafely(KioskUseCase.KioskDownloadPressTitleRequest(position))
        // launchIn collects in the caller's scope and returns at once, so the title reload below
        // starts without waiting for the download.
        response.getOrNull()?.pressTitleDownloadPercentState
            ?.onEach { percent ->
                viewModel.eventFlow.emit(KioskEvent.PressTitleDownloadPercentEvent(position, percent))
            }
            ?.launchIn(scope)

        // Restart the press titles loading, cancelling any previous one
        viewModel.pressTitlesJob?.cancel()
        // The job is kept on the view model so the next reload can cancel it. It runs in
        // viewModelScope, not in the passed scope.
        viewModel.pressTitlesJob = viewModel.viewModelScope.launch {
            viewModel.getPressTitles.executeSafely(Unit).foldSuspend(
                ifLeft = { error ->
                    viewModel.eventFlow.emit(KioskEvent.ErrorEvent(error))
                },
                ifRight = { result ->
                    viewModel.eventFlow.emit(KioskEvent.PressTitlesLoadedEvent(result.pressTitles))
                }
            )
        }
    }
}
