/*
 * Builds and sends a hail-match connect request for a taxi order, and asks the partner API whether
 * partners exist at a location. connect turns a ConnectOrder into a RestG7ConnectRequest whose
 * payment, night-cab, terms and club fields depend on the app brand, serializes it, and posts it
 * with a basic-auth header plus the user's app key and account id. Both calls go through the
 * shared request executor, and connect turns one server error id into a payment error.
 */
package address.search

import api.partner.HailMatchApi
import api.partner.PartnerRadarApi
import app.booking2.ConnectOrder
import app.booking2.Coordinates
import app.booking2.User
import brand.AppBrand
import app.core.ApiError
import app.core.PaymentIxdeLixError
import app.core.BaseError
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
     * Throws IllegalArgumentException from require when the order's parameters do not match the
     * brand: GP orders need GpParameters and every other brand needs AboParameters.
     */
    suspend fun connect(connectOrder: ConnectOrder): RestConnectResponse {
        val user = connectOrder.user
        // run makes the mapper the block's receiver, so its members are in scope while the body is
        // built.
        val restRequestBody = restG7ConnectMapper.run {
            // Only a confirmed access selection sends the G7_ACCESS_KEY and G7_ACCESS_VALUE pair,
            // otherwise both are null; the pair is passed positionally as the last two constructor
            // arguments.
            val (selectedAccessKey, selectedAccessValue) = when (connectOrder.hasUserConfirmedAccessSelection) {
                true -> G7_ACCESS_KEY to G7_ACCESS_VALUE
                false -> null to null
            }
            RestG7ConnectRequest(
                    stateRsp = twsBooleanMapper.format(true),
                    uuid = connectOrder.connectionUuid.toString(),
                    taxiCode = connectOrder.taxiCode,
                    connectionLocation = connectOrder.location?.let {
                        // An order without a location sends connectionLocation as null instead of
                        // a coordinate pair.
                        RestG7ConnectRequest.ConnectionLocation(
                                latitude = it.latitude,
                                longitude = it.longitude
                        )
                    },
                    payment = when (appBrand) {
                        AppBrand.GP -> {
                            // require also smart-casts parameters to GpParameters, which lets the
                            // next line read creditCardId; an order with no card id sends payment
                            // as null.
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            connectOrder.parameters.creditCardId?.let { RestG7ConnectRequest.Payment(it) }
                        }
                        else -> null
                    },
                    nightCab = when (appBrand) {
                        AppBrand.GP -> {
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            twsBooleanMapper.format(connectOrder.parameters.isNightCab)
                        }
                        else -> null
                    },
                    acceptedTerms = when (appBrand) {
                        AppBrand.GP -> {
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.GpParameters)
                            connectOrder.parameters.acceptedTermsVersion
                        }
                        else -> null
                    },
                    passenger = RestG7ConnectRequest.Passenger(
                            name = passengerNameMapper.titleFor(user),
                            phone = connectOrder.phone.formatInternationalOrNull()
                    ),
                    clubG7Parameters = when (appBrand) {
                        // GP orders never carry club parameters, while other brands send the
                        // reference label of their AboParameters.
                        AppBrand.GP -> null
                        else -> {
                            require(connectOrder.parameters is ConnectOrder.ConnectParameters.AboParameters)
                            RestG7ConnectRequest.ClubG7Parameters(
                                    name = RestG7ConnectRequest.ClubG7Parameters.Ref(
                                            refLabel = connectOrder.parameters.reference.label
                                    )
                            )
                        }
                    },
                    selectedAccessKey,
                    selectedAccessValue
            )
        }

        val authorizationHeader = authorizationHelper.toBasicAuthHeader(user = user)

        // The body is sent as the text that the mapper's serialization adapter produces for
        // RestG7ConnectRequest.
        val connectCall = connectApi.postHailMatch(
            user_token = authorizationHeader,
            app_key = user.appKey,
            account_id = user.accountId,
            hailMatchXML = restG7ConnectMapper.serializationAdapter.serialize(
                model = RestG7ConnectRequest::class.java,
                input = restRequestBody
            )
        )

        return try {
            // Only ApiError.ServerError is caught here; any other failure from the executor
            // reaches the caller unchanged.
            requestExecutor.executeOnContext(
                call = connectCall
            )
        } catch (error: ApiError.ServerError) {
            // A card that needs an extra authentication step gets its own error type
            val mappedError: BaseError = if (error.g7ErrorId == "paybox.errors.acs_needed") {
                // The payment error carries the server's extra data value, while server errors
                // with any other id are rethrown as they are.
                PaymentIxdeLixError(error.extraDataValue)
            } else {
                error
            }
            throw mappedError
        }
    }

    /**
     * Returns the byG7 flag for the given coordinates, which are sent as their default toString
     * text with every other query argument null.
     */
    suspend fun fetchPartnersG7(
            user: User,
            location: Coordinates
    ): Boolean {
        val authorizationToken = authorizationHelper.toBasicAuthHeader(user = user)

        val response = requestExecutor.executeOnContext (
            call = partnerApi.getPartnersG7(
                authorizationToken,
                user.appKey,
                user.accountId,
                null,
                location.latitude.toString(),
                location.longitude.toString(),
                null,
                null,
                null
            )
        )

        return response.byG7
    }

    companion object {
        private const val G7_ACCESS_KEY = "HZ"
        private const val G7_ACCESS_VALUE = "G7ACCESS"
    }
}
