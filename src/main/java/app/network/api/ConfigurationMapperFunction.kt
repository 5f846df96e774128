package app.network.api

import fr.quarevan.app.data.net.entity.configuration.RestConfiguration
import app.config2.BffConfigPart
import app.mapping3.BffConfigMapper
import java.time.Duration

internal class ConfigurationMapperFunction(
    private val receiver: BffConfigMapper,
) : suspend (RestConfiguration) -> BffConfigPart {
    override suspend fun invoke(restConfiguration: RestConfiguration): BffConfigPart {
        // A null value gives an empty list. split keeps empty pieces, so "a;;b" gives ["a", "",
        // "b"] and "" gives [""].
        val connectBlacklistedCodAbonnes = restConfiguration.connectBlacklistedCodAbonnes
            ?.split(";")
            .orEmpty()

        // Destructuring is positional and follows the componentN order of the source class, not
        // property names. If fields of the same type are reordered there, the values are swapped
        // here without any error.
        val (
            maxRides,
            rawFirstStageDuration,
            rawSecondStageDuration
        ) = restConfiguration.rideFollow

        // The value is taken as seconds, so 90 becomes a 90-second Duration.
        val firstStageDuration = rawFirstStageDuration
            .toLong()
            .let { Duration.ofSeconds(it) }

        val secondStageDuration = rawSecondStageDuration
            .toLong()
            .let { Duration.ofSeconds(it) }


        val (
            radarRefreshPeriod,
            secondStageUnassigned,
            firstStageUnassigned,
            radarParamDrvState,
            radarParamNMax
        ) = restConfiguration.radar

        val (
            addressProximityRadius,
            poiEventDisplayRadius,
            homeLabel,
            workLabel
        ) = restConfiguration.address

        val (
            music,
            booking,
            card,
            other
        ) = restConfiguration.feature

        val (
            firstScreen,
            secondScreen
        ) = restConfiguration.interstitial

        val (
            lastUpdateDate,
            lastUpdateTime,
            lastUpdateVersion
        ) = restConfiguration.lastUpdate

        // Only card, tip and terms are null-checked, and a missing card or tip gives 0. The other
        // sections are read directly, so a null one fails during this mapping.
        return BffConfigPart(
            connectBlacklistedCodAbonnes = connectBlacklistedCodAbonnes,
            maxRides = maxRides,
            firstStageDuration = firstStageDuration,
            secondStageDuration = secondStageDuration,
            radarRefreshPeriod = radarRefreshPeriod,
            secondStageUnassigned = secondStageUnassigned,
            firstStageUnassigned = firstStageUnassigned,
            radarParamDrvState = radarParamDrvState,
            radarParamNMax = radarParamNMax,
            addressProximityRadius = addressProximityRadius,
            poiEventDisplayRadius = poiEventDisplayRadius,
            homeLabel = homeLabel,
            workLabel = workLabel,
            bookingAdvanceWindow = restConfiguration.booking.advanceBookingMaxWindow,
            daysBeforeCardExpirationReminding = restConfiguration.card
                ?.validityMarginInDays
                ?: 0,
            maxTipAmount = restConfiguration.tip
                ?.maxTipAmount
                ?: 0,
            defaultTipAmount = restConfiguration.tip
                ?.defaultTipAmount
                ?: 0,
            isMusicFeatureEnabled = music.isEnabled,
            isBookingFeatureEnabled = booking.isEnabled,
            isBookingFeatureVisible = booking.isVisible,
            isCardFeatureEnabled = card.isEnabled,
            isCardFeatureVisible = card.isVisible,
            isOtherFeatureEnabled = other.isEnabled,
            firstInterstitialTitle = firstScreen.title,
            firstInterstitialContent = firstScreen.message,
            firstInterstitialAction = firstScreen.buttonLabel,
            firstInterstitialLink = firstScreen.link,
            secondInterstitialTitle = secondScreen.title,
            secondInterstitialContent = secondScreen.message,
            secondInterstitialAction = secondScreen.buttonLabel,
            secondInterstitialLink = secondScreen.link,
            boarderByDate = lastUpdateDate,
            boarderByTime = lastUpdateTime,
            boarderByVersion = lastUpdateVersion,
            terms = restConfiguration.terms
                ?.let {
                    // A null terms section leaves terms null. Otherwise its nested content is
                    // copied field by field.
                    BffConfigPart.Terms(
                        version = it.version,
                        content = it.content
                            .let { content ->
                                BffConfigPart.Terms.Content(
                                    contentUrl = content.contentUrl,
                                    contentHash = content.contentHash
                                )
                            }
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
