package address.search

import api.partner.HailMatchApi
import api.partner.PartnerRadarApi
import app.booking2.ConnectOrder
import app.booking2.Coordinates
import app.booking2.User
import brand.AppBrand
import app.core.ApiError
import app.core.PaymentIxdeLixError
import app.core.RequestError
import app.mapping3.UserProfileDeps
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.booking.RestConnectResponse
import fr.quarevan.app.data.net.entity.g7connect.RestG7ConnectRequest
import fr.quarevan.app.data.net.entity.taxi.PartnersG7Response
import phone.formatInternationalOrNull

class G7ConnectRepository(
        private val authorizationHelper: BasicAuth,
        private val requestExecutor: DoubleTryApiCaller,
        private val partnerApi: PartnerRadarApi,
        private val connectApi: HailMatchApi,
        private val restG7ConnectMapper: UserProfileDeps,
) {

    /**
     * Builds the brand-specific request body, sends it with the user's Basic auth header, and
     * rethrows the card-authentication backend error as its own type.
     */
    suspend fun connect(connectOrder: ConnectOrder): RestConnectResponse {
        val user = connectOrder.user
        val restRequestBody = restG7ConnectMapper.run {
            // The access key/value pair is sent only once the user has confirmed the access
            // selection; otherwise both fields stay null.
            val (selectedAccessKey, selectedAccessValue) = when (connectOrder.hasUserConfirmedAccessSelection) {
                true -> G7_ACCESS_KEY to G7_ACCESS_VALUE
                false -> null to null
            }
            // The last two arguments are positional, so their order must match the constructor's
            // parameter order.
            RestG7ConnectRequest(
                    allowSms = twsBooleanMapper.format(true),
                    connectionId = connectOrder.connectionUuid.toString(),
                    partnerId = connectOrder.taxiCode,
                    location = connectOrder.location?.let {
                        RestG7ConnectRequest.ConnectionLocation(
                                latitude = it.latitude,
                                longitude = it.longitude
                        )
                    },
                    payment = when (appBrand) {
                        AppBrand.GP -> {
                            // Each brand branch requires its own parameter subtype and fails with
                            // IllegalArgumentException on a mismatch; the check also smart-casts
                            // parameters.
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            // With no selected card id, no payment block is sent.
                            connectOrder.parameters.creditCardId?.let { RestG7ConnectRequest.Payment(it) }
                        }
                        AppBrand.G7 -> null
                    },
                    g7NightCab = when (appBrand) {
                        AppBrand.GP -> {
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            twsBooleanMapper.format(connectOrder.parameters.isNightCab)
                        }
                        AppBrand.G7 -> null
                    },
                    g7AcceptedTermsVersion = when (appBrand) {
                        AppBrand.GP -> {
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            connectOrder.parameters.acceptedTermsVersion
                        }
                        AppBrand.G7 -> null
                    },
                    passenger = RestG7ConnectRequest.Passenger(
                            name = passengerNameMapper.toPassengerName(user),
                            phone = connectOrder.phone.formatInternationalOrNull()
                    ),
                    clubG7Parameters = when (appBrand) {
                        AppBrand.GP -> null
                        AppBrand.G7 -> {
                            // A G7 order must carry AboParameters, whose reference becomes the
                            // club reference.
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.AboParameters)
                            RestG7ConnectRequest.ClubG7Parameters(
                                    ref = RestG7ConnectRequest.ClubG7Parameters.Ref(
                                            ref = connectOrder.parameters.reference.value
                                    )
                            )
                        }
                    },
                    selectedAccessKey,
                    selectedAccessValue
            )
        }

        val authorizationHeader = authorizationHelper.toBasicAuthHeader(user = user)

        val connectCall = connectApi.postHailMatch(
            authToken = authorizationHeader,
            caller = user.clientId,
            user = user.userId,
            connectBody = restG7ConnectMapper.serializationAdapter.serialize(
                type = RestG7ConnectRequest::class.java,
                instance = restRequestBody
            )
        )

        return try {
            // The cast throws ClassCastException if the executor returns a different response
            // type.
            requestExecutor.executeOnContext(
                apiCall = connectCall
            ) as RestConnectResponse
        } catch (error: RequestError.Backend) {
            // A card that needs an extra authentication step gets its own error type
            val mappedError: ApiError = if (error.code == "paybox.errors.acs_needed") {
                PaymentIxdeLixError(error.description)
            } else {
                // Other backend errors are rethrown unchanged, and errors that are not Backend
                // errors propagate without mapping.
                error
            }
            throw mappedError
        }
    }

    /**
     * Coordinates go to the API as decimal strings, and the optional filters are sent as null.
     */
    suspend fun fetchPartnersG7(
            user: User,
            location: Coordinates
    ): List<PartnersG7Response.G7Partner> {
        val authorizationToken = authorizationHelper.toBasicAuthHeader(user = user)

        val response = requestExecutor.executeOnContext (
            apiCall = partnerApi.getPartnersG7(
                authToken = authorizationToken,
                clientId = user.clientId,
                userId = user.userId,
                orderId = null,
                latitude = location.latitude.toString(),
                longitude = location.longitude.toString(),
                accuracy = null,
                typeReq = null,
                typeVeh = null
            )
        ) as PartnersG7Response

        // Only the byG7 list of the response is returned.
        return response.byG7
    }

    companion object {
        /**
         * These two constants form the pair sent when the user has confirmed the access selection.
         */
        private const val G7_ACCESS_KEY = "HZ"
        private const val G7_ACCESS_VALUE = "G7ACCESS"
    }
}
