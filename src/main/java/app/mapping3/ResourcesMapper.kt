/*
 * Converts a RestResources payload into a BookingResponse, copying plain fields and wrapping ids,
 * amounts, durations, URLs and dates in domain types. mapResources builds the whole response in
 * one constructor call and hands warning follows, warning messages and their buttons and images to
 * the other methods. When a URL or date fails to parse, the affected optional section or list
 * entry becomes null (and is dropped from lists) after a log line, so one bad item does not fail
 * the whole mapping. Image URLs are built by joining the auth token from BaseUrlProvider with the
 * image path, which is why those mappers suspend.
 */
package app.mapping3

import app.booking2.EuroAmount
import app.booking2.ResourcesId
import app.booking2.WarningFollowId
import app.datetime.parseZonedDateTime
import app.logging.Logger2
import app.network.core.BaseUrlProvider
import app.util.join
import fr.quarevan.app.data.net.entity.resources.RestResources
import java.net.MalformedURLException
import java.net.URL
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import usecase.BookingResponse

/**
 * A Mapper for [RestResources].
 */
class ResourcesMapper(private val logger: Logger2,
                      private val baseUrlHolder: BaseUrlProvider,
                      private val serviceLevelMapper: ServiceLevelTypeMapper,
                      private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * Builders for the log text used by the catch blocks below; objectName names the REST section
     * that failed, so logs show which part was dropped.
     */
    companion object {
        fun malformedUrlMessage(e: MalformedURLException, objectName: String) =
                "Seems that we have malformed URL in $objectName REST model " +
                        "Tolerate error and continue with null field. Error : $e"

        fun dateParseErrorMessage(e: DateTimeParseException, objectName: String) =
                "Seems that we have a date not compliant with ISO-8601 in $objectName. Error : $e"
    }

    /**
     * Arguments are positional in BookingResponse's constructor order. EspressoText is null only
     * when both texts are null; if just one is present, it is built with the other left null.
     * Sections read through ?.run become null when absent in the payload, while greenTree,
     * mapBanner, bookingHistory and rideFollowClickToCall are mapped unconditionally.
     */
    suspend fun mapResources(resources: RestResources) = BookingResponse(ResourcesId(resources.id),
            resources.peakHoursInfo,
            if (resources.espressoText1 == null && resources.espressoText2 == null) null
            else BookingResponse.EspressoText(resources.espressoText1, resources.espressoText2),
            resources.estimatePrices?.run { BookingResponse.EstimatePrices(EuroAmount(immediateApproachPriceInEuro), EuroAmount(advanceApproachPriceInEuro), EuroAmount(passengerPriceInEuro)) },
            resources.serviceLevels.map {
                // Service levels map one-to-one with no filtering, so the output keeps every entry
                // in payload order.
                BookingResponse.VehicleCatalogEntry(it.id, it.serviceLevelId, it.categoryId,
                        it.description.short, it.description.long, it.pricePeak, it.priceOffPeak,
                        it.luggageNumber, it.label)
            },
            resources.greenTree.run { BookingResponse.Location2(name, Duration.ofSeconds(durationInSeconds.toLong())) },
            resources.mapBanner.run { BookingResponse.MapBanner(impreciseLocation, onePendingBooking, multiplePendingBookings) },
            resources.bookingHistory.run { BookingResponse.BookingHistory(BookingResponse.BookingHistory.CustomerService(customerService.lostAndFoundEmail, customerService.complaintEmail), BookingResponse.BookingHistory.EmailForm(emailForm.lostAndFound, emailForm.complaint)) },
            resources.subscriptionPromotion?.run {
                // Both URLs must parse; if either is malformed, the whole LinkConfig is null, not
                // just one link.
                try {
                    BookingResponse.LinkConfig(
                            URL(leClubLinkURL),
                            URL(businessPassLinkURL))
                } catch (e: MalformedURLException) {
                    logger.verbose(malformedUrlMessage(e, "subscription promotion"))
                    null
                }
            },
            resources.musicResources?.run {
                // A single malformed playlist URL out of the four discards the entire SessionData,
                // including alertText.
                try {
                    BookingResponse.SessionData(alertText,
                            BookingResponse.SessionData.Playlist(
                                    URL(playlist.spotifyUrl),
                                    URL(playlist.deezerUrl),
                                    URL(playlist.youtubeUrl),
                                    URL(playlist.qobuzUrl)))
                } catch (e: MalformedURLException) {
                    logger.verbose(malformedUrlMessage(e, "music resources"))
                    null
                }
            },
            resources.faq?.run {
                try {
                    BookingResponse.Faq(URL(webLinkURL))
                } catch (e: MalformedURLException) {
                    logger.verbose(malformedUrlMessage(e, "faq"))
                    null
                }
            },
            resources.loyaltyProgram?.run {
                // webUrl and appUrl must both parse, otherwise the whole loyalty section is null.
                try {
                    BookingResponse.LimitsConfig(
                            thresholdPointNbr, rewardAmount, URL(webUrl), lostAndFoundServicePhoneNbr,
                            text, URL(appUrl),
                            customerServicePhoneNbr.run {
                                BookingResponse.LimitsConfig.CustomerServicePhones(
                                        ivory,
                                        silver,
                                        gold,
                                        platinium)
                            },
                            requestMuseumPassMail,
                            requestSubscriptionMail)
                } catch (e: MalformedURLException) {
                    logger.verbose(malformedUrlMessage(e, "loyalty program"))
                    null
                }
            },
            resources.kioskResources?.run {
                BookingResponse.KioskResources(
                        historicNumber,
                        historicSize,
                        alertText,
                        BookingResponse.KioskResources.NoAccess(noAccess.title,
                                noAccess.text))
            },
            resources.warningPopups.mapNotNull {
                // mapNotNull drops popups whose dates fail to parse and keeps the remaining ones
                // in their original order.
                try {
                    BookingResponse.WarningPopup(
                            it.id, it.tag, it.title, it.text,
                            dateTimeFormatter.parseZonedDateTime(it.startingDate),
                            dateTimeFormatter.parseZonedDateTime(it.endDate),
                            it.isDismissable, it.serviceLevelId)
                } catch (e: MalformedURLException) {
                    logger.verbose(malformedUrlMessage(e, "warning popup"))
                    null
                } catch (e: DateTimeParseException) {
                    logger.verbose(dateParseErrorMessage(e, "warning popup"))
                    null
                }
            },
            resources.warningFollows.mapNotNull {
                // Failed warning follows come back as null from mapWarningFollow and are dropped
                // here.
                mapWarningFollow(it)
            },
            resources.warningMessageList?.mapIndexedNotNull { index, warningMessage ->
                mapWarningMessage(warningMessage, index)
            } ?: emptyList(),
            resources.serviceLevelCategories.map { BookingResponse.CartItem(it.id, it.title) },
            resources.appLaunchError?.run { BookingResponse.AppLaunchError(g7PhoneNumber) },
            resources.rideFollowClickToCall.run {
                // Both phone numbers are passed through as they are, with no parsing that could
                // fail.
                BookingResponse.ScheduleItem(g7PhoneNumber, driverPhoneNumber)
            })


    /**
     * A date parse failure drops the whole warning, while a bad button or image only nulls that
     * field, because mapButton and mapWarningFollowImage catch their own URL errors.
     */
    suspend fun mapWarningFollow(restWarningFollow: RestResources.RestWarningFollow)
            : BookingResponse.Warning? = try {

        restWarningFollow.run {
            BookingResponse.Warning(WarningFollowId(id), tag, title, text,
                    dateTimeFormatter.parseZonedDateTime(startingDate),
                    dateTimeFormatter.parseZonedDateTime(endDate),
                    mapButton(button),
                    mapWarningFollowImage(image))
        }
    } catch (e: MalformedURLException) {
        logger.verbose(malformedUrlMessage(e, "warning follow"))
        null
    } catch (e: DateTimeParseException) {
        logger.verbose(dateParseErrorMessage(e, "warning follow"))
        null
    }


    /**
     * Null input gives null. A URL button with a malformed link becomes null and is logged at
     * error level. Tutorial buttons always map. Internal buttons only accept the links "music" and
     * "kiosk".
     */
    fun mapButton(restButton: RestResources.RestWarningFollow.RestButton?) = restButton?.let {
        when (it) {
            is RestResources.RestWarningFollow.RestButton.RestUrlButton ->
                try {
                    BookingResponse.Warning.Button.Url(it.text, URL(it.link))
                } catch (e: MalformedURLException) {
                    logger.error(message = "Non null url malformed in warning follow : ${it.link}")
                    null
                }
            is RestResources.RestWarningFollow.RestButton.RestTutorialButton ->
                BookingResponse.Warning.Button.Tutorial(it.text, it.tutorialSectionId)
            is RestResources.RestWarningFollow.RestButton.RestInternalButton -> {
                // The match is exact and case-sensitive: "kiosk" gives KIOSK, but "Kiosk" falls to
                // the else branch.
                val deepLinkType = when (it.link) {
                    "music" ->
                        BookingResponse.Warning.Button.Internal.DeepLinkType.MUSIC
                    "kiosk" ->
                        BookingResponse.Warning.Button.Internal.DeepLinkType.KIOSK
                    else -> {
                        logger.error(message = "Unknown warning follow internal link : ${it.link}")
                        // return@let leaves the let lambda with null, so no Internal button is
                        // built for an unknown link.
                        return@let null
                    }
                }
                BookingResponse.Warning.Button.Internal(it.text,
                        deepLinkType)
            }
        }
    }


    /**
     * Returns null for a missing image; otherwise builds the image URL from the auth token and the
     * image path, and returns null if that URL is malformed.
     */
    suspend fun mapWarningFollowImage(image: RestResources.RestWarningFollow.RestImage?)
            : BookingResponse.Warning.Image? {

        if (image == null)
            return null

        // The token is fetched for each image, and only after the null check, so absent images
        // cost no call.
        val authToken = baseUrlHolder.getAuthToken()
        // The joined string is what URL parses below and what the error log prints on failure.
        val imageUrl = authToken.join(image.url)
        return try {
            BookingResponse.Warning.Image(image.alternativeText, URL(imageUrl))
        } catch (e: MalformedURLException) {
            logger.errorFormatted(e, "Bad URL on warning message image, we will return a null value : $imageUrl")
            null
        }
    }


    /**
     * index is the item's position in the full payload list, passed before filtering, so if item 1
     * of three fails, the survivors keep indexes 0 and 2. A null linkUrl stays null, but a
     * malformed one drops the whole message. durationInSeconds becomes seconds and
     * displayPeriodInHours becomes hours; for example, 24 gives a 24-hour period.
     */
    suspend fun mapWarningMessage(warningMessage: RestResources.RestWarningMessage, index: Int)
            : BookingResponse.BookingItem? = try {

        warningMessage.run {
            BookingResponse.BookingItem(id, tag, title, text,
                    dateTimeFormatter.parseZonedDateTime(startingDate),
                    dateTimeFormatter.parseZonedDateTime(endDate),
                    isDismissable, isAutoDismissable,
                    Duration.ofSeconds(durationInSeconds.toLong()),
                    linkText, linkUrl?.run { URL(this) },
                    maxDisplayTime, Duration.ofHours(displayPeriodInHours.toLong()),
                    mapWarningMessageImage(warningMessage.image), index)
        }
    } catch (e: MalformedURLException) {
        logger.verbose(malformedUrlMessage(e, "warning message"))
        null
    } catch (e: DateTimeParseException) {
        logger.verbose(dateParseErrorMessage(e, "warning message"))
        null
    }


    /**
     * Works the same way as mapWarningFollowImage but produces a Contact: null for a missing
     * image, otherwise a URL joined from the auth token and image path, and null with an error log
     * if it is malformed.
     */
    suspend fun mapWarningMessageImage(image: RestResources.RestWarningMessage.RestImage?)
            : BookingResponse.BookingItem.Contact? {

        if (image == null)
            return null

        val authToken = baseUrlHolder.getAuthToken()
        val imageUrl = authToken.join(image.url)
        return try {
            BookingResponse.BookingItem.Contact(image.alternativeText, URL(imageUrl))
        } catch (e: MalformedURLException) {
            logger.errorFormatted(e,
                    "Bad URL on warning message image, we will return a null value : $imageUrl")
            null
        }
    }
}
