/*
 * Fetches and updates a user's bookings through remote booking and follow endpoints and turns the
 * responses into domain objects. Each method builds a basic-auth header from the user's login and
 * password. It then builds a call with the user's app key and account id, runs it through
 * requestExecutor.executeOnContext, and hands the result to BookingDetailMapper. Callers pass in
 * the vehicle and option lists, which are only forwarded to the mapper. Updates use a separate
 * high-timeout API, and their server errors are remapped with AcsErrorMapper.
 */
package address.search

import app.account2.isAbo
import app.account2.isGp
import app.booking2.Booking
import app.booking2.BookingWithToken
import app.booking2.Follow
import app.booking2.PreOrderInfo
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.VehicleOption
import app.booking2.Vehicle2
import app.core.ApiError
import app.core.NotFoundError
import api.partner.BookingApi
import api.partner.FollowApi
import app.mapping3.AcsErrorMapper
import app.mapping3.BookingDetailMapper
import app.mapping3.TaxiMapper
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import fr.quarevan.app.data.net.entity.booking.RestUpdateBookingRequest
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Holds two BookingApi instances: bookingApi serves every read, while bookingApiHighTimeOut is
 * used only by updateBooking.
 */
class BookingRemoteDataSource(
    val bookingApi: BookingApi,
    private val followApi: FollowApi,
    private val bookingApiHighTimeOut: BookingApi,
    val requestExecutor: DoubleTryApiCaller,
    val authorizationHelper: BasicAuth,
    private val mapper: BookingDetailMapper,
    private val updateBookingRestErrorMapper: AcsErrorMapper
) {
    suspend fun getBooking(
        user: User,
        bookingId: String,
        vehicles: List<Vehicle2>,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>
    ): Booking {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        val call = bookingApi.getBookingState(creds, user.appKey, user.accountId, bookingId)
        val response = requestExecutor.executeOnContext(call)
        // A response with no booking becomes a NotFoundError carrying the requested id, rather
        // than a null result.
        val restBooking = response.booking ?: throw NotFoundError("cannot found booking with id $bookingId")
        return mapper.mapWithVehicles(restBooking, user, vehicles, allOptions, allWaitingOptions)
    }

    suspend fun getBookingHistoryPage(
        user: User,
        pageSize: Int,
        page: Int,
        token: String?,
        vehicles: List<Vehicle2>,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>
    ): BookingHistoryPage {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        // The two arguments before page are always null here, while page, pageSize and the
        // optional token are forwarded unchanged.
        val call = bookingApi.getCourseHistory(creds, user.appKey, user.accountId, null, null, page, pageSize, token)
        val response = requestExecutor.executeOnContext(call)
        // A missing bookings list yields an empty page rather than an error, and the response
        // token is returned as newToken even when it is null.
        return BookingHistoryPage(response.bookings?.map { mapper.mapWithVehicles(it, user, vehicles, allOptions, allWaitingOptions) } ?: emptyList(), response.token)
    }

    suspend fun getBookingWithToken(
        user: User,
        bookingId: String,
        vehicles: List<Vehicle2>,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>
    ): BookingWithToken {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        val call = bookingApi.getBookingStateWithToken(creds, user.appKey, user.accountId, bookingId)
        val response = requestExecutor.executeOnContext(call)
        val restBooking = response.booking ?: throw NotFoundError("cannot found booking with id $bookingId")
        // Unlike getBooking, the vehicle is resolved explicitly from the booking's options string
        // split on semicolons, so "A;B" gives ["A","B"]. A null options string passes null to
        // findVehicle.
        val bookingVehicle = mapper.findVehicle(restBooking, vehicles, restBooking.options?.split(";"))
        val booking = mapper.map(restBooking, user, bookingVehicle, allOptions, allWaitingOptions)
        // The token comes from the returned booking, not from the request.
        return BookingWithToken(booking, restBooking.token)
    }

    suspend fun getBookings(
        user: User,
        token: String,
        vehicles: List<Vehicle2>,
        allOptions: List<VehicleOption>,
        allWaitingOptions: List<VehicleOption>
    ): List<Booking> {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        val call = bookingApi.getBookingList(creds, user.appKey, user.accountId, token)
        val response = requestExecutor.executeOnContext(call)
        // Here bookings is read without a null fallback, unlike in getBookingHistoryPage.
        return response.bookings.map { mapper.mapWithVehicles(it, user, vehicles, allOptions, allWaitingOptions) }
    }

    suspend fun getFollow(
        user: User,
        bookingId: String
    ): Follow {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        val call = followApi.getFollow(creds, user.appKey, user.accountId, bookingId)
        val restFollow = requestExecutor.executeOnContext(call)
        // Timestamps are parsed as ISO zoned date-times and stay null when absent. A missing ETA
        // becomes -1, and the state goes through the mapper's parseStatus extension.
        val ride = Follow.Ride(
            with(mapper) { restFollow.ride.state.parseStatus() },
            TaxiMapper.toTaxiStatus(restFollow.ride.subState),
            restFollow.ride.subStateTime?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) },
            restFollow.ride.etaInMinutes?.toInt() ?: -1,
            restFollow.ride.assignedTime?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }
        )
        // A vehicle whose code is 0 is treated the same as no vehicle and yields null.
        val vehicle = if (restFollow.vehicle?.code == 0) null else restFollow.vehicle?.let { Follow.Vehicle(it.code, it.brand, it.color, it.plate) }
        // Position is optional, but call is read without a null check.
        return Follow(
            ride,
            vehicle,
            restFollow.position?.let { Follow.Position(it.latitude, it.longitude) },
            restFollow.call.let { Follow.Call(it.isCallG7Enabled, it.isCallDriverEnabled) }
        )
    }

    suspend fun updateBooking(
        user: User,
        preOrderInfo: PreOrderInfo,
        booking: Booking,
        editedProperties: Booking.BookingDetailInput,
        version: SemanticVersion?
    ): String {
        val creds = authorizationHelper.createHeader(user.login, user.password)
        // The accepted-terms field gets the version string when a version is given, otherwise the
        // user's vehicle id, and null if both are absent.
        val bookingVehicle = version?.toVersionString() ?: user.vehicle?.id
        // Each edited property overrides the booking's current value only when it is non-null;
        // otherwise the stored value is sent again.
        val restPassenger = (editedProperties.passenger ?: booking.passenger).let { RestUpdateBookingRequest.Passenger(it.name, it.phone) }
        val nativeComment = editedProperties.driverInstruction ?: booking.comment
        val coffeeOnBoard = editedProperties.coffeeOnBoard ?: booking.isCoffeeRequested
        // The comment sent combines the chosen instruction with the coffee flag through
        // withCafePrefix.
        val comment = mapper.commentMapper.withCafePrefix(nativeComment, coffeeOnBoard)
        // Abo details are built only when mapper.appBrand.isAbo. They fall back to the cptUrl and
        // cptAmount ids for notification mode and max wait time.
        val clubDetails = if (mapper.appBrand.isAbo) {
            RestUpdateBookingRequest.ClubDetailsAbo(
                notificationMode = editedProperties.clubG7Id ?: booking.cptUrl?.id,
                maxWaitTime = editedProperties.clubGpId ?: booking.cptAmount?.id,
                train = mapper.trainDetails(booking, editedProperties),
                flight = mapper.flightDetails(booking, editedProperties),
                reference = RestUpdateBookingRequest.ClubDetailsAbo.Reference(booking.billReference)
            )
        } else null
        val gpClubDetails = if (mapper.appBrand.isGp) {
            val train = mapper.trainDetails(booking, editedProperties)
            val flight = mapper.flightDetails(booking, editedProperties)
            // Gp details are sent only if train or flight details exist, so a booking with neither
            // omits the block.
            if (train != null || flight != null) RestUpdateBookingRequest.ClubDetailsGp(train, flight) else null
        } else null
        // addressComment is always null in this request.
        val restUpdateRequest = RestUpdateBookingRequest(token = preOrderInfo.token, addressComment = null, termsVersionAccepted = bookingVehicle, comment = comment, passenger = restPassenger, clubDetailsAbo = clubDetails, clubDetailsGp = gpClubDetails)
        // The request is serialized to a JSON string before the call rather than passed as an
        // object.
        val json = mapper.serializationAdapter.serialize(RestUpdateBookingRequest::class.java,
            restUpdateRequest)
        val call = bookingApiHighTimeOut.updateBooking(creds, user.appKey, user.accountId, booking.id, json)
        // Only ApiError.ServerError is converted by the error mapper, together with the pre-order
        // token; other failures propagate unchanged.
        val response = try {
            requestExecutor.executeOnContext(call)
        } catch (e: ApiError.ServerError) {
            throw updateBookingRestErrorMapper.mapAcsError(e, preOrderInfo.token)
        }
        // The result is the booking id taken from the response.
        return response.bookingId
    }

    /**
     * Holds one page of mapped bookings plus the token from that response, which may be null.
     */
    data class BookingHistoryPage(
        val bookings: List<Booking>,
        val newToken: String?
    )
}
