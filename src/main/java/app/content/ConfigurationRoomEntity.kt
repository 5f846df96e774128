/*
 * Holds one immutable configuration record as a tree of data classes. The top-level entity groups
 * its settings into nested value types, and each of these carries plain values, java.time
 * durations or zoned timestamps. No behaviour lives here. Data-class equality compares every field
 * recursively, so two records are equal only when all nested sections match, and changes are made
 * through copy rather than mutation.
 */
package app.content

import java.time.Duration
import java.time.ZonedDateTime

/**
 * card, tip and terms are nullable, so readers must handle a record where those sections are
 * absent; every other section is always present.
 */
data class ConfigurationRoomEntity(
    val id: Int,
    val g7ConnectBlacklistedCodAbonnes: String?,
    val rideFollow: RideFollowEmbedded,
    val radar: RadarEmbedded,
    val address: AddressEmbedded,
    val feature: FeatureEmbedded,
    val booking: BookingEmbedded,
    val card: CardEmbedded?,
    val tip: TipEmbedded?,
    val lastUpdate: LastUpdateEmbedded,
    val maintenance: MaintenanceEmbedded,
    val overload: OverloadEmbedded,
    val terms: TermsEmbedded?,
    val geolocationConfirmation: GeolocationConfirmationEmbedded
) {
    data class RideFollowEmbedded(
        val posRefresh: Int,
        val firstStageUnassigned: Duration,
        val secondStageUnassigned: Duration
    )

    data class RadarEmbedded(
        val refreshPeriod: Duration,
        val refreshDistanceInMeter: Float,
        val nbMax: Int,
        val drvState: String,
        val gpsMax: Int
    )

    data class AddressEmbedded(
        val proximityRadiusInMeter: Float,
        val poiEventDisplayRadiusInMeter: Float,
        val labelHome: String,
        val labelWork: String
    )

    data class FeatureEmbedded(
        val passengerNbFilter: PassengerNbFilterEmbedded,
        val musicConfiguration: MusicConfigurationEmbedded,
        val kioskConfiguration: KioskConfigurationEmbedded,
        val briroTec: BriroTecEmbedded
    ) {
        data class BriroTecEmbedded(
            val isEnabled: Boolean
        )

        data class PassengerNbFilterEmbedded(
            val isEnabled: Boolean
        )

        data class MusicConfigurationEmbedded(
            val isEnabled: Boolean,
            val isNew: Boolean
        )

        data class KioskConfigurationEmbedded(
            val isEnabled: Boolean,
            val isNew: Boolean
        )
    }

    data class BookingEmbedded(
        val advanceMaxWindow: Duration
    )

    data class CardEmbedded(
        val validityMargin: Duration
    )

    data class TipEmbedded(
        val maxTipAmount: Int,
        val defaultTipAmount: Int
    )

    /**
     * Each timestamp keeps its zone, so data-class equality treats the same instant expressed in
     * different zones as different values.
     */
    data class LastUpdateEmbedded(
        val resourcesTz: ZonedDateTime,
        val tutorialsTz: ZonedDateTime,
        val walkingGuideTz: ZonedDateTime
    )

    /**
     * Maintenance and overload share the same shape, a start and end timestamp with two texts, and
     * nothing here checks that the end follows the start.
     */
    data class MaintenanceEmbedded(
        val startingDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val text: String,
        val textCallG7: String
    )

    data class OverloadEmbedded(
        val startingDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val text: String,
        val textCallG7: String
    )

    data class TermsEmbedded(
        val version: String,
        val content: TermsContentEmbedded
    ) {
        /**
         * Only a hash and an extension describe the terms content; the content itself is not
         * stored in this record.
         */
        data class TermsContentEmbedded(
            val hash: String,
            val ext: String
        )
    }

    data class GeolocationConfirmationEmbedded(
        val accuracyInMeter: Float
    )
}
