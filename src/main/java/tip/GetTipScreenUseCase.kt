/*
 * Builds everything the tip screen needs in one call: the tip state, the user's card and its
 * status, and whether the night cab option is active. getTipScreen reads the current user and runs
 * the card info use case. It then derives the tip state from the card status. Finally it decides
 * the night cab state from a flag given at construction, the user's eligibility and the identity
 * check expiry date.
 */
package tip

import app.booking2.CreditCard
import app.booking2.CreditCard.CardStatus
import app.booking2.CreditCard.CardStatus.ExpiredCardStatus
import app.booking2.User
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.TipRepository
import app.repository2.UserRepository
import app.time.toZonedDateTime
import app.usecase.UseCase
import java.time.ZonedDateTime

class GetTipScreenUseCase(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val tipRepository: TipRepository,
    private val getUserCurrentCreditCard: GetCreditCardInfoUseCase,
    private val nightCabEnabled: Boolean
) :
    UseCase<Unit, GetTipScreenUseCase.Response>(logger) {
    override suspend fun doExecute(params: Unit): Response {
        return getTipScreen()
    }

    data class Response(
        val tip: TipState,
        val creditCard: CreditCard?,
        val creditCardState: CardStatus?,
        val nightCab: NightCabState
    ) {
        sealed class TipState {
            object Unavailable : TipState()
            data class Activated(val configuredTip: Float?, val isTipEnabled: Boolean) : TipState()
        }

        sealed class NightCabState {
            data class Activated(val nightCabValidUntil: ZonedDateTime) : NightCabState()

            object Inactive : NightCabState()
        }
    }

    // Tipping is only possible with a known card state that is not the expired one.
    private suspend fun fetchTipState(
        user: User,
        creditCard: CardStatus?
    ): Response.TipState =
        if (tipRepository.hasTip()) {
            Response.TipState.Activated(
                configuredTip = user.tipAmount,
                isTipEnabled = creditCard != null && creditCard !is ExpiredCardStatus
            )
        } else {
            Response.TipState.Unavailable
        }

    private suspend fun getTipScreen(): Response {
        val user = userRepository.userState.firstValue()
        // A failed card lookup gives null here. That leaves the card and status null, which turns
        // tipping off without failing the whole screen.
        val creditCardInfo =
            getUserCurrentCreditCard.executeSafely(Unit).rightOrNull()
        val creditCardState =
            creditCardInfo?.creditCardState
        val tip = fetchTipState(user, creditCardState)

        val untilEligible =
            user.identityCheckStatus?.validThru
        // All three conditions must hold. For example, with the flag on and an eligible user but
        // no validThru date, the state stays Inactive.
        val isNightCabEligibleAndEnabled =
            nightCabEnabled && user.isNightCabEligible() && untilEligible != null

        val nightCab =
            if (isNightCabEligibleAndEnabled) {
                // The non-null assertion cannot throw here, because isNightCabEligibleAndEnabled
                // is true only when untilEligible is not null.
                Response.NightCabState.Activated(untilEligible!!.toZonedDateTime())
            } else {
                Response.NightCabState.Inactive
            }

        return Response(
            tip = tip,
            creditCard = creditCardInfo?.creditCard,
            creditCardState = creditCardState,
            nightCab = nightCab
        )
    }
}
