/*
 * Hides the given modal bottom sheet, suspending the caller while hide runs.
 */
package app.ordertracking.ui

import androidx.compose.material.ModalBottomSheetState

suspend fun OrderTrackingSuspendLambda(interactor: ModalBottomSheetState) {
    interactor.hide()
}
