package payment

import app.logging.Logger2
import app.repository2.PaymentCardRepository
import app.usecase.UseCase

/** Deletes one of the user's payment cards on the server. */
class RemovePaymentCardUseCase(
    logger: Logger2,
    private val paymentCardRepository: PaymentCardRepository
) : UseCase<RemovePaymentCardUseCase.Params, Unit>(logger) {

    override suspend fun doExecute(params: Params) {
        paymentCardRepository.deleteCard(params.cardId)
    }

    data class Params(val cardId: String)
}
