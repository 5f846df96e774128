/*
 * A contract for looking up a discount code with the ride's full context: user, schedule,
 * addresses, vehicle, and an optional option and partner service.
 */
package app.repository2

import app.booking2.DiscountCode
import app.booking2.PartnerServiceId
import app.booking2.Schedule
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption

interface DiscountCodeRepository {
    /**
     * Only the destination, the vehicle option and the partner service may be absent.
     */
    suspend fun fetchDiscountCode(
        user: User,
        schedule: Schedule,
        departure: String,
        destination: String?,
        vehicleOption: VehicleOption?,
        partnerServiceId: PartnerServiceId?,
        vehicle: Vehicle2,
        discountCode: String,
    ): DiscountCode
}
