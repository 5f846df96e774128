package app.meetingpoint

import java.io.Serializable

/**
 * A meeting point as the picker shows it; the chosen one is handed back in the fragment result.
 */
sealed class MeetingPoint : Serializable {
    abstract val id: String
    abstract val pickupPoint: String
    abstract val isSelected: Boolean
    abstract val isPersonWithReducedMobilityCompliant: Boolean

    data class Standard(
        override val id: String,
        override val pickupPoint: String,
        override val isSelected: Boolean,
        override val isPersonWithReducedMobilityCompliant: Boolean,
    ) : MeetingPoint()

    data class WithTransport(
        override val id: String,
        override val pickupPoint: String,
        override val isSelected: Boolean,
        override val isPersonWithReducedMobilityCompliant: Boolean,
        val transportType: TransportType,
        val transportOrigin: String?,
        val transportNumber: String?,
    ) : MeetingPoint() {
        enum class TransportType { AIRPORT, TRAIN }
    }
}
