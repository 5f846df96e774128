/*
 * Holds one booking payment's figures. Every amount, the state, the card, the invoice link and the
 * in-app flag are nullable, so callers must handle absent values.
 */
package app.booking2

data class BookingPayment(
    val id: String,
    val label: String,
    val fareAmount: Float?,
    val paymentState: PaymentState?,
    val cardId: String?,
    val invoicePdfUrl: String?,
    val tipAmount: Float?,
    val totalAmount: Float?,
    val paidAmount: Float?,
    val dueAmount: Float?,
    val optionAmount: Float?,
    val briroTecAmount: Float?,
    val isInAppPayment: Boolean?
)
