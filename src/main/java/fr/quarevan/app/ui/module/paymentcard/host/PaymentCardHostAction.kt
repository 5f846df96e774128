package fr.quarevan.app.ui.module.paymentcard.host

/**
 * Special actions that we want to happen in the dialog
 * hosting the payment card screen.
 */
sealed class PaymentCardHostAction {

    /**
     * onCardAdded builds this with its defaults: no expiration date and not scanned.
     */
    data class CardAdded(
        val expirationDate: String? = null,
        val wasScanned: Boolean = false,
    ) : PaymentCardHostAction()

}
