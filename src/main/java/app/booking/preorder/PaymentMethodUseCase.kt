/*
 * Chooses the default payment method for checkout. Subscription brands get Subscription. Otherwise
 * the user's latest credit card is used only when its state loads, and every other case falls back
 * to OnBoard. The current user is read once, and CreditCardStateUseCase is then asked for the card
 * state.
 */
package app.booking.preorder

import app.account2.isAbo
import app.booking2.CreditCard
import app.booking2.OrderCart.PaymentMethod
import app.flow.firstValue
import app.logging.Logger2
import app.payment.CreditCardStateUseCase
import app.repository2.UserRepository
import app.usecase.UseCase
import dates.findLatest
import brand.AppBrand

class PaymentMethodUseCase(
    private val appBrand: AppBrand,
    logger: Logger2,
    private val getCreditCardStateInteractor: CreditCardStateUseCase,
    private val userRepository: UserRepository
) : UseCase<Unit, PaymentMethodUseCase.Response>(logger) {

    data class Response(val paymentMethod: PaymentMethod)

    override suspend fun doExecute(parameters: Unit): Response = getPaymentMethod()

    private suspend fun getPaymentMethod() = Response(getCreditCardState())

    private suspend fun getCreditCardState(): PaymentMethod {
        /**
         * Returns before any repository read, so Subscription needs no user.
         */
        if(appBrand.isAbo()) return PaymentMethod.Subscription

        val user = userRepository.userState.firstValue()
        val creditCard = user.findLatest()
            ?: return PaymentMethod.OnBoard

        val result = getCreditCardStateInteractor.executeSafely(user)
        /**
         * A failed state lookup is only logged; rightOrNull then gives null and the method returns
         * OnBoard.
         */
        result.leftOrNull()?.let { error -> logger.verbose("Non fatal error during credit card state retrieve : $error") }

        /**
         * Any state other than CreditCardStateLoaded also ends in OnBoard.
         */
        return result.rightOrNull()
            ?.takeIf { creditCardState ->
                creditCardState is CreditCard.CardStatus.CreditCardStateLoaded
            }?.let { creditCardState ->
                PaymentMethod.CabcoApp(
                    creditCard.id,
                    creditCardState,
                    null,
                    null
                )
            } ?: PaymentMethod.OnBoard
    }
}
