package gg

import androidx.lifecycle.viewModelScope
import usecase.onSuccessSuspend
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceViewModel
import kotlinx.coroutines.launch

internal fun PaymentChoiceViewModel.observeCurrentUser() {
  viewModelScope.launch {
    // These steps run in order inside onSuccessSuspend: user loaded, add-card check, then payment
    // methods.
    currentUserUseCase.executeSafely(Unit).onSuccessSuspend { user ->
      onUserLoaded(user)
      requestAddCardIfNeeded()
      // Only a credit-card selection carries a promo code; any other method, or none, passes an
      // empty string.
      val promoCode = (args.selectedPaymentMethod as? PaymentChoiceArgs.PaymentMethod.CreditCard)?.promoCode
      onPromoCodeChanged(promoCode ?: "")
      // Payment methods are loaded in a separate coroutine
      viewModelScope.launch { loadPaymentMethods() }
    }
  }
}
