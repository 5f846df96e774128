package app.payment

import app.booking2.BookingPayment
import fr.quarevan.app.data.net.entity.booking.RestInvoice

/**
 * Builds a booking's payment from its REST parts. The invoice state is not kept: PaymentState has
 * no member to hold it. A payment made with a card registered in the app is an in-app payment.
 */
class PaymentMapper {
    fun toPayment(
        id: String?,
        label: String?,
        cardId: String?,
        fareAmount: Float?,
        tipAmount: Float?,
        totalAmount: Float?,
        dueAmount: Float?,
        invoicePdfUrl: String?,
        invoiceState: RestInvoice.RestState?,
        optionAmount: Float?,
        briroTecAmount: Float?,
        paymentType: String?,
    ) = BookingPayment(
        id = id.orEmpty(),
        label = label.orEmpty(),
        fareAmount = fareAmount,
        paymentState = null,
        cardId = cardId,
        invoicePdfUrl = invoicePdfUrl,
        tipAmount = tipAmount,
        totalAmount = totalAmount,
        paidAmount = null,
        dueAmount = dueAmount,
        optionAmount = optionAmount,
        briroTecAmount = briroTecAmount,
        isInAppPayment = cardId != null,
    )
}
