/*
 * Immutable configuration model: a single top-level data class groups nested data classes that
 * hold refresh settings, radii, feature flags, time windows and terms metadata. The classes carry
 * no logic of their own. Because every class is a data class, each gets value equality, copy and
 * toString, and equality compares whole nested trees.
 */
package app.login.config

import java.time.Duration
import java.time.ZonedDateTime

/**
 * card, tip and terms are nullable, so readers must handle their absence; every other section is
 * always present.
 */
data class Configuration(
    val g7ConnectBlacklistedCodAbonnes: List<String>,
    val rideFollow: RideFollow,
    val radar: Radar,
    val address: Address,
    val feature: Feature,
    val booking: Booking,
    val card: Card?,
    val tip: Tip?,
    val maintenance: Maintenance,
    val overload: Overload,
    val lastUpdate: LastUpdate,
    val terms: Terms?,
    val geolocationConfirmation: GeolocationConfirmation,
) {

  /**
   * The two stage values are java.time Durations with explicit units, while posRefresh is a bare
   * Int whose unit is not stated here.
   */
  data class RideFollow(
      val posRefresh: Int,
      val firstStageUnassigned: Duration,
      val secondStageUnassigned: Duration,
  )

  data class Radar(
      val refreshPeriod: Duration,
      val refreshDistance: Float,
      val nbMax: Int,
      val drvState: String,
      val gpsMax: Int,
  )

  data class Address(
      val proximityRadius: Float,
      val poiEventDisplayRadius: Float,
      val labelHome: String,
      val labelWork: String,
  )

  data class Feature(
      val passengerNbFilter: PassengerNbFilter,
      val musicConfiguration: MusicConfiguration,
      val kioskConfiguration: KioskConfiguration,
      val briroTec: BriroTec
  ) {

    data class PassengerNbFilter(
        val isEnabled: Boolean,
    )

    data class MusicConfiguration(
        val isEnabled: Boolean,
        val isNew: Boolean,
    )

    data class KioskConfiguration(
        val isEnabled: Boolean,
        val isNew: Boolean,
    )

    data class BriroTec(
        val isEnabled: Boolean,
    )
  }

  data class Booking(
      val advanceMaxWindow: Duration,
  )

  data class Card(
      val validityMargin: Duration,
  )

  data class Tip(
      val maxTipAmount: Int,
      val defaultTipAmount: Int,
  )


  /**
   * Maintenance and Overload have the same fields but are separate types, so one cannot be passed
   * where the other is expected.
   */
  data class Maintenance(
      val startingDate: ZonedDateTime,
      val endDate: ZonedDateTime,
      val text: String,
      val textCallG7: String,
  )

  data class Overload(
      val startingDate: ZonedDateTime,
      val endDate: ZonedDateTime,
      val text: String,
      val textCallG7: String,
  )

  data class LastUpdate(
      val resourcesTz: ZonedDateTime,
      val tutorialsTz: ZonedDateTime,
      val walkingGuidesTz: ZonedDateTime,
  )

  /**
   * Equality on Terms compares version and the nested Content hash and ext together.
   */
  data class Terms (
      val version: String,
      val content: Content
  ){
    data class Content(
        val hash: String,
        val ext: String
    )
  }

  data class GeolocationConfirmation(
      val accuracy: Float
  )
}
