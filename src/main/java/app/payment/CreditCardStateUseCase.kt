/*
 * Classifies the user's latest card by comparing its expiration date with today and the
 * repository's grace days, returning null when findLatest yields no card.
 */
package app.payment

import app.booking2.CreditCard
import app.booking2.User
import app.availability.AvailabilityMapper
import dates.findLatest
import app.logging.Logger2
import app.repository2.PaymentCardRepository
import app.usecase.UseCase
import java.time.LocalDate

class CreditCardStateUseCase(
    logger: Logger2,
    private val paymentCardRepository: PaymentCardRepository,
    private val creditCardStateMapper: AvailabilityMapper
) : UseCase<User, CreditCard.CardStatus?>(logger) {

    override suspend fun doExecute(params: User): CreditCard.CardStatus? {
        val gracePeriod = paymentCardRepository.getGraceDays()
        val validCard = params.findLatest() ?: return null
        val validUntil = validCard.expirationDate
        val today = LocalDate.now()

        return when {
            // Treated as expired once today is within the grace period before the valid date, or past it.
            validUntil.minusDays(gracePeriod + 1L).isBefore(today) ->
                CreditCard.CardStatus.ExpiredCardStatus

            // Reached only when the grace check fails, e.g. grace 5, valid until June 30, today
            // June 10: June 24 is not before June 10, and the same month and year gives
            // ActiveCardStatus; valid until July 31 gives RenewedCardStatus.
            today.year == validUntil.year && validUntil.month == today.month ->
                CreditCard.CardStatus.CreditCardStateLoaded.ActiveCardStatus

            else ->
                CreditCard.CardStatus.CreditCardStateLoaded.RenewedCardStatus
        }
    }
}
