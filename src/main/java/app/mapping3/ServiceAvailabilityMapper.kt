/*
 * Maps raw booking types to availabilities in input order: imm becomes IMMEDIATE and adv becomes
 * LATER. Any other value, including a different letter case, is skipped, so an empty or unknown
 * list yields an empty ArrayList.
 */
package app.mapping3

import app.booking2.Availability
import fr.quarevan.app.data.net.entity.servicelevels.RAvailable

object ServiceAvailabilityMapper {
    fun mapBookingTypes(availabilities: List<RAvailable>) =
        arrayListOf<Availability>().apply {
            availabilities.forEach { vehicleAvailability ->
                val availabilityType = when (vehicleAvailability.bookingType) {
                    "imm" -> Availability.AvailabilityType.IMMEDIATE
                    "adv" -> Availability.AvailabilityType.LATER
                    else -> null
                }
                availabilityType?.let {
                    Availability(vehicleAvailability.bookingType, availabilityType)
                }?.let { availability -> add(availability) }
            }
        }
}
