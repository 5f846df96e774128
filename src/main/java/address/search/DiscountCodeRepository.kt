/*
 * Validates a discount code with the partner discount API and maps the reply to a model. The
 * vehicle first yields a service level and a selection key. The request is then built with
 * URL-encoded addresses and an optional time, run through the executor, and the raw result is
 * handed to the mapper.
 */
package address.search

import api.partner.DiscountApi
import app.booking2.Schedule
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.mapping3.DiscountCodeMapper
import app.mapping3.buildSelectionKey
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import util.encoding.urlEncode
import java.util.Locale
import javax.inject.Inject

class DiscountCodeRepository @Inject constructor(
    private val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val discountCodeMapper: DiscountCodeMapper,
    private val discountCodeApi: DiscountApi,
) {
    /**
     * Returns whatever the mapper builds. For example, with serviceIds "a,b" the takeIf yields
     * null, so attr and serviceLevels both go out as null while partnerService carries "a,b".
     */
    suspend fun fetchDiscountCode(
        user: User,
        schedule: Schedule,
        departure: String,
        destination: String?,
        vehicleOption: VehicleOption?,
        serviceIds: String?,
        vehicle: Vehicle2,
        discountCode: String,
    ) = vehicle.takeIf { serviceIds == null }.let { vehicle ->
        // Service level and selection key are only sent when no service ids are given
        Pair(
            vehicle?.serviceLevelId?.urlEncode(),
            vehicle?.let { buildSelectionKey(it, vehicleOption, null) }?.urlEncode()
        )
    }.let { (selectedServiceLevelId, selectedSelectionKey) ->
        discountCodeApi.getDiscountCode(
            user_token = authorizationHelper.toBasicAuthHeader(user),
            app_key = user.appKey,
            account_id = user.accountId,
            orig = departure.urlEncode(),
            dest = destination?.urlEncode(),
            t = when (schedule) {
                // Immediate rides send no time, and Later sends the date's toString. The code is
                // uppercased under Locale.ROOT, so "summer" becomes "SUMMER" whatever the device
                // locale.
                Schedule.Immediate -> null
                is Schedule.Later -> schedule.date.toString()
            },
            attr = selectedSelectionKey,
            serviceLevels = selectedServiceLevelId,
            partnerService = serviceIds,
            promoCode = discountCode.uppercase(Locale.ROOT),
        ).let { requestExecutor.executeOnContext(it) }.let { rDiscountCode ->
            discountCodeMapper.toDiscountCodeModel(rDiscountCode)
        }
    }
}
