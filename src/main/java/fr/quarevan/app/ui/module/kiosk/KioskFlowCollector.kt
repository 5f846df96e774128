/*
 * Loads the history press titles once through the view model's use case and reports the outcome on
 * the view model's shared event flow.
 */
package fr.quarevan.app.ui.module.kiosk

internal class KioskFlowCollector(
    private val viewModel: KioskViewModel,
) {

    suspend fun collect() {
        // A failure becomes ErrorEvent2 and a success becomes a PressTitlesLoadedEvent carrying
        // its titles.
        viewModel.getHistoryPressTitles.executeSafely(Unit)
            .foldSuspend(
                { error ->
                    viewModel.eventFlow.emit(KioskViewModel.KioskEvent.ErrorEvent2(error))
                },
                { success ->
                    viewModel.eventFlow.emit(
                        KioskViewModel.KioskEvent.PressTitlesLoadedEvent(
                            pressTitles = success.pressTitles,
                        )
                    )
                }
            )
    }
}
