package fr.quarevan.app.ui.module.ordertracking

import app.pipeline.ConfirmationDialog

/**
 * Puts the latest dialog into the tracking state.
 */
internal class CombineStateCoroutine {

    suspend operator fun invoke(
        state: OrderTracking,
        closureDialog: ConfirmationDialog
    ): OrderTracking {
        // Replaces any earlier closure dialog and keeps every other state field.
        return state.copy(closeDialog = closureDialog)
    }
}
