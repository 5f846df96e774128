/*
 * Turns a REST configuration payload into one flat BffConfigPart by reading each nested section
 * (ride follow, radar, address, feature flags, interstitials, last update) and copying its values
 * into matching fields. The class is itself a suspend function type, so callers can invoke an
 * instance directly or pass it wherever a suspend (RestConfiguration) -> BffConfigPart is
 * expected. Optional sections get defaults (zero) or stay null, and durations given in seconds
 * become java.time.Duration values.
 */
package app.network.api

import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import app.config2.BffConfigPart
import app.mapping3.BffConfigMapper
import java.time.Duration

internal class ConfigurationMapperFunction(
    private val receiver: BffConfigMapper,
) : suspend (RestConfiguration) -> BffConfigPart {
    override suspend fun invoke(restConfiguration: RestConfiguration): BffConfigPart {
        // The blacklist arrives as one semicolon-separated string, so "A;B" becomes ["A", "B"],
        // and a null value becomes an empty list rather than null.
        val connectBlacklistedCodAbonnes = restConfiguration.g7ConnectBlacklistedCodAbonnes
            ?.split(";")
            .orEmpty()

        // These sections are dereferenced with no null check, unlike card, tip and terms below,
        // which are read through safe calls.
        val rideFollow = restConfiguration.rideFollow
        val radar = restConfiguration.radar
        val address = restConfiguration.address
        val feature = restConfiguration.feature
        val maintenance = restConfiguration.interstitial.maintenance
        val overload = restConfiguration.interstitial.overload
        val lastUpdate = restConfiguration.lastUpdate

        // The unassigned stages are given in seconds and wrapped with Duration.ofSeconds, so 90
        // becomes a 1 min 30 s duration. A missing card or tip section makes its amounts 0, and a
        // missing terms section leaves terms null.
        return BffConfigPart(
            g7ConnectBlacklistedCodAbonnes = connectBlacklistedCodAbonnes,
            posRefresh = rideFollow.posRefresh,
            firstStageUnassigned = Duration.ofSeconds(rideFollow.firstStageUnassignedDurationInSeconds),
            secondStageUnassigned = Duration.ofSeconds(rideFollow.secondStageUnassignedDurationInSeconds),
            radarRefreshPeriod = radar.refreshPeriodInSeconds,
            radarRefreshDistance = radar.refreshDistance,
            radarParamNMax = radar.nbMax,
            radarParamDrvState = radar.drvState,
            radarParamGPSAgeMax = radar.gpsMax,
            addressProximityRadius = address.proximityRadius,
            poiEventDisplayRadius = address.poiEventDisplayRadius,
            homeLabel = address.labelHome,
            workLabel = address.labelWork,
            advanceBookingMaxWindow = restConfiguration.booking.advanceMaxWindowInDays,
            creditCardsValidityMargin = restConfiguration.card
                ?.validityMarginInDays
                ?: 0,
            maxTip = restConfiguration.tip
                ?.maxTipAmount
                ?: 0,
            initialTip = restConfiguration.tip
                ?.defaultTipAmount
                ?: 0,
            featurePassengerNbFilterIsEnabled = feature.passengerNbFilter.isEnabled,
            featureMusicIsEnabled = feature.musicConfiguration.isEnabled,
            featureMusicIsNew = feature.musicConfiguration.isNew,
            featureKioskIsEnabled = feature.kioskConfiguration.isEnabled,
            featureKioskIsNew = feature.kioskConfiguration.isNew,
            featureBriroTecIsEnabled = feature.briroTec.isEnabled,
            maintenanceStartingDate = maintenance.startingDate,
            maintenanceEndDate = maintenance.endDate,
            maintenanceText = maintenance.text,
            maintenanceTextCallG7 = maintenance.textCallG7,
            overloadStartingDate = overload.startingDate,
            overloadEndDate = overload.endDate,
            overloadText = overload.text,
            overloadTextCallG7 = overload.textCallG7,
            resourcesTz = lastUpdate.resourcesTz,
            tutorialsTz = lastUpdate.tutorialsTz,
            walkingGuidesTz = lastUpdate.walkingGuidesTz,
            terms = restConfiguration.terms
                ?.let {
                    // Only the version and the content hash and extension are carried over into
                    // the nested Terms value.
                    BffConfigPart.Terms(
                        version = it.version,
                        content = BffConfigPart.Terms.Content(hash = it.content.hash, ext = it.content.ext)
                    )
                },
            geolocationConfirmation = BffConfigPart.GeolocationConfirmation(
                restConfiguration
                    .geolocationConfirmation
                    .accuracyInMeter
            )
        )
    }
}
