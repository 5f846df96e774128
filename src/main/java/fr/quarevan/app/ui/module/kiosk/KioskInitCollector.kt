/*
 * Checks whether the kiosk is open, logs the navigation to the kiosk and reports the outcome as an
 * event on the view model's event flow. A failed check emits an error event and then logs with
 * neither an open flag nor an analytics state. An open or closed state is logged with its flag and
 * analytics state before its event is emitted.
 */
package fr.quarevan.app.ui.module.kiosk

import fr.quarevan.app.ui.module.kiosk.KioskViewModel.KioskEvent
import app.kiosk.KioskStateUseCase

class KioskInitCollector(private val viewModel: KioskViewModel) {
    suspend operator fun invoke() {
        val isKioskOpenResult = viewModel.isKioskOpen.executeSafely(Unit)
        isKioskOpenResult.foldSuspend(
            ifLeft = { error ->
                viewModel.eventFlow.emit(KioskEvent.ErrorEvent(error))
                viewModel.logNavigateToKiosk(null, null)
            },
            ifRight = { isKioskOpenState ->
                when (isKioskOpenState) {
                    is KioskStateUseCase.State.Open -> {
                        viewModel.logNavigateToKiosk(true, isKioskOpenState.kioskAnalyticsState)
                        viewModel.eventFlow.emit(KioskEvent.AvailableEvent)
                    }
                    is KioskStateUseCase.State.Closed -> {
                        // The closed state's title and description are passed along inside the
                        // unavailable event.
                        viewModel.logNavigateToKiosk(false, isKioskOpenState.kioskAnalyticsState)
                        viewModel.eventFlow.emit(
                            KioskEvent.UnavailableEvent(isKioskOpenState.title, isKioskOpenState.description)
                        )
                    }
                }
            }
        )
    }
}
