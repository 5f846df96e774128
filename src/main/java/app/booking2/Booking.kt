/*
 * Holds one booking as the server describes it, plus read-only getters that return the same stored
 * fields under other names. For example, pickup and pickUpAddress both read
 * departureBookingAddress, and payment reads paiment. Nested types carry the address, the sealed
 * scheduling and partner states, the status enums and the input of an edit. Two getters derive new
 * values: startTime comes from the scheduling state, and userFriendlyState groups the statuses.
 */
package app.booking2

import java.time.ZonedDateTime

/**
 * equals, hashCode and copy() use only the constructor properties. The aliases below are getters,
 * so they always follow the current values and add nothing to equality.
 */
data class Booking(
    val id: String,
    val departureBookingAddress: BookingAddress,
    val destinationBookingAddress: BookingAddress?,
    val vehicle: Vehicle2?,
    val additionalOptions: List<VehicleOption>?,
    val briroTec: BriroTec?,
    val taxi: Taxi?,
    val passenger: Passenger,
    val eta: Int,
    val tripDate: ZonedDateTime?,
    val prebookedDate: BookingPrice,
    val commandDate: ZonedDateTime?,
    val status: BookingStatus,
    val payementLabel: String?,
    val tripId: String?,
    val isEditable: Boolean,
    val isCancellable: Boolean,
    val comment: String?,
    val note: String?,
    val reference: String?,
    val clientServicePhone: String?,
    val driverPhone: String?,
    val rating: BookingRating?,
    val paiment: BookingPayment?,
    val isConnect: Boolean,
    val discountCode: DiscountCode?,
    val partnerDetails: BookingPartner,
    val isCoffeeRequested: Boolean,
    val billReference: String?,
    val cptUrl: UserOption?,
    val cptAmount: UserOption?,
    val transportInfo: Transport?,
) {
    val bookingId: String get() = id

    val partner: BookingPartner get() = partnerDetails

    /**
     * Only a ScheduledStatus yields a date. Unscheduled and Unknown give null, and so does a
     * ScheduledStatus whose scheduledDate is itself null.
     */
    val startTime: ZonedDateTime? get() = (prebookedDate as? BookingPrice.ScheduledStatus)?.scheduledDate

    /**
     * Reads tripDate as it is; no separate end time is stored.
     */
    val dateTimeActualEnd: ZonedDateTime? get() = tripDate

    /**
     * True only for a FINISHED booking whose rating object is present. A FINISHED booking with
     * rating null gives false, and so does any other status.
     */
    val isRatable: Boolean get() = status == BookingStatus.FINISHED && rating != null

    /** The booking's payment, as the edit use cases read it (cardId). */
    val payment: BookingPayment? get() = paiment

    /** The planned date of the booking (a ScheduledStatus for a booking for later). */
    val price: BookingPrice get() = prebookedDate

    val vehicleOptions: List<VehicleOption>? get() = additionalOptions

    /** The ids of the booking's options. */
    val options: List<String>? get() = additionalOptions?.map { it.id }

    /** The drop-off address, if any. */
    val address: BookingAddress? get() = destinationBookingAddress

    /**
     * pickup and destination return the same objects as departureBookingAddress and
     * destinationBookingAddress; address returns that destination too.
     */
    val pickup: BookingAddress get() = departureBookingAddress

    val destination: BookingAddress? get() = destinationBookingAddress

    /** The pick-up address under the id the server knows it by. */
    val pickUpAddress: AddressRef get() = AddressRef(departureBookingAddress.id.orEmpty())

    /** The pick-up address re-sent with an edit (the order's service address). */
    val serviceVehicle: AddressRef get() = pickUpAddress

    /**
     * Wraps an address id alone. pickUpAddress builds one from the pick-up id and uses an empty
     * string when that id is null.
     */
    data class AddressRef(val id: String)

    /**
     * OPEN and UNASSIGNED both map to PROCESSING. The seven unlisted statuses (ASSIGNED, FINISHED,
     * CANCELLED, NO_SHOW, ERROR, NO_TAXI, UNKNOWN) give null, so callers must handle a missing
     * state.
     */
    val userFriendlyState: UserFriendlyState?
        get() = when (status) {
            BookingStatus.OPEN, BookingStatus.UNASSIGNED -> UserFriendlyState.PROCESSING
            BookingStatus.PENDING -> UserFriendlyState.PENDING
            BookingStatus.BOOKED -> UserFriendlyState.BOOKED
            BookingStatus.ABOARD -> UserFriendlyState.ABOARD
            else -> null
        }

    /**
     * Implements java.io.Serializable. Every field except addressType may be null, so readers must
     * handle a missing id, location or label.
     */
    data class BookingAddress(
        val id: String?,
        val location: Coordinates?,
        val label: String?,
        val streetNumber: String?,
        val streetSuffix: String?,
        val street: String?,
        val city: String?,
        val postalCode: String?,
        val country: Country?,
        val addressType: AddressType,
        val meetingPoint: BookingMeetingPoint?,
    ) : java.io.Serializable {
        /**
         * True for AIRPORT and TRAIN_STATION only; EVENT and LA_DEFENSE addresses do not count
         * here.
         */
        fun isTransportHub() = addressType == AddressType.AIRPORT || addressType == AddressType.TRAIN_STATION

        enum class AddressType { STREET_ADDRESS, CONNECT, AIRPORT, TRAIN_STATION, EVENT, LA_DEFENSE }
    }

    /**
     * Sealed, so a when over it can be exhaustive. ScheduledStatus carries an optional date, while
     * Unscheduled and Unknown carry nothing.
     */
    sealed class BookingPrice {
        data class ScheduledStatus(val scheduledDate: ZonedDateTime?) : BookingPrice() {
            val date: ZonedDateTime? get() = scheduledDate
        }
        data object Unscheduled : BookingPrice()
        data object Unknown : BookingPrice()
    }

    /**
     * Known carries a name and an active flag, WithId only an id, and Unknown nothing, so callers
     * must branch on the subtype to read any of them.
     */
    sealed class BookingPartner {
        data class Known(val name: String?, val isActive: Boolean) : BookingPartner()
        data class WithId(val id: String) : BookingPartner()
        data object Unknown : BookingPartner()
    }

    /**
     * The order of the constants fixes their ordinal values, so reordering them changes anything
     * that stores or compares ordinals.
     */
    enum class BookingStatus {
        PENDING, ASSIGNED, UNASSIGNED, ABOARD, FINISHED, CANCELLED, NO_SHOW, ERROR, BOOKED, NO_TAXI, UNKNOWN, OPEN
    }

    enum class BookingPhase { OTHER, FIRST_STAGE_UNASSIGNED, SECOND_STAGE_UNASSIGNED, THIRD_STAGE_UNASSIGNED }

    enum class UserFriendlyState { PROCESSING, PENDING, BOOKED, ABOARD }

    /**
     * Every field defaults to null, so an edit can set only the fields it changes. The getters
     * below return pickupTime, dropOff and pickUp under further names.
     */
    data class BookingDetailInput(
        val passenger: Passenger? = null,
        val driverInstruction: String? = null,
        val coffeeOnBoard: Boolean? = null,
        val clubG7Id: String? = null,
        val clubGpId: String? = null,
        val pickUp: Destination? = null,
        val dropOff: Destination? = null,
        val pickupTime: ZonedDateTime? = null,
        val vehicle: Vehicle2? = null,
        /** The id of the option chosen in the edit. */
        val option: String? = null,
        val briroTec: BriroTec? = null,
        val promoCode: String? = null,
    ) {
        val date: ZonedDateTime? get() = pickupTime
        val desiredDate: ZonedDateTime? get() = pickupTime
        val destination: Destination? get() = dropOff
        val pickup: Destination? get() = pickUp
        /** The edited option's id, under which UpdateBookingUseCase finds the vehicle's option. */
        val serviceLevelId: String? get() = option
    }
}
