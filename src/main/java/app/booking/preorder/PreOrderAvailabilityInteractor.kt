/*
 * Checks a cart for a scheduled order by requiring a date, pickup and vehicle, reading the user's
 * card state, resolving addresses, and submitting the order through the repository. A successful
 * submit returns Available with the returned info. Server error codes from that work map either to
 * NoTaxiAvailable or to specific domain errors, and any other error is rethrown. The steps run in
 * sequence, each feeding the next.
 */
package app.booking.preorder

import app.booking2.OrderCart
import app.booking2.OrderCart.OrderDesiredDate
import app.booking2.OrderCart.TaxiOperator.Partner as PartnerOperator
import app.booking2.PreOrderInfo
import app.booking2.extractDetails
import app.address3.AddressResolver
import app.core.ApiError
import app.core.BaseError
import app.core.NoTaxiAvailable as CabNotAvailableError
import app.core.G7ZenDisabledError
import app.core.MandatoryDestinationError
import app.core.MessageError
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import tip.GetCreditCardInfoUseCase

/**
 *  Checks whether a pre order can be placed for the given order cart.
 */
class PreOrderAvailabilityInteractor(
    logger: Logger2,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val getUserCurrentCreditCardInteractor: GetCreditCardInfoUseCase,
    private val orderAddressValidator: AddressResolver,
) : UseCase<PreOrderAvailabilityInteractor.Request, PreOrderAvailabilityInteractor.PreOrderResult>(logger) {

    override suspend fun doExecute(params: Request): PreOrderResult {
        val orderCart = params.orderCart

        // These checks run before any lookup or network call; a missing value throws
        // IllegalArgumentException with the given message.
        val orderDate = requireNotNull(orderCart.desiredDate) { "Cannot create a pre order request without desired date" }
        val pickUp = requireNotNull(orderCart.pickUpAddress) { "Cannot create a pre order request without pick up address" }
        val vehicle = requireNotNull(orderCart.vehicle) { "Cannot create a pre order request without a vehicle" }

        // Errors of the credit card lookup are not handled below.
        val creditCardResult = getUserCurrentCreditCardInteractor.executeSafely(Unit)
        // A Left result is rethrown unchanged, so the requireNotNull below only guards the case
        // where neither side holds a value.
        creditCardResult.leftOrNull()?.let { throw it }
        val creditCardInfo = requireNotNull(creditCardResult.rightOrNull())

        val creditCardState = creditCardInfo.creditCardState

        return try {
            val user = userRepository.userState.firstValue()

            val operator = orderCart.taxiOperator
            // The country code comes only from a Partner operator; for any other operator it is
            // null and resolveAddress receives null.
            val countryCode = (operator as? PartnerOperator)?.partner?.country?.code

            val pickupId = orderAddressValidator.resolveAddress(pickUp, countryCode).id
            // Drop-off is optional: without it destinationId stays null and only one address is
            // resolved.
            val destinationId = orderCart.dropOffAddress?.let { destination ->
                orderAddressValidator.resolveAddress(destination, countryCode).id
            }

            val info = orderRepository.submitOrder(
                user,
                params.shouldCheckDuplicates,
                orderDate.toSchedule(),
                pickupId,
                destinationId,
                vehicle,
                orderCart.option,
                orderCart.passengerCount,
                (operator as? PartnerOperator)?.partnerId,
                creditCardState,
                orderCart.paymentMethod,
                orderCart.briroTec,
            )
            PreOrderResult.Available(info)
        } catch (e: BaseError) {
            // This is checked first, so this error never goes through the code mapping below.
            if (e is G7ZenDisabledError) return PreOrderResult.NoTaxiAvailable

            val error = e as? ApiError.ServerError
            // For any error that is not a ServerError, both codes are null, nothing in the when
            // matches, and the else branch rethrows e.
            val propertyCode = error?.g7ErrorId
            val fieldCode = error?.g7ErrorId
            val extraErrorCodes = mutableListOf(
                "cmd.exceptions.cab_not_available",
                "booking.errors.zblock",
            )

            // For a Later date with extracted details, zblock is removed from the list, so a
            // zblock error matches no branch and is rethrown instead of returning NoTaxiAvailable.
            if (orderCart.extractDetails() != null && orderCart.desiredDate is OrderDesiredDate.Later) {
                extraErrorCodes.remove("booking.errors.zblock")
            }

            when {
                // Branches are tried in order and the first match wins; a listed code returns a
                // result instead of throwing.
                extraErrorCodes.contains(fieldCode) -> PreOrderResult.NoTaxiAvailable

                // No cab available
                propertyCode == "cmd.exceptions.cab_not_available" -> throw CabNotAvailableError(e.userFriendlyMessage)

                // Mandatory Destination error
                propertyCode == "booking.errors.destination_mandatory" -> throw MandatoryDestinationError(e.userFriendlyMessage)

                // Discount Code feedback errors
                propertyCode?.startsWith("discount_code.errors") == true -> {
                    // Only the user-friendly message of the original error is kept.
                    throw MessageError.GenericError(e.userFriendlyMessage)
                }

                // All other errors are forwarded
                else -> throw e
            }
        }
    }

    /**
     * shouldCheckDuplicates is passed straight to submitOrder.
     */
    data class Request(val orderCart: OrderCart, val shouldCheckDuplicates: Boolean)

    /**
     * Only these two outcomes are returned; every other outcome leaves doExecute as a thrown
     * error.
     */
    sealed class PreOrderResult {
        data class Available(val info: PreOrderInfo) : PreOrderResult()
        data object NoTaxiAvailable : PreOrderResult()
    }
}
