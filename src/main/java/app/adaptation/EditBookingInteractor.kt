/*
 * Re-submits an existing scheduled booking with edited properties and returns the new trip
 * duration and price estimates. Each edited value takes precedence over the booking's own value,
 * and the booking's value is used when the edit leaves it null. The current user and the credit
 * card state are read first, and both are passed to the order repository with a payment method
 * chosen by brand and stored card. The estimates in the returned order are checked for nulls and
 * mapped into a Response.
 */
package app.adaptation

import app.address3.AddressResolver
import app.booking2.Booking
import app.booking2.Booking.BookingDetailInput
import app.booking2.Booking.BookingPartner
import app.booking2.Booking.BookingPrice.ScheduledStatus
import app.booking2.OrderCart.PaymentMethod
import app.booking2.Schedule
import app.account2.isAbo
import app.booking2.VehicleOption
import app.core.UnexpectedError
import app.flow.firstValue
import app.logging.Logger2
import app.payment.CreditCardStateUseCase
import app.repository2.OrderRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import brand.AppBrand

class EditBookingInteractor(
    logger: Logger2,
    private val appBrand: AppBrand,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val getCreditCardStateInteractor: CreditCardStateUseCase,
    private val orderAddressValidator: AddressResolver,
) :
    UseCase<EditBookingInteractor.Request, EditBookingInteractor.Response>(
        logger
    ) {
    /**
     * Null fields in editedProperties mean "keep the booking's value".
     */
    data class Request(
        val booking: Booking,
        val editedProperties: BookingDetailInput,
    )

    /**
     * Duration is in minutes, optionPrice falls back to 0.0 when the order has no prices, and
     * briroTecPrice may stay null.
     */
    data class Response(
        @JvmField val tripDuration: Int,
        @JvmField val minEstimatedMeteredPrice: Double,
        @JvmField val maxEstimatedMeteredPrice: Double,
        @JvmField val optionPrice: Double,
        @JvmField val briroTecPrice: Double?,
    )

    override suspend fun doExecute(request: Request): Response {
        val user = userRepository.userState.firstValue()
        val originalBooking = request.booking
        /**
         * The edited vehicle wins over the booking's vehicle, and the edit is rejected when
         * neither exists.
         */
        val vehicle =
            request.editedProperties.vehicle ?: originalBooking.vehicle
                ?: throw IllegalArgumentException(
                    "cannot update without a vehicle"
                )
        val partner = originalBooking.partner
        /**
         * Only a partner of type WithId contributes an id, and any other partner yields null.
         */
        val partnerId = (partner as? BookingPartner.WithId)?.id

        val cardStatusResult = getCreditCardStateInteractor.execute(user)
        /**
         * A failed card state lookup aborts the edit before any order is submitted.
         */
        cardStatusResult.error?.let { throw it }
        val cardStatus = cardStatusResult.value

        /**
         * Subscription brands always pay by subscription. Other brands reuse the booking's stored
         * card when it has a card id, and pay on board otherwise.
         */
        val paymentMethod: PaymentMethod = when (appBrand.isAbo) {
            false -> {
                if (originalBooking.payment != null && originalBooking.payment?.cardId != null) {
                    PaymentMethod.CreditCardPayment(
                        cardId = originalBooking.payment!!.cardId!!,
                        cardStatus = cardStatus,
                        discountCode = originalBooking.discountCode?.code,
                        savePaymentMethod = null,
                    )
                } else PaymentMethod.OnBoardPayment
            }

            true -> PaymentMethod.SubscriptionPayment
        }
        /**
         * The edited date wins. Otherwise the date comes from a scheduled price. A booking with
         * neither, such as an immediate one, cannot be edited.
         */
        val desiredDate = request.editedProperties.desiredDate
            ?: (originalBooking.price as? ScheduledStatus)?.date
            ?: throw  java.lang.IllegalArgumentException("cannot update a immediate booking")

        val order = orderRepository.submitOrder(
            user = user,
            immediate = false,
            schedule = Schedule.Later(desiredDate),
            serviceVehicleId = resolveVehicleId(request),
            addressId = validateAddress(request),
            vehicle = vehicle,
            vehicleOption = findVehicleOption(request),
            passengerCount = if (vehicle.isVanServiceLevel()) vehicle.maxPassengerCount else 1,
            partnerId = partnerId,
            cardStatus = cardStatus,
            paymentMethod = paymentMethod,
            briroTec = request.editedProperties.briroTec ?: originalBooking.briroTec
        )
        val tripDuration = order.rideDuration
        val price = order.ridePrices
        /**
         * Checking all four values here lets the non-null assertions below hold.
         */
        if (tripDuration == null || price == null || price.minEstimatedMeteredPrice == null || price.maxEstimatedMeteredPrice == null) {
            throw UnexpectedError("Estimated duration or price shouldn't be null")
        }
        return Response(
            tripDuration = tripDuration.toMinutes().toInt(),
            minEstimatedMeteredPrice = price.minEstimatedMeteredPrice!!,
            maxEstimatedMeteredPrice = price.maxEstimatedMeteredPrice!!,
            optionPrice = order.ridePrices?.optionPrice ?: 0.0,
            briroTecPrice = order.ridePrices?.briroTecPrice
        )
    }

    // Picks the vehicle's option matching the edited option, or the booking's first option.
    private fun findVehicleOption(request: Request): VehicleOption? {
        val option = request.editedProperties.option ?: request.booking.options?.firstOrNull()
        val vehicle = request.editedProperties.vehicle ?: request.booking.vehicle
            ?: throw IllegalArgumentException("cannot update without a vehicle")
        // The option is matched by type against the chosen vehicle's own options, and null is
        // passed on to submitOrder when none match.
        return vehicle.options.firstOrNull { it.type == option }
    }

    /**
     * Resolves the edited destination to an address id. It falls back to the booking's address id
     * when there is no destination or the resolved address has no id, so the result can be null.
     */
    private suspend fun validateAddress(request: Request): String? {
        request.editedProperties.destination?.let {
            orderAddressValidator.resolveAddress(
                coordinates = it,
                accuracy = null,
            ).id?.let {
                return it
            }
        }
        return request.booking.address?.id
    }

    /**
     * The id from resolving the pickup coordinates is returned directly. Without a pickup, or when
     * the resolved address has no id, the booking's service vehicle id is used.
     */
    private suspend fun resolveVehicleId(request: Request): String {
        return request.editedProperties.pickup?.let {
            orderAddressValidator.resolveAddress(
                coordinates = it,
                accuracy = null
            ).id?.let { return it }
        } ?: request.booking.serviceVehicle.id
    }
}
