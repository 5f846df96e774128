/*
 * Turns one stored traffic status and its relations into a single BookingResponse. map reads the
 * resources row and queries warning follows by that row's id. It converts each nested part with
 * the private mappers below, then passes every piece positionally to the BookingResponse
 * constructor. Optional sections become null when their stored part is null. Service levels whose
 * id cannot be converted are dropped. Errors are reported through serviceLevelRoomMapper's logger.
 */
package app.repository

import app.content.ResourcesWithUnorderedRelations
import app.content.ServiceLevelRoomEntity
import app.content.WarningFollowRoomEntity
import app.content.WarningMessageRoomEntity
import app.content.WarningPopupRoomEntity
import app.core.StorageError
import app.mapper.ServiceLevelRoomMapper
import fr.quarevan.app.data.db.room.G7RoomDatabase
import usecase.BookingResponse

/**
 * Builds a BookingResponse from a stored traffic status and its relations. Error reporting and id
 * conversion are reached through serviceLevelRoomMapper.
 */
internal class TrafficStatusMapper(
    private val roomDatabase: G7RoomDatabase,
    private val serviceLevelRoomMapper: ServiceLevelRoomMapper
) {
    /**
     * @param orderedCategoryIds Determines the order of list of [BookingResponse.cartItems].
     */
    suspend fun map(
        trafficStatus: ResourcesWithUnorderedRelations?,
        orderedCategoryIds: List<Long>
    ): BookingResponse? {
        // A null input returns null before any database work is done.
        if(null == trafficStatus) {
            return null
        }
        val resources = trafficStatus.resources
        // Warning follows are not carried by the relations object, so they are looked up here by
        // the resources id. This is the only query map makes through roomDatabase.
        val warningFollows = roomDatabase.crossRefWriter().getWarningFollowsByResourcesId(resources.id.value)
        val warningFollow = warningFollows.map(::mapWarningFollow)
        // Sections built with ?.let stay null in the response when their stored part is null. In
        // contrast, greenTree, mapBanner, bookingHistory and rideFollowClickToCall are read
        // without a null check.
        val appLaunchError = resources.appLaunchError?.let { BookingResponse.AppLaunchError(it.g7PhoneNumber) }
        val espresso = resources.espresso?.let { BookingResponse.EspressoText(it.espressoTitle, it.espressoHint) }
        // mapNotNull drops each entry for which mapServiceLevel returned null. This list can
        // therefore be shorter than serviceLevels.
        val vehicleCatalogEntries = trafficStatus.serviceLevels.mapNotNull(::mapServiceLevel)
        val estimatePrices = resources.estimatePrices?.let {
            BookingResponse.EstimatePrices(it.immediateApproachPrice, it.advanceApproachPrice, it.passengerPrice)
        }
        val greenTree = BookingResponse.Location2(resources.greenTree.name, resources.greenTree.duration)
        val mapBanner = BookingResponse.MapBanner(
            resources.mapBanner.impreciseLocationMessage,
            resources.mapBanner.onePendingBookingMessage,
            resources.mapBanner.multiplePendingBookingsMessage
        )
        val bookingHistory = BookingResponse.BookingHistory(
            BookingResponse.BookingHistory.CustomerService(
                resources.bookingHistory.customerService.lostAndFoundEmail,
                resources.bookingHistory.customerService.complaintEmail
            ),
            BookingResponse.BookingHistory.EmailForm(
                resources.bookingHistory.emailForm.lostAndFound,
                resources.bookingHistory.emailForm.complaint
            )
        )
        val subscriptionPromotion = resources.subscriptionPromotion?.let {
            BookingResponse.LinkConfig(it.leClubLink, it.businessPassLink)
        }
        val music = resources.music?.let {
            BookingResponse.SessionData(
                it.alert,
                BookingResponse.SessionData.Playlist(it.playlist.spotify, it.playlist.deezer, it.playlist.youtube, it.playlist.qobuz)
            )
        }
        val faq = resources.faq?.let { BookingResponse.Faq(it.webLink) }
        val loyaltyProgram = resources.loyaltyProgram?.let {
            BookingResponse.LimitsConfig(
                it.thresholdPointNumber,
                it.rewardAmount,
                it.webLink,
                it.lostAndFoundServicePhoneNumber,
                it.text,
                it.appLink,
                BookingResponse.LimitsConfig.CustomerServicePhones(
                    it.customerServicePhoneNumbers.ivory,
                    it.customerServicePhoneNumbers.silver,
                    it.customerServicePhoneNumbers.gold,
                    it.customerServicePhoneNumbers.platinium
                ),
                it.requestMuseumPassMail,
                it.requestSubscriptionMail
            )
        }
        val kiosk = resources.kiosk?.let {
            BookingResponse.KioskResources(
                it.historicNumber,
                it.historicSize,
                it.text,
                BookingResponse.KioskResources.NoAccess(it.noAccess.title, it.noAccess.text)
            )
        }
        // Popups and warning messages keep the order of their relation lists. Only the categories
        // below are reordered.
        val warningPopups = trafficStatus.warningPopups.map(::mapWarningPopup)
        val bookingItems = trafficStatus.warningMessages.map(::mapWarningMessage)
        // Categories are sorted by their position in orderedCategoryIds. An id missing from that
        // list gets index -1 and so sorts first. sortedBy is stable, so ties keep their input
        // order. Example: with ordered ids [3, 1] and categories 1, 2, 3, the indices are 1, -1,
        // 0, which gives the order 2, 3, 1. indexOf scans the list for every category.
        val serviceLevelCategories = trafficStatus.serviceLevelCategories
            .map { BookingResponse.CartItem(it.id.value, it.title) }
            .sortedBy {
                orderedCategoryIds.indexOf(it.id.toLong())
            }
        val rideFollowClickToCall = BookingResponse.ScheduleItem(
            resources.rideFollowClickToCall.g7PhoneNumber,
            resources.rideFollowClickToCall.driverPhoneNumber
        )
        // Arguments are positional. Reordering them, or the constructor's parameters, can silently
        // swap fields that share a type.
        return BookingResponse(
            resources.id,
            resources.peakHoursInfo,
            espresso,
            estimatePrices,
            vehicleCatalogEntries,
            greenTree,
            mapBanner,
            bookingHistory,
            subscriptionPromotion,
            music,
            faq,
            loyaltyProgram,
            kiosk,
            warningPopups,
            warningFollow,
            bookingItems,
            serviceLevelCategories,
            appLaunchError,
            rideFollowClickToCall
        )
    }

    private fun mapWarningFollow(warningFollow: WarningFollowRoomEntity): BookingResponse.Warning {
        // Types 0, 1 and 2 give deep link, URL and tutorial buttons. If the field a type needs
        // is null, the button is dropped without a report. Any other type is reported and also
        // dropped.
        val button = warningFollow.button?.let { button ->
            when (button.type) {
                0 -> button.deepLink?.let { BookingResponse.Warning.Button.Internal(button.text, it) }
                1 -> button.url?.let { BookingResponse.Warning.Button.Url(button.text, it) }
                2 -> button.tutorialSectionId?.let { BookingResponse.Warning.Button.Tutorial(button.text, it) }
                else -> {
                    // Unknown button types are reported and the button is dropped
                    serviceLevelRoomMapper.logger.logError(
                        StorageError.DatabaseError("Inconsistent button type ${button.type}")
                    )
                    null
                }
            }
        }
        // The image is optional and is converted only when the follow has one.
        val image = warningFollow.image?.let { BookingResponse.Warning.Image(it.alternativeText, it.url) }
        // The button is null both when the follow has none and when the switch above dropped it.
        // Callers cannot tell these two cases apart.
        return BookingResponse.Warning(
            warningFollow.id,
            warningFollow.tag,
            warningFollow.title,
            warningFollow.text,
            warningFollow.startingDate,
            warningFollow.endDate,
            button,
            image
        )
    }

    /**
     * Returns null when databaseIdToRestId throws IllegalArgumentException, after recording it. Any
     * other exception propagates out of map.
     */
    private fun mapServiceLevel(staticServiceLevel: ServiceLevelRoomEntity): BookingResponse.VehicleCatalogEntry? {
        // If the conversion succeeds, serviceLevelId holds the converted id. If it throws, the
        // catch branch below leaves the function.
        val serviceLevelId = try {
            serviceLevelRoomMapper.serviceLevelDatabaseIdMapper.databaseIdToRestId(staticServiceLevel.twsId)
        } catch (e: IllegalArgumentException) {
            serviceLevelRoomMapper.logger.logError(e)
            // This return exits mapServiceLevel itself, not just the try expression, so mapNotNull
            // in map skips this service level.
            return null
        }
        // The entry keeps both the stored id and the converted id. The category id is unwrapped
        // from its value wrapper.
        return BookingResponse.VehicleCatalogEntry(
            staticServiceLevel.id,
            serviceLevelId,
            staticServiceLevel.categoryId.value,
            staticServiceLevel.shortDescription,
            staticServiceLevel.longDescription,
            staticServiceLevel.pricePeak,
            staticServiceLevel.priceOffPeak,
            staticServiceLevel.luggageNumber,
            staticServiceLevel.label
        )
    }

    /**
     * A field-for-field copy. Nothing is optional, checked or reported here, and the id is passed
     * as stored.
     */
    private fun mapWarningPopup(warningPopup: WarningPopupRoomEntity): BookingResponse.WarningPopup =
        BookingResponse.WarningPopup(
            warningPopup.id,
            warningPopup.tag,
            warningPopup.title,
            warningPopup.text,
            warningPopup.startingDate,
            warningPopup.endDate,
            warningPopup.isDismissable,
            warningPopup.serviceLevelId
        )

    private fun mapWarningMessage(warningMessageRoomEntity: WarningMessageRoomEntity): BookingResponse.BookingItem {
        // The image is optional. Without one, the booking item carries a null image.
        val image = warningMessageRoomEntity.image?.let { BookingResponse.BookingItem.Contact(it.alternativeText, it.url) }
        // Unlike mapWarningPopup, the id is unwrapped to its value before it is placed in the
        // booking item.
        return BookingResponse.BookingItem(
            warningMessageRoomEntity.id.value,
            warningMessageRoomEntity.tag,
            warningMessageRoomEntity.title,
            warningMessageRoomEntity.text,
            warningMessageRoomEntity.startingDate,
            warningMessageRoomEntity.endDate,
            warningMessageRoomEntity.isDismissable,
            warningMessageRoomEntity.isAutoDismissable,
            warningMessageRoomEntity.duration,
            warningMessageRoomEntity.linkText,
            warningMessageRoomEntity.link,
            warningMessageRoomEntity.maxDisplayTime,
            warningMessageRoomEntity.displayPeriod,
            image,
            warningMessageRoomEntity.position
        )
    }
}
