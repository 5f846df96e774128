package paymentcard

/**
 * Represents a user interaction that drives the payment-card flow.
 *
 * Actions are consumed by
 * [PaymentCardViewModel.onAction][PaymentCardViewModel.onAction], which
 * routes them to the corresponding state transitions or navigation events.
 */
sealed class PaymentCardAction {
    /** The card status page was reached; swaps in the completed page. */
    data object CardAdded : PaymentCardAction()

    /** Closes the flow. */
    data object Finish : PaymentCardAction()

    /** User skipped adding a card. */
    data object Skip : PaymentCardAction()

    /** User cancelled the flow. */
    data object Cancel : PaymentCardAction()

    /** User tapped the retry button on the error view. */
    data object Retry : PaymentCardAction()
}
