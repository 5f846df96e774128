package address.search

import api.partner.KioskApi
import app.booking2.User
import app.mapping3.KioskMapper
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.kiosk.RestIsKioskOpenResponse

class KioskRepository(
        private val kioskApi: KioskApi,
        private val requestExecutor: DoubleTryApiCaller,
        private val authorizationHelper: BasicAuth,
        private val kioskMapper: KioskMapper
) {

    suspend fun isKioskOpen(user: User): Boolean {
        val authorizationHeader = authorizationHelper.toBasicAuthHeader(user = user)
        val response = requestExecutor.executeOnContext(
            apiCall = kioskApi.getKioskStatus(
                authToken = authorizationHeader,
                caller = user.clientId,
                user = user.userId
            )
        ) as RestIsKioskOpenResponse

        // A response without kioskAvailable counts as malformed and throws
        // IllegalArgumentException instead of reporting the kiosk as closed.
        return response.kioskAvailable
            ?: throw IllegalArgumentException("missing xml tag: kioskAvailable")
    }
}
