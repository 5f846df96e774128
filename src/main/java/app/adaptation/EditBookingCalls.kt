/*
 * Extension wrappers for the booking edit flow. They forward order submission and address
 * resolution with their arguments in unchanged order, expose the vehicle's service-level flags in
 * call form, and read either side of an Either as a nullable value.
 */
package app.adaptation

import app.address3.AddressResolver
import app.booking2.BriroTec
import app.booking2.CreditCard
import app.booking2.Destination
import app.booking2.OrderCart
import app.booking2.PreOrderInfo
import app.booking2.Schedule
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.repository2.OrderRepository
import app.usecase.Either

// The calls of EditBookingInteractor, in the names it gives their arguments.

internal suspend fun OrderRepository.submitOrder(
    user: User,
    immediate: Boolean,
    schedule: Schedule,
    serviceVehicleId: String,
    addressId: String?,
    vehicle: Vehicle2,
    vehicleOption: VehicleOption?,
    passengerCount: Int,
    partnerId: String?,
    cardStatus: CreditCard.CardStatus?,
    paymentMethod: OrderCart.PaymentMethod?,
    briroTec: BriroTec?,
): PreOrderInfo = submitOrder(
    user, immediate, schedule, serviceVehicleId, addressId, vehicle, vehicleOption, passengerCount,
    partnerId, cardStatus, paymentMethod, briroTec,
)

internal suspend fun AddressResolver.resolveAddress(coordinates: Destination, accuracy: String?) =
    resolveAddress(coordinates, accuracy)

/**
 * Function forms of the vehicle's service-level properties, so callers can use call syntax.
 */
internal fun Vehicle2.isVanServiceLevel(): Boolean = isVanServiceLevel

internal fun Vehicle2.isZenServiceLevel(): Boolean = isZenServiceLevel

/** An option's kind is its id, as the booking's options are listed. */
internal val VehicleOption.type: String get() = id

/**
 * leftOrNull yields the error side, or null when the Either holds a value; value below is its
 * mirror.
 */
internal val <A, B> Either<A, B>.error: A? get() = leftOrNull()

internal val <A, B> Either<A, B>.value: B? get() = rightOrNull()
