/*
 * Shows a loader over the current state, then runs a preorder with the order's briroTec set to the
 * given waiting option. On error, the view model resets vVia with the error value.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.CoroutineScope
import ixdelix.Order
import model.WaitingOption

class RecapPaymentCoroutine(
    private val viewModel: RecapViewModel,
    private val order: Order,
    private val vVia: WaitingOption
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.stateLiveData.k(
            RecapUiState.withLoader(viewModel.stateMapper.map(viewModel.state))
        )
        // The passed order is not changed; only newOrder carries the new option.
        val newOrder = order.copy(briroTec = vVia)
        viewModel.preorderUseCase(
            newOrder = newOrder,
            errorTypeAction = { vVia },
            errorAction = { viewModel.resetVVia(it) }
        )
    }
}
