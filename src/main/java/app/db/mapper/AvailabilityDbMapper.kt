/*
 * Converts between stored availability rows and domain Availability, using the booking-type codes
 * "imm" and "adv" for IMMEDIATE and LATER. Reading is an instance method because it needs the
 * logger to report unknown codes. Writing sits in the companion object and needs no instance.
 */
package app.db.mapper

import app.booking2.Availability
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import app.logging.Logger2

class AvailabilityDbMapper(
    val logger: Logger2,
) {
    fun toDomain(lite: AvailabilityOrmLite?): Availability? =
        lite?.let {
            val availabilityType: Availability.AvailabilityType? =
                when (lite.bookingType) {
                    "imm" -> Availability.AvailabilityType.IMMEDIATE
                    "adv" -> Availability.AvailabilityType.LATER
                    else -> null
                }

            if (availabilityType == null) {
                logger.error(message = "Availability type null. Cannot map model.")
                return null
            }

            Availability(
                id = lite.id,
                availabilityType = availabilityType,
            )
        }

    companion object {
        fun toDbModel(availability: Availability): AvailabilityOrmLite {
            val bookingTypeId =
                when (availability.availabilityType) {
                    Availability.AvailabilityType.LATER -> "adv"
                    Availability.AvailabilityType.IMMEDIATE -> "imm"
                }

            // The when covers both enum values, so every Availability gets a code. That code is
            // passed to the constructor and also assigned to bookingType.
            return AvailabilityOrmLite(bookingTypeId)
                .apply {
                    bookingType = bookingTypeId
                }
        }
    }
}
