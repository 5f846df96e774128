package app.repository2

/**
 * hasCard returns Boolean?, so null is possible besides true and false.
 */
interface PaymentCardRepository : Resettable {
    suspend fun addCard(param1: String): Any?

    suspend fun clearCards(): Any?

    fun hasCard(): Boolean?

    suspend fun loadCards(): Any?

    suspend fun selectCard(param1: String): Any?

    fun setEnabled(param1: Boolean)

    /**
     * Suspends like loadCards; neither call takes arguments.
     */
    suspend fun refreshCards(): Any?

    suspend fun updateCard(param1: String): Any?

    suspend fun deleteCard(id: String): Any?

    fun syncCards()
}
