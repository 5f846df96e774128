/*
 * A Parcelable choice of how to pay: either a given card, with its id, optional card state, promo
 * code and discount flag, or payment on board with no data.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import android.os.Parcelable
import app.booking2.CreditCard
import kotlinx.parcelize.Parcelize

sealed class PaymentSelection : Parcelable {
    @Parcelize
    data class ByCard(
        val cardId: String,
        val creditCardState: CreditCard.CardStatus?,
        val promoCode: String?,
        val forceDiscountCode: Boolean?,
    ) : PaymentSelection()

    @Parcelize
    data object OnBoard : PaymentSelection()
}
