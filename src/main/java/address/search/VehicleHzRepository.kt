/*
 * Asks the vehicle API for the hz flag of the vehicle whose id is sent as codeTaxi, and returns
 * that flag unchanged.
 */
package address.search

import api.partner.VehicleApi
import app.booking2.User
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import fr.quarevan.app.data.net.entity.vehicle.VehicleHzResponse

class VehicleHzRepository(
        private val api: VehicleApi,
        private val requestExecutor: DoubleTryApiCaller,
        private val authorizationHelper: BasicAuth
) {

    suspend fun fetchVehicleHz(user: User, vehicleId: String): Boolean {
        // Unlike the other repositories here, the header comes from createHeader with the user's
        // username and password instead of toBasicAuthHeader.
        val authorizationHeader = authorizationHelper.createHeader(user.username, user.password)
        val response = requestExecutor.executeOnContext(
            call = api.getVehicleHz(
                user_token = authorizationHeader,
                app_key = user.appKey,
                account_id = user.accountId,
                codeTaxi = vehicleId
            )
        )
        return response.hz
    }
}
