package app.payment

import app.booking2.PaymentCardPageResult
import app.repository2.PaymentCardRepository

/**
 * Asks the server for the card page: the page that replaces the user's card when there is one,
 * else the page that adds one. A failed request is handed back as an error, not thrown.
 */
class AddPaymentCardPageInteractor(private val paymentCardRepository: PaymentCardRepository) {

    suspend operator fun invoke(): PaymentCardPageResult = try {
        val card = paymentCardRepository.getCreditCard()
        PaymentCardPageResult.Page(
            if (card != null) paymentCardRepository.getPageForCard(card.id) else paymentCardRepository.getDefaultPage()
        )
    } catch (error: Exception) {
        if (error is kotlinx.coroutines.CancellationException) throw error
        PaymentCardPageResult.Error(error)
    }
}
