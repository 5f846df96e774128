package app.repository

import app.content.ResourcesWithUnorderedRelations
import app.content.ServiceLevelStatic
import app.content.WarningFollowEntity
import app.content.WarningMessageEntity
import app.content.WarningPopupEntity
import app.core.StorageError
import usecase.BookingResponse

/**
 * Builds a BookingResponse from a stored traffic status and its relations. Error reporting and id
 * conversion are reached through parent.
 */
private class TrafficStatusMapper(
    private val parent: RealPartnerStateOwner
) {
    /**
     * @param orderedCategoryIds Determines the order of list of [BookingResponse.serviceLevelCategories].
     */
    suspend fun map(
        trafficStatus: ResourcesWithUnorderedRelations?,
        orderedCategoryIds: List<Int>
    ): BookingResponse? {
        // A missing traffic status gives a null response and is not reported.
        if(null == trafficStatus) {
            return null
        }
        val resources = trafficStatus.resources
        val warningFollows = parent.roomDatabase.crossRefWriter().getWarningFollowsByResourcesId(resources.resourcesId)
        val warningFollow = warningFollows.map(::mapWarningFollow)
        val appMinVersion = resources.appMinVersion?.let { BookingResponse.AppMinVersion(it.version) }
        val launchError = resources.appLaunchError
        // Built even when appLaunchError is absent, in which case both title and message are null.
        val appLaunchError = BookingResponse.AppLaunchError(launchError?.title, launchError?.message)
        val mapPosition = resources.mapPosition?.let {
            BookingResponse.MapPosition(it.latitude, it.longitude, it.zoom)
        }
        // Service levels whose database id fails conversion are skipped, so this list can be
        // shorter than the stored one.
        val vehicleCatalogEntries = trafficStatus.serviceLevels.mapNotNull(::mapServiceLevel)
        // These sections, and rideFollowClickToCall, are read without null checks, unlike the
        // optional ones built with ?.let.
        val estimatePrices = BookingResponse.EstimatePrices(
            resources.estimatePrices.label,
            resources.estimatePrices.refreshDelay
        )
        val bookingHistory = BookingResponse.BookingHistory(
            resources.bookingHistory.title,
            resources.bookingHistory.subtitle,
            resources.bookingHistory.emptyText
        )
        val loyaltyProgram = BookingResponse.LoyaltyProgram(
            BookingResponse.LoyaltyProgram.Member(
                resources.loyaltyProgram.member.title,
                resources.loyaltyProgram.member.description
            ),
            BookingResponse.LoyaltyProgram.Guest(
                resources.loyaltyProgram.guest.title,
                resources.loyaltyProgram.guest.description
            )
        )
        val mapBanner = resources.mapBanner?.let { BookingResponse.MapBanner(it.imageUrl, it.linkUrl) }
        val greenTree = resources.greenTree?.let {
            BookingResponse.GreenTree(
                it.title,
                BookingResponse.GreenTree.Images(
                    it.images.smallUrl,
                    it.images.mediumUrl,
                    it.images.largeUrl,
                    it.images.extraLargeUrl
                )
            )
        }
        val faq = resources.faq?.let { BookingResponse.Faq(it.url) }
        val subscriptionPromotion = resources.subscriptionPromotion?.let {
            BookingResponse.SubscriptionPromotion(
                it.id,
                it.version,
                it.imageUrl,
                it.title,
                it.description,
                it.linkUrl,
                BookingResponse.SubscriptionPromotion.Texts(
                    it.texts.title,
                    it.texts.description,
                    it.texts.confirmLabel,
                    it.texts.cancelLabel
                ),
                it.legalNotice,
                it.buttonLabel
            )
        }
        val kiosk = resources.kiosk?.let {
            BookingResponse.Kiosk(
                it.id,
                it.version,
                it.title,
                BookingResponse.Kiosk.Button(it.button.label, it.button.action)
            )
        }
        val warningPopups = trafficStatus.warningPopups.map(::mapWarningPopup)
        val bookingItems = trafficStatus.warningMessages.map(::mapWarningMessage)
        val serviceLevelCategories = trafficStatus.serviceLevelCategories
            .map { BookingResponse.ServiceLevelCategory(it.id, it.name) }
            .sortedBy {
                // indexOf gives -1 for ids not in orderedCategoryIds, so those categories sort
                // first. sortedBy is stable, so ties keep their stored order. Example:
                // orderedCategoryIds [3, 1] with stored categories 1, 2, 3 gives 2, 3, 1.
                orderedCategoryIds.indexOf(it.id)
            }
        val rideFollowClickToCall = BookingResponse.RideFollowClickToCall(
            resources.rideFollowClickToCall.phoneNumber,
            resources.rideFollowClickToCall.label
        )
        // Arguments are positional, so swapping two of the same type would still compile. Keep
        // them in the constructor's order.
        return BookingResponse(
            resources.resourcesId,
            resources.categoryTag,
            appLaunchError,
            mapPosition,
            vehicleCatalogEntries,
            estimatePrices,
            bookingHistory,
            loyaltyProgram,
            mapBanner,
            greenTree,
            faq,
            subscriptionPromotion,
            kiosk,
            warningPopups,
            warningFollow,
            bookingItems,
            serviceLevelCategories,
            appMinVersion,
            rideFollowClickToCall
        )
    }

    private fun mapWarningFollow(warningFollow: WarningFollowEntity): BookingResponse.WarningFollow {
        // Types 0, 1 and 2 give in-app, web and service-level buttons. If the field a type needs
        // is null, the button is dropped without a report. Any other type is reported and also
        // dropped.
        val button = warningFollow.button?.let { button ->
            when (button.type) {
                0 -> button.action?.let { BookingResponse.WarningFollow.Button.InApp(button.label, it) }
                1 -> button.url?.let { BookingResponse.WarningFollow.Button.Web(button.label, it) }
                2 -> button.serviceLevelId?.let { BookingResponse.WarningFollow.Button.ServiceLevel(button.label, it) }
                else -> {
                    // Unknown button types are reported and the button is dropped
                    parent.warningFollowMapper.errorReporter.report(
                        StorageError.InconsistentData("Inconsistent button type ${button.type}")
                    )
                    null
                }
            }
        }
        val link = warningFollow.link?.let { BookingResponse.WarningFollow.Link(it.label, it.url) }
        return BookingResponse.WarningFollow(
            warningFollow.id,
            warningFollow.title,
            warningFollow.message,
            warningFollow.imageName,
            warningFollow.startDate,
            warningFollow.endDate,
            button,
            link
        )
    }

    /**
     * Returns null when fromDatabaseId throws IllegalArgumentException, after recording it. Any
     * other exception propagates out of map.
     */
    private fun mapServiceLevel(staticServiceLevel: ServiceLevelStatic): BookingResponse.VehicleCatalogEntry? {
        val serviceLevelMapper = parent.resourcesRoomMapper.serviceLevelMapper
        val serviceLevelId = try {
            serviceLevelMapper.idMapper.fromDatabaseId(staticServiceLevel.databaseId)
        } catch (e: IllegalArgumentException) {
            serviceLevelMapper.errorReporter.recordException(e)
            return null
        }
        return BookingResponse.VehicleCatalogEntry(
            staticServiceLevel.id,
            serviceLevelId,
            staticServiceLevel.categoryId,
            staticServiceLevel.label,
            staticServiceLevel.description,
            staticServiceLevel.seatCount,
            staticServiceLevel.luggageCount,
            staticServiceLevel.position,
            staticServiceLevel.pictureName
        )
    }

    private fun mapWarningPopup(warningPopup: WarningPopupEntity): BookingResponse.WarningPopup =
        BookingResponse.WarningPopup(
            warningPopup.id,
            warningPopup.title,
            warningPopup.message,
            warningPopup.buttonText,
            warningPopup.startDate,
            warningPopup.endDate,
            warningPopup.isBlocking,
            warningPopup.imageName
        )

    private fun mapWarningMessage(warningMessageRoomEntity: WarningMessageEntity): BookingResponse.BookingItem {
        // The link is optional. Without one, the booking item carries a null link.
        val link = warningMessageRoomEntity.link?.let { BookingResponse.BookingItem.Link(it.label, it.url) }
        return BookingResponse.BookingItem(
            warningMessageRoomEntity.id,
            warningMessageRoomEntity.title,
            warningMessageRoomEntity.message,
            warningMessageRoomEntity.buttonText,
            warningMessageRoomEntity.startDate,
            warningMessageRoomEntity.endDate,
            warningMessageRoomEntity.isDismissible,
            warningMessageRoomEntity.isUrgent,
            warningMessageRoomEntity.displayDelay,
            warningMessageRoomEntity.imageName,
            warningMessageRoomEntity.imageUrl,
            warningMessageRoomEntity.priority,
            warningMessageRoomEntity.displayDuration,
            link,
            warningMessageRoomEntity.maxDisplayCount
        )
    }
}
