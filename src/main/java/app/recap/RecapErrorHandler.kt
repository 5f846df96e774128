/*
 * Handles a failure by clearing the pending-change flag on both the home state view model and the
 * recap state. It then re-renders the updated state and shows the mapped error.
 */
package app.recap

import app.core.BaseError
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapErrorHandler(
    val viewModel: RecapViewModel
) : Function1<BaseError, Unit> {
    override fun invoke(error: BaseError) {
        viewModel.run {
            homeStateViewModel.hasPendingChange = false
            val recapState = state.copy(
                hasPendingChanges = false
            )
            state = recapState
            renderState.value = uiMapper.map(recapState)
            showError(errorMapper.map(error))
        }
    }
}
