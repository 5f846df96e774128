/*
 * Turns each emitted connection state into a flat map of analytics attributes and replaces the
 * owner's loginAttributes with it. For a connected user it merges account, contact and loyalty
 * data with the card state fetched through the owner's credit card use case and, for multi-account
 * brands, the number of loaded menu items. Entries whose value is null are dropped. Any other
 * state yields only loggedIn false, and each emission overwrites the previous map rather than
 * adding to it.
 */
package app.account

import app.booking2.ActiveCardStatus
import app.booking2.CardLevel
import app.booking2.Connected
import app.booking2.ConnectionState
import app.booking2.Disconnected
import app.booking2.ExpiredCardStatus
import app.booking2.Initializing
import app.booking2.RenewedCardStatus
import app.contact.maskEmail
import brand.AppBrand
import dates.findLatest
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects login state changes and stores them as analytics attributes
 * on the owner.
 */
internal class LoginStateCollector(

    private val owner: NetworkMonitor,

    private val brand: AppBrand
) : FlowCollector<ConnectionState> {

    private suspend fun collectLoginState(loginState: ConnectionState) {

        // A result that is not a right value gives a null card, so paymentCard falls back to the
        // user's stored cards below.
        val card = owner.creditCardInfoUseCase.executeSafely(Unit).rightOrNull()

        val state =
            card?.creditCardState

        // For SINGLE_ACCOUNT the null size is later filtered out, so no accountCount key appears;
        // three loaded items give accountCount 3.
        val menuSize = when (brand) {

            AppBrand.SINGLE_ACCOUNT ->
                null

            AppBrand.MULTI_ACCOUNT ->
                owner.menuAction.loadItems()
                    .size
        }

        // Both lookups above run even when the state turns out not to be Connected.
        this.owner.loginAttributes = when (loginState) {

            is Connected -> {

                val user = loginState.user

                val contact = user.contact

                // A user without loyalty data ends up with neither loyaltyPoints nor
                // loyaltyStatus, since the null pairs are removed by filterNot.
                sequenceOf(
                    "accountCount" to menuSize,
                    "loggedIn" to true,
                    "accountId" to user.accountId,
                    "appKey" to user.appKey,
                    "email" to contact.email?.maskEmail(),
                    "loyaltyPoints" to user.loyalty?.points,
                    "loyaltyStatus" to user.loyalty?.level?.let {

                        when (it) {

                            CardLevel.ERROR ->
                                "ERROR"

                            CardLevel.NONE ->
                                "NONE"

                            CardLevel.IVORY ->
                                "IVORY"

                            CardLevel.SILVER ->
                                "SILVER"

                            CardLevel.GOLD ->
                                "GOLD"

                            CardLevel.PLATINUM ->
                                "PLATINUM"
                        }
                    },
                    "paymentCard" to when(state) {
                        ExpiredCardStatus ->
                            "expiredCard"
                        ActiveCardStatus, RenewedCardStatus ->
                            "activeCard"
                        null -> {
                            // No card state known: derive it from the latest stored card
                            user.findLatest()
                                ?.run {
                                    if(expirationDate.isAfter(LocalDate.now())) {
                                        "expiredCard"
                                    }
                                    else {
                                        "activeCard"
                                    }
                                }
                                ?: "noCard"
                        }
                    }
                )
                    .filterNot { it.second == null }
                    .toMap()
            }
            is Disconnected, is Initializing -> {
                mapOf(
                    "loggedIn" to false
                )
            }
        }
    }

    /**
     * Each value is handled fully before emit returns, so attribute updates keep the flow's order.
     */
    override suspend fun emit(value: ConnectionState) {

        collectLoginState(value)
    }
}
