/*
 * Groups the five screen callbacks that PaymentCardContent wires to the fragment.
 */
package paymentcard

data class PaymentCardActions(
    val onRetry: () -> Unit,
    val onCardCancel: () -> Unit,
    val onSkip: () -> Unit,
    val onFinish: () -> Unit,
    val onCardAdded: () -> Unit,
)
