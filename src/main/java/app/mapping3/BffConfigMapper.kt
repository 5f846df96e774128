/*
 * Turns one flat BffConfigPart into the nested Configuration2, grouping its fields into
 * ride-follow, radar, address, feature, booking, card, tip, maintenance, overload, last-update,
 * terms and geolocation sections. Distances and radii become Float, and counts of seconds or days
 * become Duration. Every date string goes through the one DateTimeFormatter the mapper holds. The
 * mapper keeps no other state, so one instance can serve repeated calls.
 */
package app.mapping3

import app.config2.BffConfigPart
import app.datetime.parseZonedDateTime
import app.login.config.Configuration as Configuration2
import java.time.Duration
import java.time.format.DateTimeFormatter

/**
 * The formatter given here is the only one used for the maintenance, overload and last-update
 * dates, so it must match the pattern those strings arrive in.
 */
class BffConfigMapper(val staticDateTimeFormatter: DateTimeFormatter) {

    /**
     * Reads every property of the part through with(), so the bare names below are BffConfigPart
     * members. The first Configuration2 argument is passed by position, so its place in the
     * constructor must not change.
     */
    @Suppress("LongMethod")
    fun toBffConfig(bffConfigPart: BffConfigPart) =
        with(bffConfigPart) {
            // The radar refresh period is read as seconds, while the booking window and card
            // margin are read as days. For example, a radarRefreshPeriod of 30 gives a 30-second
            // Duration, and an advanceBookingMaxWindow of 7 gives 7 days.
            Configuration2(
                g7ConnectBlacklistedCodAbonnes,
                rideFollow = Configuration2.RideFollow(
                    posRefresh = posRefresh,
                    firstStageUnassigned = firstStageUnassigned,
                    secondStageUnassigned = secondStageUnassigned
                ),
                radar = Configuration2.Radar(
                    refreshDistance = radarRefreshDistance.toFloat(),
                    nbMax = radarParamNMax,
                    gpsMax = radarParamGPSAgeMax,
                    drvState = radarParamDrvState,
                    refreshPeriod = Duration.ofSeconds(radarRefreshPeriod.toLong())
                ),
                address = Configuration2.Address(
                    proximityRadius = addressProximityRadius.toFloat(),
                    poiEventDisplayRadius = poiEventDisplayRadius.toFloat(),
                    labelHome = homeLabel,
                    labelWork = workLabel
                ),
                feature = Configuration2.Feature(
                    passengerNbFilter = Configuration2.Feature.PassengerNbFilter(featurePassengerNbFilterIsEnabled),
                    musicConfiguration = Configuration2.Feature.MusicConfiguration(
                        featureMusicIsEnabled,
                        featureMusicIsNew
                    ),
                    kioskConfiguration = Configuration2.Feature.KioskConfiguration(
                        featureKioskIsEnabled,
                        featureKioskIsNew
                    ),
                    briroTec = Configuration2.Feature.BriroTec(
                        featureBriroTecIsEnabled
                    )
                ),
                booking = Configuration2.Booking(
                    advanceMaxWindow = Duration.ofDays(advanceBookingMaxWindow.toLong())
                ),
                card = Configuration2.Card(
                    validityMargin = Duration.ofDays(creditCardsValidityMargin.toLong())
                ),
                tip = Configuration2.Tip(
                    maxTipAmount = maxTip,
                    defaultTipAmount = initialTip
                ),
                maintenance = Configuration2.Maintenance(
                    text = maintenanceText,
                    textCallG7 = maintenanceTextCallG7,
                    startingDate = staticDateTimeFormatter.parseZonedDateTime(maintenanceStartingDate),
                    endDate = staticDateTimeFormatter.parseZonedDateTime(maintenanceEndDate)
                ),
                overload = Configuration2.Overload(
                    text = overloadText,
                    textCallG7 = overloadTextCallG7,
                    startingDate = staticDateTimeFormatter.parseZonedDateTime(overloadStartingDate),
                    endDate = staticDateTimeFormatter.parseZonedDateTime(overloadEndDate)
                ),
                lastUpdate = Configuration2.LastUpdate(
                    resourcesTz = staticDateTimeFormatter.parseZonedDateTime(resourcesTz),
                    tutorialsTz = staticDateTimeFormatter.parseZonedDateTime(tutorialsTz),
                    walkingGuidesTz = staticDateTimeFormatter.parseZonedDateTime(walkingGuidesTz)
                ),
                terms = terms?.let {
                    // Terms is built only when the part carries terms, so a null terms leaves the
                    // whole section null. The content hash and extension are copied as they are.
                    Configuration2.Terms(
                        it.version,
                        Configuration2.Terms.Content(it.content.hash, it.content.ext)
                    )
                },
                geolocationConfirmation = Configuration2.GeolocationConfirmation(geolocationConfirmation.accuracyInMeter.toFloat())
            )
        }
}
