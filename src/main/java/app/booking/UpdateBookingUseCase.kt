/*
 * Updates an existing scheduled booking by building a new order from the edited properties and
 * sending it to the booking repository. Each value comes from the edited properties first and
 * falls back to the stored booking. The order of steps is fixed: payment method, vehicle, current
 * card, pickup validation, date, address ids, order submission, booking write, and an optional
 * login resync. Server errors about invalid references become ReferenceError. On GP, a change in
 * the terms-of-use version triggers a login resync whose failures are ignored.
 */
package app.booking

import app.account2.isAbo
import app.account2.isGp
import app.address3.AddressResolver
import app.booking2.Booking
import app.booking2.Booking.BookingDetailInput
import app.booking2.Booking.BookingPartner
import app.booking2.Booking.BookingPrice
import app.booking2.Credentials
import app.booking2.DropOffOption
import app.booking2.OrderCart
import app.booking2.Schedule
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.VersionParser
import brand.AppBrand
import app.core.ApiError
import app.core.BaseError
import app.core.OperatorChangeForbidden
import app.core.ReferenceError
import app.flow.firstValue
import app.logging.Logger2
import app.payment.CreditCardStateUseCase
import app.repository2.BookingRepository
import app.repository2.OrderRepository
import app.repository2.SupportedAreaRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import kotlin.coroutines.cancellation.CancellationException
import account.update.UserSyncUseCase
import tip.GetCreditCardInfoUseCase

/**
 * Holds only its collaborators, so the same instance can run any number of updates.
 */
