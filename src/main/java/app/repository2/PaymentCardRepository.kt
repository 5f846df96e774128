package app.repository2

import app.booking2.CreditCard
import app.booking2.PaymentCardPage

interface PaymentCardRepository {
    suspend fun getCreditCard(): CreditCard?

    suspend fun getGraceDays(): Int

    /**
     * The page for adding a card; getPageForCard opens the page of an existing one.
     */
    suspend fun getDefaultPage(): PaymentCardPage

    suspend fun getPageForCard(cardId: String): PaymentCardPage

    suspend fun deleteCard(cardId: String)

    fun setHasSeenWarning(hasSeenWarning: Boolean)

    fun hasSeenWarning(): Boolean

    fun syncCards()
}
