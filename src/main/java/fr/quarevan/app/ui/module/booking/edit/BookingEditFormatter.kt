/*
 * Turns booking destinations and dates into display strings for the booking edit screen. Extension
 * properties choose a label for each destination kind. formatDateTime renders a date in the
 * partner's resolved zone and appends a time-zone warning. A companion helper rebuilds a point of
 * interest around a chosen meeting point, and no state is shared beyond the injected resources and
 * formatters.
 */
package fr.quarevan.app.ui.module.booking.edit

import android.content.res.Resources
import brand.AppBrand
import app.timezone2.TimeZoneWarningFormatter
import app.booking2.Destination
import app.booking2.Partner
import fr.quarevan.app.R
import meetingpoint.MeetingPoint
import app.tripdate.labels.StringResolver
import text.join
import app.timezone.ZoneIdResolver
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class BookingEditFormatter(
    private val resources: Resources,
    private val referenceUiMapper: StringResolver,
    private val appBrand: AppBrand,
    private val bookingOrderDateSuffixFactory: TimeZoneWarningFormatter,
    private val timeZoneDisplayMapper: ZoneIdResolver,
    private val shortDateFormat: DateTimeFormatter,
    private val shortTimeFormat: DateTimeFormatter,
) {

    /**
     * For a saved user address, the user's own name wins unless it is null or blank, so a name of
     * "  " falls back to the address name.
     */
    val Destination.displayName: String?
        get() = when (this) {
            is Destination.OnAddress -> address.name
            is Destination.OnPoi -> poi.name
            is Destination.OnUserAddress -> userAddress.let { savedAddress ->
                savedAddress.name.takeUnless { it.isNullOrBlank() } ?: savedAddress.address.name
            }
        }

    /**
     * @return the pickup point of a point of interest's meeting point, null for plain addresses
     */
    val Destination.displayNameForFixedPoi: String?
        get() = when (this) {
            is Destination.OnAddress -> null
            is Destination.OnPoi -> meetingPoint?.pickupPoint
            is Destination.OnUserAddress -> userAddress.let { savedAddress ->
                val name = savedAddress.name
                // The address name is returned only when a non-blank custom name differs from it:
                // name "Home" with address " home " yields null, while "Home" with "1 Main St"
                // yields "1 Main St".
                val address = savedAddress.address.name
                // Names are compared trimmed and case-insensitively
                if (!name.isNullOrBlank() && name.trim().lowercase() != address?.trim()?.lowercase()) {
                    address
                } else {
                    null
                }
            }
        }

    /**
     * withZoneSameLocal keeps the wall-clock date and time and only swaps the zone, so 10:00 at
     * UTC+1 stays 10:00 in the partner zone instead of being shifted.
     */
    fun formatDateTime(partner: Partner, value: ZonedDateTime): String {
        val zoneId = timeZoneDisplayMapper.resolveZoneId(partner)
        return resources.getString(
            R.string.common_tripDate,
            shortDateFormat.format(value.withZoneSameLocal(zoneId)),
            shortTimeFormat.format(value.withZoneSameLocal(zoneId)),
        ).join(bookingOrderDateSuffixFactory.formatWarning(partner))
    }

    companion object {
        /**
         * Returns a copy of the POI using the selected meeting point, with flight or train details
         * when the meeting point is a transport one.
         */
        fun Destination.OnPoi.withMeetingPoint(meetingPoint: MeetingPoint): Destination.OnPoi {
            // Null for non-transport meeting points, and also when the number is null, which
            // leaves transportInformation null.
            val transport = meetingPoint as? MeetingPoint.Transport
            val meetingPointName = meetingPoint.label
            // The label becomes both the name and the pickup point, and all pickup and course
            // flags are set to true. Only the reduced-mobility flag is carried over from the
            // previous meeting point, and it defaults to false when there was none.
            return copy(
                meetingPoint = destination.MeetingPoint(
                    id = meetingPoint.id,
                    name = meetingPointName,
                    icon = null,
                    pickupPoint = meetingPointName,
                    pickupHandler = destination.MeetingPoint.PickupHandler.DefaultHandler,
                    isPickupEnable = true,
                    isDropoffOnlyEnable = true,
                    isSharedCourseCompliant = true,
                    isNormalCourseCompliant = true,
                    isPersonWithReducedMobilityCompliant = this.meetingPoint?.isPersonWithReducedMobilityCompliant ?: false,
                ),
                transportInformation = transport?.number?.let { number ->
                    when (transport.type) {
                        // Airport transports become flight info, and every other transport type
                        // becomes train info, both keeping the number and the origin.
                        MeetingPoint.TransportType.AIRPORT -> Destination.OnPoi.TransportInfo.FlightInfo(
                            flightNumber = number,
                            origin = transport.origin,
                        )
                        else -> Destination.OnPoi.TransportInfo.TrainInfo(
                            trainNumber = number,
                            origin = transport.origin
                        )
                    }
                },
            )
        }
    }
}
