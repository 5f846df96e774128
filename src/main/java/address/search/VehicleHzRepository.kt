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

    suspend fun fetchVehicleHz(user: User, vehicleId: String): String? {
        // The header is built from the raw username and password.
        val authorizationHeader = authorizationHelper.createHeader(user.username, user.password)
        val response = requestExecutor.executeOnContext(
            apiCall = api.getVehicleHz(
                authToken = authorizationHeader,
                caller = user.clientId,
                user = user.userId,
                vehicleId = vehicleId
            )
        ) as VehicleHzResponse
        // The result is null when the response carries no hz value.
        return response.hz
    }
}
