/*
 * Gathers the user's saved payment card together with its status. The current user is read once
 * from the user state flow, the card comes from the payment card repository, and the status comes
 * from the card state use case run with that user. Both results are packed into Response.
 */
package tip

import app.booking2.CreditCard
import app.booking2.CreditCard.CardStatus
import app.flow.firstValue
import app.logging.Logger2
import app.payment.CreditCardStateUseCase
import app.repository2.PaymentCardRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class GetCreditCardInfoUseCase(
    logger: Logger2,
    private val getCreditCardStateInteractor: CreditCardStateUseCase,
    private val paymentCardRepository: PaymentCardRepository,
    private val userRepository: UserRepository
) :
    UseCase<Unit, GetCreditCardInfoUseCase.Response>(logger) {
    override suspend fun doExecute(params: Unit): Response {
        return fetchCreditCardInfo()
    }

    data class Response(
        val creditCard: CreditCard?,
        val creditCardState: CardStatus?
    )

    private suspend fun fetchCreditCardInfo(): Response {
        val user = userRepository.userState.firstValue()
        val creditCard = paymentCardRepository.getCreditCard()
        val creditCardStateResult =
            getCreditCardStateInteractor.executeSafely(user)
        // A failed state lookup is only logged; the card is still returned.
        creditCardStateResult.leftOrNull()
            ?.let { appError ->
                logger.verbose("Non fatal error during credit card state retrieve : $appError")
            }

        /**
         * This is null when the state lookup failed, so callers must read a null status as unknown
         * rather than as any particular card state.
         */
        val creditCardState = creditCardStateResult.rightOrNull()

        return Response(
            creditCard = creditCard,
            creditCardState = creditCardState
        )
    }
}
