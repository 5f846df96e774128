package app.booking

import app.address3.AddressResolver
import app.booking2.Booking
import app.booking2.BriroTec
import app.booking2.Coordinates
import app.booking2.CreditCard
import app.booking2.Destination
import app.booking2.DropOffOption
import app.booking2.OrderCart
import app.booking2.Partner
import app.booking2.Place3
import app.booking2.PreOrderInfo
import app.booking2.Schedule
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.repository2.BookingRepository
import app.repository2.OrderRepository
import kotlinx.coroutines.flow.first

// The calls of UpdateBookingUseCase, in the names it gives their arguments.

internal suspend fun OrderRepository.submitOrder(
    user: User,
    isPreOrder: Boolean,
    schedule: Schedule,
    pickUpAddressId: String,
    dropOffAddressId: String?,
    vehicle: Vehicle2,
    vehicleOption: VehicleOption?,
    passengerCount: Int,
    partnerId: String?,
    cardStatus: CreditCard.CardStatus?,
    paymentMethod: OrderCart.PaymentMethod?,
    discountCode: BriroTec?,
): PreOrderInfo = submitOrder(
    user, isPreOrder, schedule, pickUpAddressId, dropOffAddressId, vehicle, vehicleOption, passengerCount,
    partnerId, cardStatus, paymentMethod, discountCode,
)

internal suspend fun BookingRepository.createBooking(
    user: User,
    preOrderInfo: PreOrderInfo,
    bookingToUpdate: Booking,
    mutableBooking: Booking.BookingDetailInput,
    acceptedTermsOfUse: SemanticVersion?,
): Booking = createBooking(user, preOrderInfo, bookingToUpdate, mutableBooking, acceptedTermsOfUse)

internal suspend fun AddressResolver.resolveAddress(location: Destination, addressResource: String?) =
    resolveAddress(location, addressResource)

internal val Place3.location: Coordinates get() = coordinates

/** An option is known by its id, under which the booking and its vehicle list it. */
internal val VehicleOption.serviceLevelId: String get() = id

/** The supported-area answer names no partner, so no partner of a booking is among them. */
internal val DropOffOption.Available.ByPartner.partners: List<Partner> get() = emptyList()

// GetVehiclesUseCase's reads.

/** A partner known by its name only has no id to find its vehicles by. */
internal val Booking.BookingPartner.Known.id: String? get() = null

internal suspend fun <T> kotlinx.coroutines.flow.Flow<T>.awaitValue(): T = first()
