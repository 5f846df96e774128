/*
 * Asks the kiosk API whether the kiosk is open, authenticating with the user's basic-auth header,
 * app key and account id through the shared request executor.
 */
package address.search

import api.partner.KioskApi
import app.booking2.User
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.kiosk.RestIsKioskOpenResponse

class KioskRepository(
        private val kioskApi: KioskApi,
        private val requestExecutor: DoubleTryApiCaller,
        private val authorizationHelper: BasicAuth,
) {

    suspend fun isKioskOpen(user: User): Boolean {
        val authorizationHeader = authorizationHelper.toBasicAuthHeader(user = user)
        val response = requestExecutor.executeOnContext(
            call = kioskApi.getKioskStatus(
                user_token = authorizationHeader,
                app_key = user.appKey,
                account_id = user.accountId
            )
        )

        // A response without the kiosk flag raises IllegalArgumentException instead of being read
        // as closed.
        return response.isKioskOpen
            ?: throw IllegalArgumentException("missing xml tag: kioskAvailable")
    }
}
