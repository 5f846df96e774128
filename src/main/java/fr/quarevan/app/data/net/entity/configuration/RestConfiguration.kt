/*
 * Describes a remote configuration JSON document as a tree of immutable data classes that Moshi
 * decodes. Each class is annotated for Moshi codegen, so decoding the root recursively uses the
 * generated adapter of every nested class. Each property is bound to an explicit JSON key by
 * @Json, so a Kotlin name can differ from its key. A non-null property whose key is absent or null
 * fails decoding of the whole document, while nullable properties simply come out as null.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the configuration. Only g7ConnectBlacklistedCodAbonnes, card, tip and terms are
 * nullable, so a payload missing any other section is rejected rather than partially loaded. The
 * first property is read from the key g7ConnectBlacklistedAccountIds despite its different Kotlin
 * name, and it is kept as a single raw String, not a list.
 */
@JsonClass(generateAdapter = true)
data class RestConfiguration(
    @Json(name = "g7ConnectBlacklistedAccountIds")
    val g7ConnectBlacklistedCodAbonnes: String?,
    @Json(name = "rideFollow")
    val rideFollow: RideFollow,
    @Json(name = "radar")
    val radar: Radar,
    @Json(name = "address")
    val address: Address,
    @Json(name = "feature")
    val feature: Feature,
    @Json(name = "booking")
    val booking: Booking,
    @Json(name = "card")
    val card: Card?,
    @Json(name = "tip")
    val tip: Tip?,
    @Json(name = "interstitial")
    val interstitial: Interstitial,
    @Json(name = "lastUpdate")
    val lastUpdate: LastUpdate,
    @Json(name = "terms")
    val terms: Terms?,
    @Json(name = "geolocationConfirmation")
    val geolocationConfirmation: GeolocationConfirmation
) {
    /**
     * The two unassigned-stage durations are Long while posRefresh is Int, so the JSON values must
     * fit those types or Moshi rejects them.
     */
    @JsonClass(generateAdapter = true)
    data class RideFollow(
        @Json(name = "posRefresh")
        val posRefresh: Int,
        @Json(name = "firstStageUnassignedDurationInSeconds")
        val firstStageUnassignedDurationInSeconds: Long,
        @Json(name = "secondStageUnassignedDurationInSeconds")
        val secondStageUnassignedDurationInSeconds: Long
    )

    /**
     * The key refreshPeriod is exposed as refreshPeriodInSeconds; the unit comes only from the
     * Kotlin name, since the JSON key carries none.
     */
    @JsonClass(generateAdapter = true)
    data class Radar(
        @Json(name = "refreshPeriod")
        val refreshPeriodInSeconds: Int,
        @Json(name = "refreshDistance")
        val refreshDistance: Int,
        @Json(name = "nbMax")
        val nbMax: Int,
        @Json(name = "drvState")
        val drvState: String,
        @Json(name = "gpsMax")
        val gpsMax: Int
    )

    /**
     * poiEventDisplayRadius reads the key poiEventDisplayRadiusInMeter, so here the unit lives in
     * the JSON key rather than in the property name.
     */
    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "proximityRadius")
        val proximityRadius: Int,
        @Json(name = "poiEventDisplayRadiusInMeter")
        val poiEventDisplayRadius: Int,
        @Json(name = "labelHome")
        val labelHome: String,
        @Json(name = "labelWork")
        val labelWork: String
    )

    /**
     * Groups per-feature flags; all four nested objects are required, so one missing flag object
     * fails the whole configuration.
     */
    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "passengerNbFilter")
        val passengerNbFilter: PassengerNbFilter,
        @Json(name = "musicConfiguration")
        val musicConfiguration: MusicConfiguration,
        @Json(name = "kioskConfiguration")
        val kioskConfiguration: KioskConfiguration,
        @Json(name = "briroTec")
        val briroTec: BriroTec
    ) {

        @JsonClass(generateAdapter = true)
        data class PassengerNbFilter(
            @Json(name = "isEnabled")
            val isEnabled: Boolean
        )

        /**
         * Same shape as KioskConfiguration, but the two are separate types, so changing one does
         * not affect the other.
         */
        @JsonClass(generateAdapter = true)
        data class MusicConfiguration(
            @Json(name = "isEnabled")
            val isEnabled: Boolean,
            @Json(name = "isNew")
            val isNew: Boolean
        )

        @JsonClass(generateAdapter = true)
        data class KioskConfiguration(
            @Json(name = "isEnabled")
            val isEnabled: Boolean,
            @Json(name = "isNew")
            val isNew: Boolean
        )

        @JsonClass(generateAdapter = true)
        data class BriroTec(
            @Json(name = "isEnabled")
            val isEnabled: Boolean
        )

        @JsonClass(generateAdapter = true)
        data class EventsPoi(
            @Json(name = "isEnabled")
            val isEnabled: Boolean
        )
    }

    /**
     * Declared inside the root but held by no property of RestConfiguration, so decoding the root
     * never fills it.
     */
    @JsonClass(generateAdapter = true)
    data class AppLaunchError(
        @Json(name = "g7PhoneNumber")
        val g7PhoneNumber: String
    )

    /**
     * The key advanceMaxWindow is renamed to advanceMaxWindowInDays, the unit again stated only in
     * Kotlin.
     */
    @JsonClass(generateAdapter = true)
    data class Booking(
        @Json(name = "advanceMaxWindow")
        val advanceMaxWindowInDays: Int
    )

    @JsonClass(generateAdapter = true)
    data class Card(
        @Json(name = "validityMargin")
        val validityMarginInDays: Int
    )

    @JsonClass(generateAdapter = true)
    data class Tip(
        @Json(name = "maxTipAmount")
        val maxTipAmount: Int,
        @Json(name = "defaultTipAmount")
        val defaultTipAmount: Int
    )

    /**
     * Both maintenance and overload are required inside the required interstitial section.
     */
    @JsonClass(generateAdapter = true)
    data class Interstitial(
        @Json(name = "maintenance")
        val maintenance: Maintenance,
        @Json(name = "overload")
        val overload: Overload
    )

    /**
     * The dates stay raw Strings; nothing here parses them, so a malformed date still decodes. The
     * key callG7 maps to textCallG7.
     */
    @JsonClass(generateAdapter = true)
    data class Maintenance(
        @Json(name = "startingDate")
        val startingDate: String,
        @Json(name = "endDate")
        val endDate: String,
        @Json(name = "text")
        val text: String,
        @Json(name = "callG7")
        val textCallG7: String
    )

    @JsonClass(generateAdapter = true)
    data class Overload(
        @Json(name = "startingDate")
        val startingDate: String,
        @Json(name = "endDate")
        val endDate: String,
        @Json(name = "text")
        val text: String,
        @Json(name = "callG7")
        val textCallG7: String
    )

    /**
     * Each value is kept as an unparsed String.
     */
    @JsonClass(generateAdapter = true)
    data class LastUpdate(
        @Json(name = "resourcesTz")
        val resourcesTz: String,
        @Json(name = "tutorialsTz")
        val tutorialsTz: String,
        @Json(name = "walkingGuidesTz")
        val walkingGuidesTz: String
    )

    /**
     * Terms is nullable at the root, but once present both version and content are mandatory.
     */
    @JsonClass(generateAdapter = true)
    data class Terms(
        @Json(name = "version")
        val version: String,
        @Json(name = "content")
        val content: Content
    ) {

        @JsonClass(generateAdapter = true)
        data class Content(
            @Json(name = "hash")
            val hash: String,
            @Json(name = "ext")
            val ext: String
        )
    }

    /**
     * The key accuracy is renamed accuracyInMeter.
     */
    @JsonClass(generateAdapter = true)
    data class GeolocationConfirmation(
        @Json(name = "accuracy")
        val accuracyInMeter: Int
    )
}
