/*
 * Sends a removal request for the delete action's press title id through the view model's delete
 * use case.
 */
package fr.quarevan.app.ui.module.kiosk

import app.kiosk.RemoveItemUseCase

class KioskSendRequest(
    private val viewModel: KioskViewModel,
    private val request: KioskAction.DeletePressTitleAction
) {
    suspend operator fun invoke() {

        viewModel.deletePressTitle.executeSafely(
            RemoveItemUseCase.RemoveItemRequest(request.pressTitleId)
        )

    }
}
