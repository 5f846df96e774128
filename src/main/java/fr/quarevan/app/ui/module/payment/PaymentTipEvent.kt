package fr.quarevan.app.ui.module.payment

sealed class PaymentTipEvent {

    /** Loading and displaying the required data. */
    data object Refresh : PaymentTipEvent()

    /** User asks to add a credit card. */
    data object OnAddCard : PaymentTipEvent()

    /** User asks to update the tip. */
    data object OnUpdateTip : PaymentTipEvent()

    /** User ask to update the credit card. */
    data object OnUpdateCard : PaymentTipEvent()

    /**
     * Deleting a card takes two steps. OnDeleteCard comes from the delete button, and
     * ConfirmDeleteCard comes from the confirmation dialog. Both carry the card id.
     */
    data class OnDeleteCard(val cardId: String) : PaymentTipEvent()
    data class ConfirmDeleteCard(val cardId: String) : PaymentTipEvent()
    data object Back : PaymentTipEvent()

    data object OnDialogDismiss : PaymentTipEvent()
}
