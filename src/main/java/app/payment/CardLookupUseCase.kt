/*
 * Picks the payment card page: the page for the stored card's id when a card exists, otherwise the
 * repository's default page.
 */
package app.payment

import app.booking2.PaymentCardPage
import app.logging.Logger2
import app.repository2.PaymentCardRepository
import app.usecase.UseCase

class CardLookupUseCase(
    logger: Logger2,
    private val paymentCardRepository: PaymentCardRepository
) : UseCase<Unit, PaymentCardPage>(logger) {

    /**
     * The Unit params are ignored.
     */
    override suspend fun doExecute(params: Unit): PaymentCardPage =
        fetchCard()

    suspend fun fetchCard(): PaymentCardPage {
        val card = paymentCardRepository.getCreditCard()

        return if (card == null) {
            paymentCardRepository.getDefaultPage()
        } else {
            paymentCardRepository.getPageForCard(cardId = card.id)
        }
    }
}
