/*
 * Resets the order-tracking UI state by reducing it with a new ResetStateHandler.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.ordertracking.callbacks.ResetStateHandler

class ShowEmptyStateCoroutine(private val viewModel: OrderTrackingViewModel) {

    suspend operator fun invoke() {
        // Reduce
        viewModel.reduce(viewModel.uiState, ResetStateHandler())
    }
}
