/*
 * Loyalty remote data source that exposes the user and loyalty APIs as properties; the mapper,
 * authorization helper and request executor are constructor arguments only, not fields.
 */
package address.search

import api.partner.LoyaltyApi
import api.partner.UserApi
import app.mapping3.LoyaltyMapper
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller

class AccountService(
    val userApi: UserApi,
    val loyaltyApi: LoyaltyApi,
    mapper: LoyaltyMapper,
    authorizationHelper: BasicAuth,
    requestExecutor: DoubleTryApiCaller
):LoyaltyRemoteDataSource {
}
