package app.repository2

import app.loyalty.LoyaltyQuery
import app.loyalty.LoyaltyRequest

interface LoyaltyRepository : Resettable {
    /**
     * Returns a nullable Boolean, so null is a third state besides true and false.
     */
    fun isActive(): Boolean?

    fun query(param1: String, param2: LoyaltyQuery): Any?

    fun request(param1: LoyaltyRequest): Any?

    fun send(param1: String, param2: LoyaltyRequest): Any?

    fun setEnabled(param1: Boolean)
}
