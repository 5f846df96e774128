/*
 * Changes the user's account through the partner user API, serializing the request with the held
 * serialization adapter and passing the built call to the executor's executeWithDoubleTry.
 */
package address.search

import app.mapping3.SerializationAdapterHolder
import api.partner.UserApi
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import javax.inject.Inject
import app.booking2.User
import fr.quarevan.app.data.net.entity.user.RestUpdateTipRequest

class UserRepository @Inject constructor(
    private val authorizationHelper: BasicAuth,
    private val requestExecutor: DoubleTryApiCaller,
    private val userApi: UserApi,
    private val mapper: SerializationAdapterHolder,
)
{
    /**
     * Sends the tip amount as a change of the user's account (XML, as the other account changes).
     */
    suspend fun updateTip(user: User, request: RestUpdateTipRequest) {
        // The header here is built from the username and password with createHeader, and the
        // executor's result is dropped, so updateTip returns Unit.
        requestExecutor.executeWithDoubleTry(
            userApi.postAccountChange(
                user_token = authorizationHelper.createHeader(user.username, user.password),
                app_key = user.appKey,
                account_id = user.accountId,
                xml = mapper.serializationAdapter.serialize(RestUpdateTipRequest::class.java, request),
            )
        )
    }
}
