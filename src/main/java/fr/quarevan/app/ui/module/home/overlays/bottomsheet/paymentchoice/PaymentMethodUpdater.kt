/*
 * Finalizes the chosen payment method. It keeps the promo code on a G7App method only when that
 * code is non-blank and validated. It stores the result in the view model's state, then maps it to
 * a PaymentSelection and navigates back with it as the result.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

class PaymentMethodUpdater(
    private val owner: PaymentChoiceViewModel,
) {

    fun updatePaymentMethod() {
        val promo = owner.uiState.promoCode
        // update promoCode
        val updatedPaymentMethod = owner.uiState.selectedPaymentMethod?.let { paymentMethod ->
            when (paymentMethod) {
                is PaymentChoiceArgs.PaymentMethod.G7App -> {
                    // Branch order matters. For example, promo "ABC" with an InvalidCode state
                    // falls through to else, so the code is cleared instead of being forwarded.
                    when {
                        promo.isNullOrBlank() -> paymentMethod.withPromoCode(null)
                        owner.uiState.promoCodeState is PaymentChoiceViewModel.State.PromoCodeState.ValidCode -> paymentMethod.withPromoCode(promo)
                        else -> paymentMethod.withPromoCode(null)
                    }
                }

                is PaymentChoiceArgs.PaymentMethod.Subscription,
                is PaymentChoiceArgs.PaymentMethod.OnBoard,
                -> paymentMethod
            }
        }
        // update paymentMethod in screenState
        owner.uiState = owner.uiState.copy(selectedPaymentMethod = updatedPaymentMethod)
        // navigate with updated information
        val result = updatedPaymentMethod?.let { paymentMethod ->
            when (paymentMethod) {
                is PaymentChoiceArgs.PaymentMethod.G7App -> PaymentSelection.ByCard(
                    cardId = paymentMethod.creditCardId,
                    creditCardState = paymentMethod.creditCardState,
                    promoCode = paymentMethod.promoCode,
                    forceDiscountCode = paymentMethod.forcePromoCodeUsage,
                )

                is PaymentChoiceArgs.PaymentMethod.OnBoard -> PaymentSelection.OnBoard
                is PaymentChoiceArgs.PaymentMethod.Subscription -> error("user cannot choose subscription")
            }
        }
        // A null selection still navigates, with a null result; a Subscription selection throws
        // before this call is reached.
        owner.navigate(
            destination = null, result = result,
        )
    }
}
