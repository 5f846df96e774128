package app.meetingpoint

import android.os.Parcelable
import fr.quarevan.app.R
import kotlinx.parcelize.Parcelize

/**
 * A meeting point as the picker shows it; the chosen one is handed back in the fragment result.
 */
sealed class MeetingPoint : Parcelable {
    abstract val id: String
    abstract val pickupPoint: String
    abstract val isSelected: Boolean
    abstract val isPersonWithReducedMobilityCompliant: Boolean

    /** The card's title in the picker. */
    val title: String get() = pickupPoint

    /** A selected point that asks for transport details shows their fields. */
    val isExpanded: Boolean get() = isSelected && this is WithTransport

    @Parcelize
    data class Standard(
        override val id: String,
        override val pickupPoint: String,
        override val isSelected: Boolean,
        override val isPersonWithReducedMobilityCompliant: Boolean,
    ) : MeetingPoint()

    @Parcelize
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

        /** The transport number and origin, as the picker's two fields read them. */
        val note: String? get() = transportNumber
        val transport: String? get() = transportOrigin

        val details: Details
            get() = Details(
                R.string.details_transport,
                if (transportType == TransportType.AIRPORT) R.drawable.ic_pin_plane else R.drawable.ic_pin_train,
                R.drawable.ic_local_transport,
            )

        data class Details(val labelRes: Int, val iconRes: Int, val secondIconRes: Int)
    }
}
