package address.search

import app.mapping3.SerializationAdapterHolder
import api.partner.UserApi
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import javax.inject.Inject

/**
 * Constructed by the injector, which supplies all four collaborators as private properties.
 */
class UserRepository @Inject constructor(
    private val authorizationHelper: BasicAuth,
    private val requestExecutor: DoubleTryApiCaller,
    private val userApi: UserApi,
    private val mapper: SerializationAdapterHolder,
)
