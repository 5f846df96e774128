package app.rules

import app.booking2.CartContext
import app.booking2.ServiceLevel

/**
 * The service-level rule check in the call form the use cases use.
 */
object RuleChecks {
    fun matches(serviceLevel: ServiceLevel, cartContext: CartContext?): Boolean = serviceLevel.matches(cartContext)
}
