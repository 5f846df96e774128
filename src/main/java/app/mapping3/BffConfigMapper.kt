package app.mapping3

import app.config2.BffConfigPart
import app.datetime.parseZonedDateTime
import app.login.config.Configuration2
import java.time.Duration
import java.time.format.DateTimeFormatter

/**
 * Every config date string is parsed with this one injected formatter.
 */
class BffConfigMapper(val staticDateTimeFormatter: DateTimeFormatter) {

    /**
     * Suppressed because the method is a single constructor call that maps every config field.
     */
    @Suppress("LongMethod")
    fun toBffConfig(bffConfigPart: BffConfigPart) =
        with(bffConfigPart) {
            // Raw numbers become Durations here with fixed units: the radar refresh period is in
            // seconds, and the booking window and card validity margin are in days. For example,
            // an advanceBookingMaxWindow of 30 becomes 30 days. The maintenance, overload and
            // last-update dates all go through parseZonedDateTime with the same formatter.
            // geolocationConfirmation is read without a null check, so it must be present, while
            // terms may be absent.
            Configuration2(
                connectBlacklistedCodAbonnes,
                rideFollow = Configuration2.RideFollow(
                    posRefresh = posRefresh,
                    firstStageUnassignedPeriodSeconds = firstStageUnassigned,
                    secondStageUnassignedSeconds = secondStageUnassigned
                ),
                radar = Configuration2.Radar(
                    refreshDistance = radarRefreshDistance,
                    numberOfTaxis = radarParamNMax,
                    maxValidityTime = radarParamGPSAgeMax,
                    taxiIconDrvState = radarParamDrvState,
                    refreshPeriod = Duration.ofSeconds(radarRefreshPeriod)
                ),
                address = Configuration2.Address(
                    vicinitySearchRadius = addressProximityRadius,
                    eventDisplayRadius = poiEventDisplayRadius,
                    homePyrName = homeLabel,
                    workPyrName = workLabel
                ),
                feature = Configuration2.Feature(
                    passengerNbFilter = Configuration2.Feature.PassengerNbFilter(featurePassengerNbFilterIsEnabled),
                    music = Configuration2.Feature.MusicConfiguration(
                        featureMusicIsEnabled,
                        featureMusicIsNew
                    ),
                    kiosk = Configuration2.Feature.KioskConfiguration(
                        featureKioskIsEnabled,
                        featureKioskIsNew
                    ),
                    briroTec = Configuration2.Feature.BriroTec(
                        featureBriroTecIsEnabled
                    )
                ),
                booking = Configuration2.Booking(
                    maxWindowRange = Duration.ofDays(advanceBookingMaxWindow)
                ),
                card = Configuration2.Card(
                    validityPeriodMargin = Duration.ofDays(creditCardsValidityMargin)
                ),
                tip = Configuration2.Tip(
                    maxTipAmount = maxTip,
                    initialTipAmount = initialTip
                ),
                maintenance = Configuration2.Maintenance(
                    textAdriver = maintenanceText,
                    textAgent = maintenanceTextCallCenter,
                    startingDate = parseZonedDateTime(staticDateTimeFormatter, maintenanceStartingDate),
                    endDate = parseZonedDateTime(staticDateTimeFormatter, maintenanceEndDate)
                ),
                overload = Configuration2.Overload(
                    textAdriver = overloadText,
                    textAgent = overloadTextCallCenter,
                    startingDate = parseZonedDateTime(staticDateTimeFormatter, overloadStartingDate),
                    endDate = parseZonedDateTime(staticDateTimeFormatter, overloadEndDate)
                ),
                lastUpdate = Configuration2.LastUpdate(
                    resources = parseZonedDateTime(staticDateTimeFormatter, resourcesTz),
                    tutorials = parseZonedDateTime(staticDateTimeFormatter, tutorialsTz),
                    walkingGuides = parseZonedDateTime(staticDateTimeFormatter, walkingGuidesTz)
                ),
                terms = terms?.let {
                    // Absent terms map to a null Terms rather than to an empty one.
                    Configuration2.Terms(
                        it.version,
                        Configuration2.Terms.Content(it.content.title, it.content.body)
                    )
                },
                geolocationConfirmation = Configuration2.GeolocationConfirmation(geolocationConfirmation.accuracy)
            )
        }
}
