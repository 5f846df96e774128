/*
 * Suspends while the kiosk view model's sync use case runs for one press title id.
 */
package app.kiosk.lambda

import app.kiosk.SyncUseCase
import fr.quarevan.app.ui.module.kiosk.KioskViewModel

suspend fun KioskLoadCoroutine(viewModel: KioskViewModel, pressTitleId: Int) {
    viewModel.syncUseCase.execute(
        SyncUseCase.Request2(pressTitleId)
    )
}
