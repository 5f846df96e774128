package paymentcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.ordertracking.callbacks.FragmentCallback

@Composable
fun PaymentCardContent(fragment: PaymentCardFragment) {
  // Nothing is drawn until the LiveData holds its first state.
  val uiState = fragment.viewModel.uiState.observeAsState().value ?: return
  val canSkip = fragment.navArgs.canSkip
  // canSkip comes from the launch args; the scanner flag is always passed as null.
  PaymentCardScreen(
      uiState,
      action = PaymentCardActions(
            onRetry = { PaymentCardRetry(fragment).invoke() },
            onCardCancel = { ArgsProvider(fragment, 0).invoke() },
            onSkip = { PaymentCardSkip(fragment).invoke() },
            onFinish = { NavigatorProvider(fragment, 0).invoke() },
            onCardAdded = { FragmentCallback(fragment, 1).invoke() }
        ),
      canSkip = canSkip,
      isPaymentCardScannerEnabled = null
  )
}
