/*
 * Turns booking and availability requests into calls on the booking and taxi APIs and maps the
 * replies into domain models. updateBooking builds a RestUpdateBookingRequest from the order cart
 * and serializes it with the mapper's serialization adapter. It then sends the result and converts
 * server errors through the error mapper. fetchTaxiDispo URL-encodes the ride parameters and asks
 * getTaxiDispo for availability. It throws on G7ZEN or duplicate replies and converts the rest to
 * PreOrderInfo. Both methods authorize with a basic-auth header built from the user and run their
 * call through the request executor.
 */
package address.search

import app.account2.isAbo
import app.account2.isGp
import app.booking2.BookingConfirmation
import app.booking2.BookingId
import app.booking2.CreditCard
import app.booking2.OrderCart
import app.booking2.Destination
import app.booking2.PreOrderInfo
import app.booking2.Schedule
import app.booking2.Schedule2
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import app.booking2.extractDetails
import brand.AppBrand
import app.core.ApiError
import app.core.DuplicateError
import app.core.G7ZenDisabledError
import app.core.BaseError
import app.mapping3.AcsErrorMapper
import app.mapping3.UserProfileDeps
import app.mapping3.buildSelectionKey
import app.mapping3.DiscountCodeMapper
import api.partner.BookingApi
import api.partner.TaxiApi
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import booking.request.toBasicAuthHeader
import fr.quarevan.app.data.net.entity.booking.RestUpdateBookingRequest
import java.time.Duration
import phone.formatInternational
import text.parsing.YesNoCodec
import util.encoding.urlEncode

