/*
 * Creates and updates a user's favorite addresses through the partner user-address API. Both
 * methods send the same auth header, app key and account id. Each serializes a body with the
 * mapper's serialization adapter, runs the call through the executor and maps the returned address
 * with the same mapper. The getters at the end expose the auth helper and the API.
 */
package address.search

import api.partner.UserAddressApi
import app.booking2.AddressType
import app.booking2.User
import app.mapping3.UserAddressMapper
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.user.RestAddFavoriteAddressRequest
import fr.quarevan.app.data.net.entity.user.RestUpdateFavoriteAddressField
import javax.inject.Inject

class FavoriteAddressRepository @Inject constructor(
    val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val userAddressApi: UserAddressApi,
    private val mapper: UserAddressMapper,
) {
    /**
     * The street number sent is strNum followed by a space and the suffix, so "12" with "bis"
     * gives "12 bis", and an empty or null suffix gives "12". A null objectReference is sent as an
     * empty string.
     */
    suspend fun addFavoriteAddress(
        user: User,
        mapAddressId: String,
        mapAddressDisplay: String?,
        type: AddressType,
        strNum: String?,
        strSuffix: String?,
        objectReference: String?,
    ) = userAddressApi.postUserAddress(
        authorizationHelper.toBasicAuthHeader(user),
        user.appKey,
        user.accountId,
        mapper.serializationAdapter.serialize(
            RestAddFavoriteAddressRequest::class.java,
            RestAddFavoriteAddressRequest(
                mapAddressDisplay,
                strNum + (if (strSuffix.isNullOrEmpty()) "" else " ${strSuffix}"),
                mapAddressId,
                objectReference.orEmpty(),
                when (type) {
                    // Only HOME and WORK carry a label, sent as "home" and "office"; every other
                    // type sends null.
                    AddressType.HOME -> "home"
                    AddressType.WORK -> "office"
                    else -> null
                },
            ),
        ),
    ).let { requestExecutor.executeOnContext(it) }.let { restAddress -> mapper.mapAddress(restAddress) }

    /**
     * Unlike the add call, this passes objectReference to putUserAddress as its own argument and
     * sends the number and suffix as separate fields.
     */
    suspend fun updateFavoriteAddress(
        user: User,
        mapAddressId: String,
        type: AddressType,
        objectReference: String,
        strNum: String?,
        strSuffix: String?,
    ) = userAddressApi.putUserAddress(
        authorizationHelper.toBasicAuthHeader(user),
        user.appKey,
        user.accountId,
        objectReference,
        mapper.serializationAdapter.serialize(
            RestUpdateFavoriteAddressField::class.java,
            RestUpdateFavoriteAddressField(
                mapAddressId,
                strNum,
                strSuffix,
                when (type) {
                    AddressType.HOME -> "home"
                    AddressType.WORK -> "office"
                    else -> null
                },
            ),
        ),
    ).let { requestExecutor.executeOnContext(it) }.let { restAddress -> mapper.mapAddress(restAddress) }

    val basicAuth: BasicAuth get() = authorizationHelper

    val favoriteAddressApi: UserAddressApi get() = userAddressApi
}
