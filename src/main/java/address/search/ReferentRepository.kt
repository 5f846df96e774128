/*
 * Fetches the referent contact for a user's account with an authorized call through
 * executeOnContext and copies it into a Referent model.
 */
package address.search

import api.partner.ReferentApi
import app.booking2.Referent
import app.booking2.User
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller

class ReferentRepository(private val api: ReferentApi,
                         private val requestExecutor: DoubleTryApiCaller,
                         private val authorizationHelper: BasicAuth) {

    suspend fun fetchReferent(user: User): Referent? {
        val authorization = authorizationHelper.createHeader(user.username, user.password)
        val response = requestExecutor.executeOnContext(api.get(authorization, user.userId, user.accountId))
        // A response without a referent yields null rather than an error.
        return response.referent?.let { Referent(name = it.name, phone = it.phone, fax = it.fax, email = it.email) }

    }

}