class UpdateBookingUseCase(
    private val appBrand: AppBrand,
    logger: Logger2,
    private val getCreditCardStateInteractor: CreditCardStateUseCase,
    private val userRepository: UserRepository,
    private val userLoginWithSynchronizationCoordinator: UserSyncUseCase,
    private val orderRepository: OrderRepository,
    private val bookingRepository: BookingRepository,
    private val getUserCurrentCreditCardInteractor: GetCreditCardInfoUseCase,
    private val orderAddressValidator: AddressResolver,
    private val taxiRepository: SupportedAreaRepository
) : UseCase<UpdateBookingUseCase.Request, UpdateBookingUseCase.Response>(logger) {

    /**
     * Throws IllegalArgumentException when neither the edit nor the booking supplies a vehicle, or
     * when no date can be found.
     */
    override suspend fun doExecute(arguments: Request): Response {
        val b = arguments.booking
        val editProperties = arguments.editedProperties

        val currentUser = userRepository.userState.firstValue()
        val currentPartnerId = (b.partner as? BookingPartner.WithId)?.id

        // On ABO the payment is always a subscription, whatever card the booking holds. Otherwise
        // a stored card id leads to card payment, and a missing one leads to on-board payment. The
        // edited promo code takes precedence over the booking's discount code.
        val paymentMethod = if (appBrand.isAbo()) {
            OrderCart.PaymentMethod.SubscriptionPayment
        } else {
            val cardId = b.payment?.cardId
            if (cardId != null) {
                val maybeCardState =
                    getCreditCardStateInteractor.executeSafely(currentUser)
                // A failed card-state lookup is only logged, so the card payment goes ahead with a
                // null state.
                maybeCardState.leftOrNull()?.also {
                    logger.verbose("Non fatal error during credit card state retrieve : $it")
                }
                OrderCart.PaymentMethod.CreditCardPayment(
                    cardId,
                    maybeCardState.rightOrNull(),
                    editProperties.promoCode ?: b.discountCode?.code,
                    null
                )
            } else {
                OrderCart.PaymentMethod.OnBoardPayment
            }
        }

        val vehicle = editProperties.vehicle
            ?: b.vehicle
            ?: throw IllegalArgumentException("cannot update without a vehicle")

        // Unlike the state lookup above, a failure here aborts the update by rethrowing the error.
        // requireNotNull also fails when neither side holds a value.
        val currentCardResult = getUserCurrentCreditCardInteractor.executeSafely(Unit)
        currentCardResult.leftOrNull()?.let { throw it }
        val currentCardInfo = requireNotNull(currentCardResult.rightOrNull())
        val cardState = currentCardInfo.creditCardState

        // Runs before any order is submitted, so a forbidden operator change stops the update
        // before anything is written.
        validateBooking(arguments)

        // A booking whose price is not ScheduledStatus can be updated only if the edit supplies a
        // date. The result is always scheduled as Later.
        val bookingDate = editProperties.date ?: (b.price as? BookingPrice.ScheduledStatus)?.date
        ?: throw IllegalArgumentException("cannot update a immediate booking")

        val bookingSchedule = Schedule.Later(bookingDate)

        val pickUpAddressId = getPickUpAddressId(arguments)
        val dropOffAddressId = getDropOffAddressId(arguments)

        // If both sources are null, find matches only an option whose serviceLevelId is also null.
        // Otherwise vehicleOption stays null.
        val serviceLevelId = editProperties.serviceLevelId
            ?: b.vehicleOptions?.firstOrNull()?.serviceLevelId

        val vehicleOption = vehicle.options.find { it.serviceLevelId == serviceLevelId }

        // For example, a van with maxPassengerCount 6 submits 6, while any other vehicle always
        // submits 1.
        val passengerCount = if (vehicle.isVanServiceLevel) {
            vehicle.maxPassengerCount
        } else {
            1
        }

        val preOrder = orderRepository.submitOrder(
            user = currentUser,
            isPreOrder = false,
            schedule = bookingSchedule,
            pickUpAddressId = pickUpAddressId,
            dropOffAddressId = dropOffAddressId,
            vehicle = vehicle,
            vehicleOption = vehicleOption,
            passengerCount = passengerCount,
            partnerId = currentPartnerId,
            cardStatus = cardState,
            paymentMethod = paymentMethod,
            discountCode = editProperties.briroTec
        )

        // preOrder carries the result of submitOrder into the booking write, together with the
        // untouched original booking and the edits.
        val updated = try {
            bookingRepository.createBooking(
                user = currentUser,
                preOrderInfo = preOrder,
                bookingToUpdate = b,
                mutableBooking = editProperties,
                acceptedTermsOfUse = arguments.acceptedTermsOfUse
            )
        } catch (error: BaseError) {
            // Only a ServerError whose g7ErrorId starts with the invalid_ref prefix is mapped.
            // Every other BaseError is rethrown unchanged, and other exception types are not
            // caught here.
            if (
                error is ApiError.ServerError &&
                error.g7ErrorId?.startsWith("abo_user.exceptions.invalid_ref") == true
            ) {
                throw ReferenceError(error.userFriendlyMessage)
            } else {
                throw error
            }
        }

        // If terms of use has changed and we're on GP, re login
        val oldSemanticVersion = currentUser.terms?.version?.let { t ->
            VersionParser.parse(t)
        }
        // A user with no stored terms has a null old version, so any non-null accepted version
        // triggers the resync. When both versions are null, no resync happens.
        if (appBrand.isGp() &&
            oldSemanticVersion != arguments.acceptedTermsOfUse) {
            synchronizeLogin(currentUser)
        }

        // The warning flag comes from the pre-order, not from the updated booking.
        return Response(
            booking = updated,
            hasCreditCardRequiredNoShowWarning = preOrder.hasCreditCardRequiredNoShowWarning
        )
    }

    /**
     * Returns at once when the pickup is unchanged, so an edit that changes only the drop-off
     * skips the area check. The drop-off location falls back to the booking's stored address.
     */
    private suspend fun validateBooking(arguments: Request) {
        val b = arguments.booking
        val editProperties = arguments.editedProperties

        val pickUp = editProperties.pickUp ?: return
        val dropOff = editProperties.dropOff

        val dropOffLocation = dropOff?.location ?: b.address?.location
        val pickUpLocation = pickUp.address.location
        // An unknown partner is accepted only when the app's own operator serves the ride (WithDropOff). A booking
        // with a partner id is accepted only when that id is among the partners able to serve the
        // drop-off.
        when (val partner = b.partner) {
            is BookingPartner.Unknown -> {
                // The area is fetched from the edited pickup and the chosen drop-off location,
                // which may be null.
                val r = taxiRepository.fetchSupportedArea(pickUpLocation, dropOffLocation)
                when (r) {
                    is DropOffOption.Available.WithDropOff -> Unit
                    is DropOffOption.Available.ByPartner -> throw OperatorChangeForbidden.instance
                    is DropOffOption.Unavailable -> throw OperatorChangeForbidden.instance
                }
            }
            is BookingPartner.WithId -> {
                val r = taxiRepository.fetchSupportedArea(pickUpLocation, dropOffLocation)
                when (r) {
                    is DropOffOption.Available.WithDropOff -> throw OperatorChangeForbidden.instance
                    is DropOffOption.Available.ByPartner -> {
                        // The booking's partner must be one of those able to serve the new drop-off
                        if (partner.id !in r.partners.map { it.id }) {
                            throw OperatorChangeForbidden.instance
                        }
                    }
                    is DropOffOption.Unavailable -> throw OperatorChangeForbidden.instance
                }
            }
            is BookingPartner.Known -> Unit
        }
    }

    /**
     * Returns the resolved id of the edited drop-off, falling back to the stored address id. The
     * result is null when the booking has no address and resolution yields no id.
     */
    private suspend fun getDropOffAddressId(arguments: Request): String? {
        val dropOff = arguments.editedProperties.dropOff
        if (dropOff != null) {
            val resolved = orderAddressValidator.resolveAddress(
                location = dropOff,
                addressResource = null
            )
            resolved.id?.let { return it }
        }
        return arguments.booking.address?.id
    }

    /**
     * Never returns null: without an edited pickup, or when resolution yields no id, it uses the
     * stored pickup address id.
     */
    private suspend fun getPickUpAddressId(arguments: Request): String {
        val pickUp = arguments.editedProperties.pickUp
            ?: return arguments.booking.pickUpAddress.id
        val resolved = orderAddressValidator.resolveAddress(
            location = pickUp,
            addressResource = null
        )
        return resolved.id ?: arguments.booking.pickUpAddress.id
    }

    /**
     * Rethrowing CancellationException lets coroutine cancellation propagate, while every other
     * failure is dropped.
     */
    private suspend fun synchronizeLogin(user: User) {
        // Failures are ignored: the update already succeeded
        runCatching {
            userLoginWithSynchronizationCoordinator.fetchAndSyncUser(
                credentials = Credentials(
                    username = user.username,
                    password = user.password
                )
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * acceptedTermsOfUse is passed to the booking write and compared with the user's stored terms
     * version.
     */
    data class Request(
        val booking: Booking,
        val editedProperties: BookingDetailInput,
        val acceptedTermsOfUse: SemanticVersion?
    )

    /**
     * booking is the result returned by the repository, not the request's original booking.
     */
    data class Response(
        val booking: Booking,
        val hasCreditCardRequiredNoShowWarning: Boolean
    )
}
