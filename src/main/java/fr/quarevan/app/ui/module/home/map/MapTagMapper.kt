/*
 * Turns booking destinations into map tag states and meeting-point picker arguments. The instance
 * methods use Android resources and the address formatter to label a destination at its location,
 * with an optional time formatted by a pattern taken from resources. The companion helpers need no
 * instance: they choose a tag's compass side from two locations and map order data and meeting
 * points into picker and transport types.
 */
package fr.quarevan.app.ui.module.home.map

import android.content.res.Resources
import address.AddressFormatter
import app.booking2.Destination
import app.booking2.OrderCart
import fr.quarevan.app.R
import meetingpoint.MeetingPoint
import app.meetingpoint.MeetingPointPickerArgs
import text.TextJoiner
import app.geo.DistanceComputer
import orderaddress.OrderAddressMapper
import ordertype.OrderType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs

class MapTagMapper(
    private val resources: Resources,
    private val distanceComputer: DistanceComputer,
    private val labelUiMapper: AddressFormatter,
    private val orderAddressMapper: OrderAddressMapper
) {

    /**
     * The pattern is read from resources once, when the mapper is built;
     * DateTimeFormatter.ofPattern throws IllegalArgumentException here if it is invalid.
     */
    private val dateFormatter =
        DateTimeFormatter.ofPattern(resources.getString(R.string.mapstool_pickupdetails_time_format))

    fun createTimedTag(
        address: Destination,
        tagPosition: MapMarker.MapMarkerState.TagPosition,
        time: ZonedDateTime?
    ): MapMarker.MapMarkerState.TimedTag {
        // A null time leaves timeString null, so the tag's time is null and an empty string is
        // joined after the lead text.
        val timeString = time?.let { dateFormatter.format(it) }
        val addressName = labelUiMapper.formatAddress(address)
        // The resource gets only the formatted address; the time is appended afterwards through
        // TextJoiner.
        val leadText = resources.getString(R.string.gmapposition_map_position_marker_timed, addressName)
        return MapMarker.MapMarkerState.TimedTag(
            position = address.location,
            name = addressName,
            tagPosition = tagPosition,
            leadText = TextJoiner.join(leadText, timeString ?: ""),
            time = timeString
        )
    }

    fun createTag(
        address: Destination,
        tagPosition: MapMarker.MapMarkerState.TagPosition
    ): MapMarker.MapMarkerState.Tag {
        // Same name and position as the timed tag, but it uses the instant lead text and a hint
        // from the formatter instead of a time.
        val addressName = labelUiMapper.formatAddress(address)
        return MapMarker.MapMarkerState.Tag(
            position = address.location,
            name = addressName,
            tagPosition = tagPosition,
            leadText = resources.getString(R.string.gmapposition_map_position_marker_instant, addressName),
            hintTitle = labelUiMapper.getHint(address)
        )
    }

    companion object {

        // Places the tag of "from" on the side facing away from "to".
        fun computeTagPosition(
            from: Destination?,
            to: Destination?
        ): MapMarker.MapMarkerState.TagPosition {
            val fromLocation = from?.location
            val toLocation = to?.location
            // If either destination or its location is missing, the tag defaults to NORTH.
            return if (fromLocation == null || toLocation == null) {
                MapMarker.MapMarkerState.TagPosition.NORTH
            } else {
                val latitudeDiff = abs(fromLocation.latitude - toLocation.latitude)
                val longitudeDiff = abs(fromLocation.longitude - toLocation.longitude)
                when {
                    // A from point strictly north of to gets a northern side; equal latitudes fall
                    // to the southern branch.
                    fromLocation.latitude > toLocation.latitude -> when {
                        // A longitude gap under half the latitude gap counts as mostly vertical
                        // and gives a pure side: from 48.90,2.30 to 48.80,2.32 gives gaps 0.10 and
                        // 0.02, 0.04 < 0.10, so NORTH.
                        longitudeDiff * 2 < latitudeDiff -> MapMarker.MapMarkerState.TagPosition.NORTH
                        fromLocation.longitude > toLocation.longitude -> MapMarker.MapMarkerState.TagPosition.NORTHWEST
                        else -> MapMarker.MapMarkerState.TagPosition.NORTHEAST
                    }
                    else -> when {
                        longitudeDiff * 2 < latitudeDiff -> MapMarker.MapMarkerState.TagPosition.SOUTH
                        fromLocation.longitude > toLocation.longitude -> MapMarker.MapMarkerState.TagPosition.SOUTHWEST
                        else -> MapMarker.MapMarkerState.TagPosition.SOUTHEAST
                    }
                }
            }
        }

        /**
         * Only an Immediate desired date maps to NOW and any other date becomes LATER. A null
         * address leaves the meeting point id, number and origin null, while poiId and both flags
         * pass through.
         */
        fun toOrderInfo(
            poiId: String,
            orderDate: OrderCart.OrderDesiredDate,
            address: Destination.OnPoi?,
            requiredFieldVisibilities: Boolean,
            isEditable: Boolean
        ): MeetingPointPickerArgs {
            val orderType = when (orderDate) {
                is OrderCart.OrderDesiredDate.Immediate -> OrderType.NOW
                else -> OrderType.LATER
            }
            val meetingPointId = address?.meetingPoint?.id
            return MeetingPointPickerArgs(
                poiId = poiId,
                orderType = orderType,
                meetingPointId = meetingPointId,
                number = address?.transportInformation?.number,
                source = address?.transportInformation?.origin,
                requiredFieldVisibilities = requiredFieldVisibilities,
                isTransportOrEstablishmentEditable = isEditable
            )
        }

        /**
         * Returns null for a meeting point that is not a Transport or that has no kind; train and
         * flight keep the origin as is but need a number, and requireNotNull throws
         * IllegalArgumentException when it is null.
         */
        fun toPointAddress(meetingPoint: MeetingPoint): Destination.OnPoi.TransportInfo? {
            if (meetingPoint !is MeetingPoint.Transport) return null
            return when (meetingPoint.kind) {
                MeetingPoint.Transport.TransportType.TRAIN -> Destination.OnPoi.TransportInfo.TrainInfo(requireNotNull(meetingPoint.number), meetingPoint.origin)
                MeetingPoint.Transport.TransportType.FLIGHT -> Destination.OnPoi.TransportInfo.FlightInfo(requireNotNull(meetingPoint.number), meetingPoint.origin)
                // Because kind is nullable, this branch keeps the when exhaustive.
                null -> return null
            }
        }
    }
}
