/*
 * Sets Loading, then folds the add-card page interactor's outcome into ActionRouter's error state
 * or the kind 1 result handler.
 */
package paymentcard

import app.ordertracking.callbacks.OrderTrackingResultHandler

class CardLoadCoroutine(private val viewModel: PaymentCardViewModel) {
  suspend fun run() {
    viewModel.mutableUiState.value = PaymentCardUiState.Loading
    viewModel.addPaymentCardPageInteractor(Unit).fold(
        ActionRouter(viewModel, 0),
        OrderTrackingResultHandler(viewModel, 1)
    )
  }
}
