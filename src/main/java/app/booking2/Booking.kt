package app.booking2

import java.time.ZonedDateTime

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

    val startTime: ZonedDateTime? get() = (prebookedDate as? BookingPrice.ScheduledStatus)?.scheduledDate

    val dateTimeActualEnd: ZonedDateTime? get() = tripDate

    val isRatable: Boolean get() = status == BookingStatus.FINISHED && rating != null

    val userFriendlyState: UserFriendlyState?
        get() = when (status) {
            BookingStatus.OPEN, BookingStatus.UNASSIGNED -> UserFriendlyState.PROCESSING
            BookingStatus.PENDING -> UserFriendlyState.PENDING
            BookingStatus.BOOKED -> UserFriendlyState.BOOKED
            BookingStatus.ABOARD -> UserFriendlyState.ABOARD
            else -> null
        }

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
        fun isTransportHub() = addressType == AddressType.AIRPORT || addressType == AddressType.TRAIN_STATION

        enum class AddressType { STREET_ADDRESS, CONNECT, AIRPORT, TRAIN_STATION, EVENT, LA_DEFENSE }
    }

    sealed class BookingPrice {
        data class ScheduledStatus(val scheduledDate: ZonedDateTime?) : BookingPrice()
        data object Unscheduled : BookingPrice()
        data object Unknown : BookingPrice()
    }

    sealed class BookingPartner {
        data class Known(val name: String?, val isActive: Boolean) : BookingPartner()
        data class WithId(val id: String) : BookingPartner()
        data object Unknown : BookingPartner()
    }

    enum class BookingStatus {
        PENDING, ASSIGNED, UNASSIGNED, ABOARD, FINISHED, CANCELLED, NO_SHOW, ERROR, BOOKED, NO_TAXI, UNKNOWN, OPEN
    }

    enum class BookingPhase { OTHER, FIRST_STAGE_UNASSIGNED, SECOND_STAGE_UNASSIGNED, THIRD_STAGE_UNASSIGNED }

    enum class UserFriendlyState { PROCESSING, PENDING, BOOKED, ABOARD }

    data class BookingDetailInput(
        val passenger: Passenger? = null,
        val driverInstruction: String? = null,
        val coffeeOnBoard: Boolean? = null,
        val clubG7Id: String? = null,
        val clubGpId: String? = null,
        val pickUp: Destination? = null,
    )
}
