/*
 * Lists every action the payment choice sheet sends to its view model: selecting a payment, promo
 * code editing and text changes, validation, a card being added, a card change, and start.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

sealed class PaymentChoiceAction {
    data class OnPaymentSelected(val selection: PaymentChoiceModels.PaymentChoiceItem) : PaymentChoiceAction()

    data class OnEditingPromoCode(val isEditing: Boolean) : PaymentChoiceAction()

    data class OnPromoCodeChanged(val promoCode: String) : PaymentChoiceAction()

    data object OnValidate : PaymentChoiceAction()

    data object OnCardAdded : PaymentChoiceAction()

    data object OnChangeCreditCard : PaymentChoiceAction()

    sealed class Started : PaymentChoiceAction() {
        data object OnStart : Started()
    }
}
