/*
 * Shows a loader, then runs a preorder with the order's payment method replaced by the chosen
 * option. Preorder errors are logged to analytics through the view model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.CoroutineScope
import ixdelix.Order

class RecapStateCoroutine(
    private val viewModel: RecapViewModel,
    private val order: Order,
    private val option: Order.PaymentMethod
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.stateLiveData.k(
            RecapUiState.withLoader(viewModel.stateMapper.map(viewModel.state))
        )

        val newOrder = order.copy(paymentMethod = option)
        // errorTypeAction returns the option being applied, just as the payment coroutine returns
        // its waiting option.
        viewModel.preorderUseCase(
            newOrder = newOrder,
            errorTypeAction = { option },
            errorAction = { viewModel.logAnalyticsError(it) }
        )
    }
}
