package app.service

import app.booking2.CartContext
import app.booking2.ServiceLevel
import app.booking2.Vehicle2
import app.booking2.VehicleUtils
import app.core.NotFoundError
import app.rules.matches

object ServiceLevelSelector {
    /**
     * Returns the first default service level that matches the cart context and fits the passenger count.
     */
    @JvmStatic
    fun selectServiceLevel(
        serviceLevels: List<ServiceLevel>,
        passengerCount: Int,
        cartContext: CartContext?
    ): Vehicle2 {
        // Throws NotFoundError when no level passes the filters and passenger check.
        return serviceLevels
            .filter { it.isDefaultOffer }
            .filter { it.matches(cartContext) }
            .let(VehicleUtils::getVehicles)
            .find {
                // Counts of 1 or less skip the range check; 3 needs min ≤ 3 ≤ max.
                passengerCount <= 1 || passengerCount in it.minPassengerCount..it.maxPassengerCount
            } ?: throw NotFoundError("No service levels")
    }
}
