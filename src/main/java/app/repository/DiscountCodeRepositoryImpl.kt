/*
 * Forwards discount code requests from the repository interface to a remote data source, changing
 * only the partner service id, which is unwrapped to its raw value.
 */
package app.repository

import app.booking2.DiscountCode
import app.booking2.PartnerServiceId
import app.booking2.Schedule
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.repository2.DiscountCodeRepository
import address.search.DiscountCodeRepository as DiscountCodeRemoteDataSource

class DiscountCodeRepositoryImpl(
    private val discountCodeRemoteDataSource: DiscountCodeRemoteDataSource
) : DiscountCodeRepository {
    override suspend fun fetchDiscountCode(
        user: User,
        schedule: Schedule,
        date: String,
        time: String?,
        vehicleOption: VehicleOption?,
        note: PartnerServiceId?,
        vehicle: Vehicle2,
        codeKeyErp: String
    ): DiscountCode {
        // A null note stays null through the safe call; all other arguments pass unchanged in the
        // same order, and any exception from the remote call propagates to the caller.
        return discountCodeRemoteDataSource.fetchDiscountCode(
            user,
            schedule,
            date,
            time,
            vehicleOption,
            note?.value,
            vehicle,
            codeKeyErp
        )
    }
}
