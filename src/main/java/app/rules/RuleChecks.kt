package app.rules

import app.booking2.Availability
import app.booking2.CartContext
import app.booking2.ServiceLevel

/**
 * Checks if the availabilities of this [ServiceLevel] match the given [CartContext].
 *
 * @param cartContext if null, both immediate and later availabilities must be present as there is no filter
 * @return true if there is a match
 */
fun ServiceLevel.matches(cartContext: CartContext?) =
    when (cartContext) {
        null -> availabilities.hasImmediate && availabilities.hasLater
        // Any context other than IMMEDIATE falls to the else branch and needs only later
        // availability.
        CartContext.IMMEDIATE -> availabilities.hasImmediate
        else -> availabilities.hasLater
    }

private val List<Availability>.hasImmediate
    get() = any { it.availabilityType == Availability.AvailabilityType.IMMEDIATE }

private val List<Availability>.hasLater
    get() = any { it.availabilityType == Availability.AvailabilityType.LATER }
