/*
 * Fetches the warning follows and reduces them into the items of the UI state.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.ordertracking.callbacks.SetItemsHandler

class LoadTrackingCoroutine(private val viewModel: OrderTrackingViewModel) {

    suspend operator fun invoke() {
        // The value is null when the use case fails or gives no result, and SetItemsHandler then
        // receives null.
        val warningFollows = viewModel.warningFollowsUseCase
            .executeSafely(Unit)
            .getOrNull()
            ?.warningFollows

        // Reduce
        viewModel.reduce(viewModel.uiState, SetItemsHandler(viewModel, warningFollows))
    }
}
