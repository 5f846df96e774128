/*
 * Runs the view model's readPressTitle use case for the held action, which must be a
 * ReadPressTitleAction.
 */
package fr.quarevan.app.ui.module.kiosk

import app.kiosk.SyncUseCase

internal class KioskActionSender(
    private val viewModel: KioskViewModel,
    private val action: KioskAction,
) {

    suspend fun send() {
        viewModel.readPressTitle.executeSafely(
            SyncUseCase.Request((action as KioskAction.ReadPressTitleAction).pressTitleId)
        )
    }

}
