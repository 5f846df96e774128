/*
 * Describes the remote configuration JSON as a tree of immutable Moshi value classes, one nested
 * data class per JSON object. Each class carries @JsonClass(generateAdapter = true), so Moshi
 * codegen builds an adapter for it at compile time, and the root adapter hands each nested object
 * to that type's adapter while reading. Every @Json(name) fixes the key on the wire, so Kotlin
 * names may differ from it. Non-null properties are required: the generated adapter throws
 * JsonDataException when one is missing or null, so only properties typed with ? may be absent
 * from a payload.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root object. A missing rideFollow, radar, address, feature, booking, interstitial, lastUpdate or
 * geolocationConfirmation fails the whole parse, while card, tip, terms and the two String fields
 * may be absent and come back null. The first property reads a key unlike its Kotlin name, so the
 * annotation, not the property name, must match the server. googleQueryResultsExclusionRegex stays
 * a raw String and is not compiled into a Regex here.
 */
@JsonClass(generateAdapter = true)
data class RestConfiguration(
  @Json(name = "g7ConnectBlacklistedAccountIds") val g7ConnectBlacklistedCodAbonnes : String?,
  @Json(name = "rideFollow") val rideFollow: RideFollow,
  @Json(name = "radar") val radar: Radar,
  @Json(name = "address") val address : Address,
  @Json(name = "feature") val feature: Feature,
  @Json(name = "booking") val booking: Booking,
  @Json(name = "card") val card: Card?,
  @Json(name = "tip") val tip: Tip?,
  @Json(name = "interstitial") val interstitial : Interstitial,
  @Json(name = "lastUpdate") val lastUpdate: LastUpdate,
  @Json(name = "terms") val terms: Terms?,
  @Json(name = "geolocationConfirmation") val geolocationConfirmation: GeolocationConfirmation,
  @Json(name = "googleQueryResultsExclusionRegex") val googleQueryResultsExclusionRegex: String?
) {

  /**
   * Both unassigned durations are required Long values; minDistanceForGoogleItinerary reads the
   * key ending in Android and may be null.
   */
  @JsonClass(generateAdapter = true)
  data class RideFollow(
    @Json(name = "posRefresh") val posRefresh: Int,
    @Json(name = "firstStageUnassignedDurationInSeconds") val firstStageUnassignedDurationInSeconds: Long,
    @Json(name = "secondStageUnassignedDurationInSeconds") val secondStageUnassignedDurationInSeconds: Long,
    @Json(name = "minDistanceForGoogleItineraryAndroid") val minDistanceForGoogleItinerary: Long?
  )

  /**
   * refreshPeriodInSeconds reads the key refreshPeriod, so the unit suffix exists only on the
   * Kotlin side; drvState stays an unparsed String.
   */
  @JsonClass(generateAdapter = true)
  data class Radar(
    @Json(name = "refreshPeriod") val refreshPeriodInSeconds: Int,
    @Json(name = "refreshDistance") val refreshDistance: Int,
    @Json(name = "nbMax") val nbMax: Int,
    @Json(name = "drvState") val drvState: String,
    @Json(name = "gpsMax") val gpsMax: Int
  )

  /**
   * poiEventDisplayRadius reads poiEventDisplayRadiusInMeter; all four fields are required.
   */
  @JsonClass(generateAdapter = true)
  data class Address(
    @Json(name = "proximityRadius") val proximityRadius: Int,
    @Json(name = "poiEventDisplayRadiusInMeter") val poiEventDisplayRadius: Int,
    @Json(name = "labelHome") val labelHome: String,
    @Json(name = "labelWork") val labelWork: String
  )

  /**
   * Every flag type here wraps an isEnabled Boolean, and two also carry isNew. The first eight
   * properties are required and the last six nullable, so a payload missing any of the first eight
   * fails to parse. poiArea reads the polygonPoisConfiguration key and both chatbot properties
   * read keys spelled chabot, so those wire names must be kept exactly as written.
   */
  @JsonClass(generateAdapter = true)
  data class Feature(
    @Json(name = "passengerNbFilter") val passengerNbFilter : PassengerNbFilter,
    @Json(name = "musicConfiguration") val musicConfiguration : MusicConfiguration,
    @Json(name = "kioskConfiguration") val kioskConfiguration: KioskConfiguration,
    @Json(name = "briroTec") val briroTec : BriroTec,
    @Json(name = "polygonPoisConfiguration") val poiArea : PoiArea,
    @Json(name = "animationFollowPositionsLogs") val animationFollowPositionsLogs : AnimationFollowPositionsLogs,
    @Json(name = "characteristicProfile") val characteristicProfile : CharacteristicProfile,
    @Json(name = "pushNotification") val pushNotification : PushNotification,
    @Json(name = "partnersSvcGp") val partnersSvcGp : PartnersSvcGp?,
    @Json(name = "oAuthAbo") val oAuthAbo : OAuthAbo?,
    @Json(name = "invoiceDownloadGp") val invoiceDownloadGp : InvoiceDownloadGp?,
    @Json(name = "interstitialToMontparnasseGp") val interstitialToMontparnasseGp : InterstitialToMontparnasseGp?,
    @Json(name = "chabotHelpAccess") val chatbotHelpAccess: ChatbotFeature?,
    @Json(name = "chabotHistoryAccess") val chatbotHistoryAccess: ChatbotFeature?
  ) {
    @JsonClass(generateAdapter = true)
    data class PassengerNbFilter(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class MusicConfiguration(
      @Json(name = "isEnabled") val isEnabled: Boolean,
      @Json(name = "isNew") val isNew: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class KioskConfiguration(
      @Json(name = "isEnabled") val isEnabled: Boolean,
      @Json(name = "isNew") val isNew: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class BriroTec(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class PoiArea(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class AnimationFollowPositionsLogs(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class CharacteristicProfile(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class PushNotification(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class PartnersSvcGp(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class OAuthAbo(
            @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class InvoiceDownloadGp(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class InterstitialToMontparnasseGp(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    // Used by both chatbot properties, so one adapter reads both objects.
    @JsonClass(generateAdapter = true)
    data class ChatbotFeature(
      @Json(name = "isEnabled") val isEnabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class NewGoogleAPIs(
            @Json(name = "isEnabled") val isEnabled: Boolean
    )
  }

  /**
   * Only the Kotlin name carries the day unit; the key is advanceMaxWindow.
   */
  @JsonClass(generateAdapter = true)
  data class Booking(
    @Json(name = "advanceMaxWindow") val advanceMaxWindowInDays: Int
  )

  /**
   * Only the Kotlin name carries the day unit; the key is validityMargin.
   */
  @JsonClass(generateAdapter = true)
  data class Card(
    @Json(name = "validityMargin") val validityMarginInDays: Int
  )

  /**
   * Both amounts are plain Int values with no range check, and nothing ties defaultTipAmount to
   * maxTipAmount while parsing.
   */
  @JsonClass(generateAdapter = true)
  data class Tip(
    @Json(name = "maxTipAmount") val maxTipAmount: Int,
    @Json(name = "defaultTipAmount") val defaultTipAmount: Int
  )

  /**
   * Both halves are required, so the payload must contain a maintenance and an overload object.
   */
  @JsonClass(generateAdapter = true)
  data class Interstitial(
    @Json(name = "maintenance") val maintenance: Maintenance,
    @Json(name = "overload") val overload: Overload
  )

  /**
   * Dates stay raw Strings and no date format is checked while parsing; textCallG7 reads the
   * callG7 key.
   */
  @JsonClass(generateAdapter = true)
  data class Maintenance(
    @Json(name = "startingDate") val startingDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "text") val text: String,
    @Json(name = "callG7") val textCallG7: String
  )

  /**
   * Same shape and keys as Maintenance but a separate type, so a change to one is not applied to
   * the other.
   */
  @JsonClass(generateAdapter = true)
  data class Overload(
    @Json(name = "startingDate") val startingDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "text") val text: String,
    @Json(name = "callG7") val textCallG7: String
  )

  /**
   * Four required String values, kept unparsed, one per key.
   */
  @JsonClass(generateAdapter = true)
  data class LastUpdate(
    @Json(name = "resourcesTz") val resourcesTz: String,
    @Json(name = "tutorialsTz") val tutorialsTz: String,
    @Json(name = "walkingGuidesTz") val walkingGuidesTz: String,
    @Json(name = "polygonPoisTz") val polygonPoisTz: String
  )

  /**
   * Terms is nullable on the root, but when it is present both version and content are required.
   */
  @JsonClass(generateAdapter = true)
  data class Terms(
    @Json(name = "version") val version: String,
    @Json(name = "content") val content: Content
  ) {
    // hash and ext are plain Strings with no check on their format.
    @JsonClass(generateAdapter = true)
    data class Content(
      @Json(name = "hash") val hash: String,
      @Json(name = "ext") val ext: String
    )
  }

  /**
   * accuracyInMeter reads the accuracy key; the unit appears only in the Kotlin name.
   */
  @JsonClass(generateAdapter = true)
  data class GeolocationConfirmation(
    @Json(name = "accuracy") val accuracyInMeter: Int
  )
}
