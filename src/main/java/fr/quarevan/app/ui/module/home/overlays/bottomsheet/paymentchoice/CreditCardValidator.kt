/*
 * Checks whether the user's card choice can proceed by asking the card state use case for a status
 * and mapping it to a Boolean. isCardSelectionValid decides whether that check is needed before
 * calling isCreditCardValid.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import app.booking2.CreditCard
import app.booking2.User
import dates.findLatest
import app.payment.CreditCardStateUseCase

class CreditCardValidator(private val getCreditCardStateInteractor: CreditCardStateUseCase) {
    suspend fun isCreditCardValid(user: User?): Boolean {
        if (user == null) return true
        // A failed call or a missing state gives null and counts as valid, as do expired and
        // active statuses; only a renewed status returns false.
        return when (getCreditCardStateInteractor.executeSafely(user).rightOrNull()) {
            is CreditCard.CardStatus.ExpiredCardStatus,
            is CreditCard.CardStatus.CreditCardStateLoaded.ActiveCardStatus,
            -> true

            is CreditCard.CardStatus.CreditCardStateLoaded.RenewedCardStatus -> false
            null -> true
        }
    }

    // Only a known card that is not already listed as invalid needs its state checked
    suspend fun isCardSelectionValid(state: PaymentChoiceViewModel.State): Boolean {
        val user = state.user
        val latestCardId = user?.findLatest()?.id
        return if (latestCardId != null && latestCardId !in state.args.invalidCardIds) {
            isCreditCardValid(user)
        } else {
            true
        }
    }
}
