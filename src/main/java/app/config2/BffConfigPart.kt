/*
 * Holds one immutable block of app settings: refresh and radar tuning, tip limits, feature
 * switches, maintenance and overload notice texts, and the terms and geolocation-confirmation
 * sub-objects.
 */
package app.config2

import java.time.Duration

/**
 * Only terms is nullable, so readers must handle absent terms. The maintenance and overload dates
 * stay raw strings with no parsing or range check here. Only the two unassigned stages carry their
 * unit as Duration.
 */
data class BffConfigPart(
    val g7ConnectBlacklistedCodAbonnes: List<String>,
    val posRefresh: Int,

    val firstStageUnassigned: Duration,
    val secondStageUnassigned: Duration,
    val radarRefreshPeriod: Int,
    val radarRefreshDistance: Int,
    val radarParamNMax: Int,
    val radarParamDrvState: String,
    val radarParamGPSAgeMax: Int,
    val addressProximityRadius: Int,
    val poiEventDisplayRadius: Int,
    val homeLabel: String,
    val workLabel: String,
    val advanceBookingMaxWindow: Int,
    val creditCardsValidityMargin: Int,
    val maxTip: Int,
    val initialTip: Int,
    val featurePassengerNbFilterIsEnabled: Boolean,
    val featureMusicIsEnabled: Boolean,
    val featureMusicIsNew: Boolean,
    val featureKioskIsEnabled: Boolean,
    val featureKioskIsNew: Boolean,
    val featureBriroTecIsEnabled: Boolean,
    val maintenanceStartingDate: String,
    val maintenanceEndDate: String,
    val maintenanceText: String,
    val maintenanceTextCallG7: String,
    val overloadStartingDate: String,
    val overloadEndDate: String,
    val overloadText: String,
    val overloadTextCallG7: String,
    val resourcesTz: String,
    val tutorialsTz: String,
    val walkingGuidesTz: String,
    val terms: Terms?,
    val geolocationConfirmation: GeolocationConfirmation
) {
    /**
     * Data-class equality compares version and content, so two Terms are equal only when version,
     * hash and ext all match.
     */
    data class Terms(val version: String, val content: Content) {
        data class Content(val hash: String, val ext: String)
    }

    data class GeolocationConfirmation(val accuracyInMeter: Int)
}
