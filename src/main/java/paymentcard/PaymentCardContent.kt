/*
 * Observes the view model's UI state and renders PaymentCardScreen. Each callback maps to a view
 * model action, except card cancel, which goes straight to the result handler.
 */
package paymentcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

@Composable
fun PaymentCardContent(fragment: PaymentCardFragment) {
  // Renders nothing until the LiveData emits its first value.
  val uiState = fragment.viewModel.uiState.observeAsState().value ?: return
  PaymentCardScreen(
      uiState,
      actions = PaymentCardActions(
            onRetry = { fragment.viewModel.onAction(PaymentCardAction.Retry) },
            onCardCancel = { fragment.resultHandler.onCancel() },
            onSkip = { fragment.viewModel.onAction(PaymentCardAction.Skip) },
            onFinish = { fragment.viewModel.onAction(PaymentCardAction.Finish) },
            onCardAdded = { fragment.viewModel.onAction(PaymentCardAction.CardAdded) }
        ),
      isFullScreen = (uiState as? PaymentCardUiState.HtmlPageState)?.isFullScreen == true
  )
}