class TaxiBookingRemoteSource(
    private val appBrand: AppBrand,
    private val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val mapper: UserProfileDeps,
    private val taxiApi: TaxiApi,
    private val bookingApi: BookingApi,
    private val updateBookingRestErrorMapper: AcsErrorMapper,
    private val twsBooleanMapper: YesNoCodec,
) {
    /**
     * Sends the passenger, pickup, comment and brand-specific club details of an order and returns
     * the ids from the confirmation. Nothing is sent if the order has no passenger, because
     * requireNotNull throws IllegalArgumentException first.
     */
    @Throws(BaseError::class)
    suspend fun updateBooking(user: User, order: OrderCart): BookingConfirmation {
        val authorization = authorizationHelper.toBasicAuthHeader(user)
        val accountId = user.accountId
        val userId = user.userId
        // The token is null when extractDetails returns null. The same token is later passed to
        // the error mapper as finalRedirectUrl.
        val token = order.extractDetails()?.token
        // A pickup id is sent only when the pickup is a saved user address. Any other destination
        // kind yields null.
        val addressId = (order.pickUpAddress as? Destination.OnUserAddress)?.userAddress?.id?.value
        val requirePassenger = requireNotNull(order.passenger)
        // ABO passengers carry a ready-made name. For GP passengers, the passenger name mapper
        // builds the name from title, first name and last name.
        val passengerName = when (requirePassenger) {
            is OrderCart.Passenger.Abo -> requirePassenger.passengerName
            is OrderCart.Passenger.Gp -> mapper.passengerNameMapper.formatTitle(
                title = requirePassenger.title,
                firstName = requirePassenger.firstName,
                lastName = requirePassenger.lastName,
            )
        }
        // All spaces are removed from the internationally formatted number, so a value such as
        // "+33 1 23" is sent as "+33123". A passenger without a phone sends null.
        val requirePhoneNumber = requirePassenger.phoneNumber?.let { phoneNumber ->
            phoneNumber.formatInternational().replace(" ", "")
        }
        val passenger = RestUpdateBookingRequest.Passenger(
            name = passengerName,
            phone = requirePhoneNumber,
        )
        // This is null when the order records no accepted terms version.
        val speedTermsVersion = order.termsOfUserVersionAccepted?.toVersionString()
        val cocDetails = order.driverInstruction
        // The driver comment may be null when there is no driver instruction. The coffeeOnBoard
        // flag decides whether the cafe prefix is added.
        val comment = mapper.cafeNameFormatter.withCafePrefix(
            name = cocDetails?.driverComment,
            addPrefix = order.coffeeOnBoard,
        )
        // ABO details are sent only for the ABO brand. The notify and max-wait ids exist only on an
        // ABO driver comment and are null for any other instruction.
        val abo = if (!mapper.appBrand.isAbo) {
            null
        } else {
            RestUpdateBookingRequest.ClubDetailsAbo(
                notificationMode = (cocDetails as? OrderCart.DriverComment.Abo)?.notifyOptionId,
                maxWaitTime = (cocDetails as? OrderCart.DriverComment.Abo)?.maxWaitOptionId,
                train = UserProfileDeps.toTrainDetails(order.pickUpAddress),
                flight = UserProfileDeps.toFlightDetails(order.pickUpAddress),
                reference = RestUpdateBookingRequest.ClubDetailsAbo.Reference(
                    reference = order.reference?.label,
                ),
            )
        }
        // GP details are sent only for the GP brand, and only when the pickup gives train or
        // flight details. If both are null, clubDetailsGp is null rather than an object with two
        // null fields.
        val gp = if (!mapper.appBrand.isGp) {
            null
        } else {
            UserProfileDeps.toTrainDetails(order.pickUpAddress).let { trainDetails ->
                UserProfileDeps.toFlightDetails(order.pickUpAddress).let { flightDetails ->
                    if (trainDetails == null && flightDetails == null) null else {
                        RestUpdateBookingRequest.ClubDetailsGp(
                            train = trainDetails,
                            flight = flightDetails,
                        )
                    }
                }
            }
        }
        // addressComment is always null here. The serialized text is what goes out as the xml
        // argument.
        val body = mapper.serializationAdapter.serialize(
            RestUpdateBookingRequest::class.java,
            RestUpdateBookingRequest(
                token = token,
                pickUpId = addressId,
                addressComment = null,
                termsVersionAccepted = speedTermsVersion,
                comment = comment,
                passenger = passenger,
                clubDetailsAbo = abo,
                clubDetailsGp = gp,
            ),
        )
        // The request is authorized with the user's basic-auth header, app key and account id.
        val call = bookingApi.createBooking(
            user_token = authorization,
            app_key = user.appKey,
            account_id = accountId,
            xml = body,
        )
        // Only ApiError.ServerError is translated by the error mapper. Any other exception from
        // the executor passes through unchanged. On success, the reply's bookingId, ref and tpkId
        // become the BookingConfirmation.
        return try {
            requestExecutor.executeOnContext(call)
        } catch (error: ApiError.ServerError) {
            throw updateBookingRestErrorMapper.mapAcsError(error = error, finalRedirectUrl = token)
        }.let { confirmation ->
            BookingConfirmation(
                bookingId = BookingId(confirmation.bookingId),
                clientReference = confirmation.ref,
                taxiPakId = confirmation.tpkId,
            )
        }
    }

    /**
     * Asks for availability and price estimates for a ride. It throws G7ZenDisabledError when the
     * reply's service level is "G7ZEN" and the mapper has G7Zen disabled. It throws DuplicateError
     * when the reply's message id marks a duplicate.
     */
    @Throws(DuplicateError::class, G7ZenDisabledError::class)
    suspend fun fetchTaxiDispo(
        user: User,
        isRoundTrip: Boolean,
        schedule: Schedule,
        origin: String,
        destination: String?,
        vehicle: Vehicle2,
        option: VehicleOption?,
        selectedServiceLevelId: String?,
        cardStatusChoice: CreditCard.CardStatus?,
        paymentMethod: OrderCart.PaymentMethod?,
        passengerCount: Int,
        schedules: List<Schedule2>,
        briroTec: BriroTec?,
    ): PreOrderInfo {
        // Card, promo and force-discount values apply only to CabcoApp payment. Any other method,
        // including null, sends none of them.
        val creditCardId: String?
        val promoCode: String?
        val forceDiscountCodeFormatted: String?
        if (paymentMethod !is OrderCart.PaymentMethod.CabcoApp) {
            creditCardId = null
            promoCode = null
            forceDiscountCodeFormatted = null
        } else {
            // Only a loaded card sends its id. An expired card or an unknown status sends null,
            // which later yields CreditCardStatus.Missing.
            creditCardId = when (cardStatusChoice) {
                is CreditCard.CardStatus.CreditCardStateLoaded -> paymentMethod.creditCardId
                is CreditCard.CardStatus.ExpiredCardStatus -> null
                null -> null
            }
            promoCode = paymentMethod.promoCode
            // A null forceDiscountCode is treated as false before the YesNoCodec formats it.
            forceDiscountCodeFormatted = twsBooleanMapper.format(value = paymentMethod.forceDiscountCode ?: false)
        }
        // When a partner service level id is chosen, the attr and serviceLevel arguments are left
        // null and only partnerService carries the choice. Without one, the vehicle's service
        // level id and the selection key built from vehicle, option and briroTec are sent
        // URL-encoded instead.
        val legacyVehicleId: String?
        val vehicleSelectionKey: String?
        when (selectedServiceLevelId) {
            null -> {
                legacyVehicleId = vehicle.serviceLevelId.urlEncode()
                vehicleSelectionKey = buildSelectionKey(vehicle, option, briroTec).urlEncode()
            }
            else -> {
                legacyVehicleId = null
                vehicleSelectionKey = null
            }
        }
        // The origin and destination are URL-encoded, and a null destination is left out. The
        // promo code is upper-cased, and isRoundTrip is sent through the codec as chkDuplicate.
        val call = taxiApi.getTaxiDispo(
            userToken = authorizationHelper.toBasicAuthHeader(user = user),
            appKey = user.appKey,
            accountId = user.accountId,
            origin = origin.urlEncode(),
            destination = destination?.urlEncode(),
            timeStamp = when (schedule) {
                // An immediate ride sends no timestamp. A later ride sends its date's toString
                // form.
                Schedule.Immediate -> null
                is Schedule.Later -> schedule.date.toString()
            },
            attr = legacyVehicleId,
            serviceLevel = vehicleSelectionKey,
            partnerService = selectedServiceLevelId,
            cardId = creditCardId,
            discountCode = promoCode?.uppercase(),
            chkDuplicate = twsBooleanMapper.format(value = isRoundTrip),
            passengerCount = passengerCount,
            isNightCabYoung = twsBooleanMapper.format(value = when (appBrand) {
                // Every brand except ABO yields null here, and the elvis below turns that into
                // false before formatting. So these brands always send the codec's false value.
                AppBrand.GP -> null
                // The bounds are exclusive: a resolved time equal to a schedule's start or end
                // matches nothing. An empty schedules list gives false.
                AppBrand.ABO -> {
                    // Only an immediate ride that falls inside one of the given schedules counts
                    schedule is Schedule.Immediate && user.isSchedulingEnabled() &&
                        schedule.resolveTime().let { scheduledTime ->
                            schedules.any { s ->
                                scheduledTime.isAfter(s.start) && scheduledTime.isBefore(s.end)
                            }
                        }
                }
                else -> null
            } ?: false),
            forceDiscountCode = forceDiscountCodeFormatted,
            paidOption = briroTec?.tag,
        )
        // Both checks run on the raw reply before any mapping. A G7ZEN reply with G7Zen disabled
        // therefore fails first, even if it is also a duplicate.
        return requestExecutor.executeOnContext(call).also { raw ->
            if (raw.serviceLevel == "G7ZEN" && !mapper.isG7ZenEnabled) {
                throw G7ZenDisabledError
            }
            // The DuplicateError carries the server's message text, which may be null.
            if (raw.msg?.msgId == "availabilities_controller.messages.duplicate") {
                throw DuplicateError(message = raw.msg?.value)
            }
        }.let { raw ->
            PreOrderInfo(
                token = raw.token,
                message = raw.msg?.value ?: raw.reason,
                discountCode = raw.discountCode?.let(DiscountCodeMapper::toDiscountCodeModel),
                delay = raw.delay?.let { Duration.ofMinutes(it.toLong()) },
                isDuplicated = raw.duplicate?.let(mapper.twsBooleanMapper::parse) ?: false,
                creditCardStatus = when {
                    // Without a card id the status is Missing. Otherwise, a token in the reply
                    // marks the card Valid and a missing token marks it Invalid. For example, a
                    // loaded card with a null reply token gives Invalid(cardId).
                    creditCardId == null -> PreOrderInfo.CreditCardStatus.Missing
                    raw.token != null -> PreOrderInfo.CreditCardStatus.Valid(cardId = creditCardId)
                    else -> PreOrderInfo.CreditCardStatus.Invalid(cardId = creditCardId)
                },
                isCreditCardRequired = raw.isCardMandatory?.let(mapper.twsBooleanMapper::parse) ?: false,
                isG7Zen = raw.serviceLevel == "G7ZEN",
                showcasedVehicleId = if (!mapper.isShowcasedVehicleEnabled) null else {
                    raw.showcasedVehicle?.showcasedVehicleId
                },
                rideDuration = raw.rideDuration?.let { Duration.ofMinutes(it.toLong()) },
                ridePrices = raw.prices?.let { raw ->
                    PreOrderInfo.RidePrices(
                        minEstimatedMeteredPrice = raw.estimatedMeterPrice?.min?.toDoubleOrNull(),
                        maxEstimatedMeteredPrice = raw.estimatedMeterPrice?.max?.toDoubleOrNull(),
                        optionPrice = raw.serviceLevelPrice?.toDoubleOrNull(),
                        briroTecPrice = raw.briroTecPrice?.toDoubleOrNull(),
                    )
                },
                hasCreditCardRequiredNoShowWarning = raw.msg?.msgId ==
                        "gp_cmd.messages.credit_card_required_no_show",
            )
        }
    }
}
