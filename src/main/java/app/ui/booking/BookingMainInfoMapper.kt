/*
 * Turns a booking into the models its screens show. map builds the main info from the detail: a
 * mode-dependent status line, each address merged with its matched favourite, a local planned date
 * and, unless compact, the taxi. mapMainInfo is map at full size with the meeting point gated by a
 * flag; mapDetails builds the detail rows and payment, with amounts in euros in the French format.
 */
package app.ui.booking

import android.content.res.Resources
import app.booking2.Booking
import app.booking2.BookingInfo
import app.booking2.UserAddress
import app.meeting.MeetingPointId
import app.ui.compose3.BookingDetailsUiModel
import app.ui.compose3.PassengerUiModel
import app.ui.compose3.PaymentUiModel
import java.text.NumberFormat
import fr.quarevan.app.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Maps a booking to the main info its card, its detail, its tracking and its confirmation show:
 * status, departure and arrival, planned date and taxi.
 */
class BookingMainInfoMapper(
    private val resources: Resources,
    private val taxiMapper: BookingTaxiUiMapper,
    private val isBookingsScreen: Boolean,
    private val mode: Mode,
) {
    /**
     * Which screen is served: BOOKING_CONFIRMATION drops the status, and every mode but BOOKINGS
     * passes true to the taxi mapper.
     */
    enum class Mode { BOOKINGS, BOOKING_DETAILS, TRACKING, BOOKING_CONFIRMATION }

    interface BookingMainInfoMapperFactory {
        fun create(isBookingsScreen: Boolean, mode: Mode): BookingMainInfoMapper
    }

    interface Factory : BookingMainInfoMapperFactory

    /**
     * A compact model leaves out the taxi; a meeting point id, when given, replaces the
     * departure's localization.
     */
    fun map(bookingInfo: BookingInfo, isCompact: Boolean, meetingPointId: String?): BookingMainInfoUiModel {
        val detail = bookingInfo.bookingDetail
        val booking = detail.booking
        // statusDescription is always null here; arrival is null without a destination, and the
        // taxi is null when compact or absent.
        return BookingMainInfoUiModel(
            status = statusOf(booking),
            statusDescription = null,
            departure = booking.departureBookingAddress.toUiModel(detail.departureFavorite, meetingPointId),
            arrival = booking.destinationBookingAddress?.toUiModel(detail.arrivalFavorite, null),
            plannedDate = plannedDate(booking),
            taxi = if (isCompact) null else booking.taxi?.let { with(taxiMapper) { it.toTaxiUiModel(mode != Mode.BOOKINGS) } },
        )
    }

    /** The detail's main info: the full model, with the departure's meeting point when known. */
    fun mapMainInfo(bookingInfo: BookingInfo, isMeetingPointButtonDisplayed: Boolean, meetingPointId: MeetingPointId?): BookingMainInfoUiModel =
        map(bookingInfo, isCompact = false, meetingPointId = meetingPointId?.value?.takeIf { isMeetingPointButtonDisplayed })

    /** The detail's rows: reference, passenger, vehicle, price, options, comment and payment. */
    fun mapDetails(booking: Booking, vehiclePrice: Double?): BookingDetailsUiModel {
        // French currency format, so 12.5 comes out as 12,50 followed by the euro sign; every
        // amount below uses it.
        val currency = NumberFormat.getCurrencyInstance(java.util.Locale.FRANCE)
        // Option labels joined by comma and space, e.g. Baby seat and Pet give 'Baby seat, Pet'; a
        // null or empty list gives null.
        val options = booking.additionalOptions.orEmpty().joinToString(", ") { it.label }.ifEmpty { null }
        // No payment info means no payment model; totalAmount fills both total and paid, and the
        // model is detailed only with a fare amount.
        val payment = booking.paiment?.let { paid ->
            PaymentUiModel(
                paymentMean = paid.label,
                isDetailed = paid.fareAmount != null,
                totalAmount = paid.totalAmount?.let(currency::format),
                paidAmount = paid.totalAmount?.let(currency::format),
                tripAmount = paid.fareAmount?.let(currency::format),
                optionsAmountLabel = null,
                optionsAmount = null,
                briroTecAmount = null,
                reductionAmount = null,
                tipAmount = paid.tipAmount?.let(currency::format),
            )
        }
        // The number falls back to the id without a reference; most show flags follow whether
        // their value is non-null, and a blank comment is hidden too.
        return BookingDetailsUiModel(
            bookingNumber = booking.reference ?: booking.id,
            showBookingNumber = true,
            passenger = PassengerUiModel(booking.passenger.name.orEmpty(), booking.passenger.phone),
            showPhoneNumber = booking.passenger.phone != null,
            vehicle = booking.vehicle?.label,
            showVehicle = booking.vehicle != null,
            vehiclePrice = vehiclePrice?.let(currency::format),
            showVehiclePrice = vehiclePrice != null,
            vanPassenger = null,
            showVanPassenger = false,
            options = options,
            showOptions = options != null,
            aboNotifyOption = null,
            showAboNotifyOption = false,
            aboWaitOption = null,
            showAboWaitOption = false,
            reference = booking.reference,
            showReference = booking.reference != null,
            taxiCode = booking.taxi?.code,
            showTaxiCode = booking.taxi?.code != null,
            comment = booking.comment,
            showComment = !booking.comment.isNullOrBlank(),
            briroTec = booking.briroTec?.label,
            showBriroTec = booking.briroTec != null,
            showBriroTecPrice = false,
            briroTecPrice = null,
            payment = payment,
            showPaymentMean = payment != null,
            showPriceDetail = payment?.isDetailed == true,
        )
    }

    private fun statusOf(booking: Booking): StatusInfo? {
        // The bookings list of past rides and the confirmation show no status line.
        if (mode == Mode.BOOKING_CONFIRMATION) return null
        // A when expression with no else, so every status needs its own string for this to
        // compile.
        val res = when (booking.status) {
            Booking.BookingStatus.PENDING -> R.string.booking_status_pending
            Booking.BookingStatus.ASSIGNED -> R.string.booking_status_assigned
            Booking.BookingStatus.UNASSIGNED -> R.string.booking_status_unassigned
            Booking.BookingStatus.ABOARD -> R.string.booking_status_aboard
            Booking.BookingStatus.FINISHED -> R.string.booking_status_finished
            Booking.BookingStatus.CANCELLED -> R.string.booking_status_cancelled
            Booking.BookingStatus.NO_SHOW -> R.string.booking_status_no_show
            Booking.BookingStatus.ERROR -> R.string.booking_status_error
            Booking.BookingStatus.BOOKED -> R.string.booking_status_booked
            Booking.BookingStatus.NO_TAXI -> R.string.booking_status_no_taxi
            Booking.BookingStatus.UNKNOWN -> R.string.status13
            Booking.BookingStatus.OPEN -> R.string.booking_status_open
        }
        // Only NO_TAXI and ERROR are highlighted; a CANCELLED booking, say, keeps its title
        // unhighlighted.
        val highlighted = booking.status == Booking.BookingStatus.NO_TAXI || booking.status == Booking.BookingStatus.ERROR
        return StatusInfo(booking.status, resources.getString(res), highlighted)
    }

    /**
     * Uses the start time, else the order date, in the device's zone; with neither it returns null
     * and no date row is shown.
     */
    private fun plannedDate(booking: Booking): CharSequence? {
        val date = booking.startTime ?: booking.commandDate ?: return null
        // The instant is kept, so 08:00 UTC shows as 10:00 on a device set to Paris in summer.
        val local = date.withZoneSameInstant(ZoneId.systemDefault())
        return resources.getString(
            R.string.booking_planned_date,
            local.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
            local.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
        )
    }

    private fun Booking.BookingAddress.toUiModel(favorite: UserAddress?, meetingPointId: String?): AddressUiModel {
        // Non-null parts joined by spaces: 12, null and rue X give '12 rue X'; all null gives a
        // blank string, hence null.
        val streetLine = listOfNotNull(streetNumber, streetSuffix, street).joinToString(" ").ifBlank { null }
        // Only a PERSONAL favourite counts as favourite, though a favourite of any kind still
        // supplies its label and comment.
        val isFavorite = favorite?.kind == UserAddress.AddressOriginKind.PERSONAL
        // The main line falls back from a non-blank favourite label to the address label, the
        // street line, then the no-name string; a given meeting point id replaces the meeting
        // point's label.
        return AddressUiModel(
            id = id,
            main = favorite?.label?.takeIf { it.isNotBlank() } ?: label ?: streetLine ?: resources.getString(R.string.general_no_name),
            additional = streetLine,
            postalAddress = listOfNotNull(postalCode, city).joinToString(" ").ifBlank { null },
            description = favorite?.comment,
            marker = null,
            localization = meetingPointId ?: meetingPoint?.label,
            addressKind = when {
                // Favourite is tested first, so a saved address that is also a transport hub is
                // FAVORITE, not POI.
                isFavorite -> AddressUiModel.AddressKind.FAVORITE
                isTransportHub() -> AddressUiModel.AddressKind.POI
                else -> AddressUiModel.AddressKind.OTHER
            },
        )
    }
}
