/*
 * Turns a BookingResponse from the network into the Room entities that store it. The result is one
 * ResourcesRoomEntity carrying embedded sections, plus separate lists of service levels, warning
 * popups, warning messages and service level categories. mapResources builds every embedded
 * section first, then assembles the main entity, then maps each list, and returns everything
 * together for the caller to persist. Optional response sections mapped with ?.run stay null.
 * Service levels whose REST id the id mapper rejects are dropped after being logged through the
 * ServiceLevelRoomMapper's logger.
 */
package app.mapper

import app.content.ResourcesRoomEntity
import app.content.ResourcesRoomEntity.AppLaunchErrorEmbedded
import app.content.ResourcesRoomEntity.BookingHistoryEmbedded
import app.content.ResourcesRoomEntity.EspressoEmbedded
import app.content.ResourcesRoomEntity.EstimatePricesEmbedded
import app.content.ResourcesRoomEntity.FaqEmbedded
import app.content.ResourcesRoomEntity.GreenTreeEmbedded
import app.content.ResourcesRoomEntity.KioskEmbedded
import app.content.ResourcesRoomEntity.LoyaltyProgramEmbedded
import app.content.ResourcesRoomEntity.MapBannerEmbedded
import app.content.ResourcesRoomEntity.MusicEmbedded
import app.content.ResourcesRoomEntity.RideFollowClickToCallEmbedded
import app.content.ResourcesRoomEntity.SubscriptionPromotionEmbedded
import app.booking2.ServiceLevelCategoryId
import app.booking2.WarningMessageId
import app.content.ResourcesWithUnorderedRelations
import app.content.ServiceLevelCategoryRoomEntity
import app.content.ServiceLevelRoomEntity
import app.content.WarningMessageRoomEntity
import app.content.WarningPopupRoomEntity
import app.tag.CategoryTag
import usecase.BookingResponse

/**
 * serviceLevelRoomMapper supplies both the REST-to-database id conversion and the logger used for
 * rejected service levels.
 */
class RoomMapper(
	val serviceLevelRoomMapper: ServiceLevelRoomMapper,
	val warningPopupRoomMapper: EmptyPlaceholder,
	val warningMessageRoomMapper: DebugDesignAction,
) {

	/**
	 * Produces the entity and its related lists without touching the database. Each list keeps the
	 * order of its array in the response. serviceLevels can come out shorter than its input when
	 * ids are rejected; the other three lists have one entry per input element.
	 */
	fun mapResources(resources: BookingResponse): ResourcesWithUnorderedRelations {

		// The appLaunchError section exists only when the response carries one; otherwise the
		// entity stores null for it.
		val appLaunchError = resources.appLaunchError?.run {
			AppLaunchErrorEmbedded(resources.appLaunchError.operatorPhoneNumber)
		}

		// Unlike the sections around it, espresso is not guarded with ?.run, so an
		// EspressoEmbedded is always created; when the response has no espresso, its title and
		// hint are both null.
		val espresso = resources.espresso.run {
			EspressoEmbedded(
				espressoTitle = resources.espresso?.title,
				espressoHint = resources.espresso?.hint
			)
		}

		val estimatePrices = resources.estimatePrices?.run {
			EstimatePricesEmbedded(
				immediateApproachPrice = resources.estimatePrices.immediateApproachPrice,
				advanceApproachPrice = resources.estimatePrices.advanceApproachPrice,
				passengerPrice = resources.estimatePrices.passengerPrice
			)
		}

		val greenTree = resources.greenTree.run {
			GreenTreeEmbedded(
				name = resources.greenTree.name,
				duration = resources.greenTree.duration
			)
		}

		val mapBanner = resources.mapBanner.run {
			MapBannerEmbedded(
				impreciseLocationMessage = resources.mapBanner.impreciseLocationMessage,
				onePendingBookingMessage = resources.mapBanner.onePendingBookingMessage,
				multiplePendingBookingsMessage = resources.mapBanner.multiplePendingBookingsMessage
			)
		}

		// bookingHistory and its customerService and emailForm parts are read without null checks,
		// so the response must always carry them.
		val bookingHistory = resources.bookingHistory.run {
			BookingHistoryEmbedded(
				customerService = BookingHistoryEmbedded.CustomerServiceEmbedded(
					resources.bookingHistory.customerService.lostAndFoundEmail,
					resources.bookingHistory.customerService.complaintEmail
				),
				emailForm = BookingHistoryEmbedded.EmailFormEmbedded(
					resources.bookingHistory.emailForm.lostAndFound,
					resources.bookingHistory.emailForm.complaint
				)
			)
		}

		val subscriptionPromotion = resources.subscriptionPromotion?.run {
			SubscriptionPromotionEmbedded(
				leClubLink = resources.subscriptionPromotion.leClubLink,
				businessPassLink = resources.subscriptionPromotion.businessPassLink
			)
		}

		// A music section is built only when present, but once it is, its playlist is required.
		// The four provider links are passed by position, so their order must match
		// PlaylistEmbedded's constructor.
		val music = resources.music?.run {
			MusicEmbedded(
				alert = resources.music.alert,
				playlist = resources.music.playlist.run {
					MusicEmbedded.PlaylistEmbedded(
						resources.music.playlist.spotify,
						resources.music.playlist.deezer,
						resources.music.playlist.youtube,
						resources.music.playlist.qobuz
					)
				}
			)
		}

		val faq = resources.faq?.run {
			FaqEmbedded(webLink = resources.faq.webLink,)
		}

		val loyaltyProgram = resources.loyaltyProgram?.run {
			LoyaltyProgramEmbedded(
				thresholdPointNumber = resources.loyaltyProgram.thresholdPointNumber,
				rewardAmount = resources.loyaltyProgram.rewardAmount,
				webLink = resources.loyaltyProgram.webLink,
				lostAndFoundServicePhoneNumber = resources.loyaltyProgram.lostAndFoundServicePhoneNumber,
				text = resources.loyaltyProgram.text,
				appLink = resources.loyaltyProgram.appLink,
				customerServicePhoneNumbers = resources.loyaltyProgram.customerServicePhoneNumbers.run {
					// The phone numbers are passed by position in the order ivory, silver, gold,
					// platinium, which must match the embedded constructor's parameter order.
					LoyaltyProgramEmbedded.CustomerServicePhoneNumbersEmbedded(
						resources.loyaltyProgram.customerServicePhoneNumbers.ivory,
						resources.loyaltyProgram.customerServicePhoneNumbers.silver,
						resources.loyaltyProgram.customerServicePhoneNumbers.gold,
						resources.loyaltyProgram.customerServicePhoneNumbers.platinium
					)
				},
				requestMuseumPassMail = resources.loyaltyProgram.requestMuseumPassMail,
				requestSubscriptionMail = resources.loyaltyProgram.requestSubscriptionMail
			)
		}

		val kiosk = resources.kiosk?.run {
			KioskEmbedded(
				historicNumber = resources.kiosk.historicNumber,
				historicSize = resources.kiosk.historicSize,
				text = resources.kiosk.text,
				noAccess = resources.kiosk.noAccess.run {
					KioskEmbedded.NoAccessEmbedded(
						title = resources.kiosk.noAccess.title,
						text = resources.kiosk.noAccess.text,
					)
				}
			)
		}

		// This section is always created, and it is filled from scheduleItem's operator and driver
		// phone numbers rather than from a section of its own.
		val rideFollowClickToCall = RideFollowClickToCallEmbedded(
			g7PhoneNumber = resources.scheduleItem.operatorPhoneNumber,
			driverPhoneNumber = resources.scheduleItem.driverPhoneNumber
		)

		// categoryTag is the same fixed CategoryTag for every mapped response and is not read from
		// the response.
		val resourcesRoomEntity = ResourcesRoomEntity(
			id = resources.id,
			categoryTag = CategoryTag("GP"),
			peakHoursInfo = resources.peakHoursInfo,
			appLaunchError = appLaunchError,
			espresso = espresso,
			estimatePrices = estimatePrices,
			greenTree = greenTree,
			mapBanner = mapBanner,
			bookingHistory = bookingHistory,
			subscriptionPromotion = subscriptionPromotion,
			music = music,
			faq = faq,
			loyaltyProgram = loyaltyProgram,
			kiosk = kiosk,
			rideFollowClickToCall = rideFollowClickToCall
		)

		// Service levels with an unknown REST id are logged and skipped
		val serviceLevels = resources.serviceLevels.asIterable().mapNotNull {
			// restIdToDatabaseId throws IllegalArgumentException for an unrecognised string.
			// Catching it turns twsId into null, the twsId?.run below then yields null, and
			// mapNotNull removes that element. For example, "G7ZEN" gives 20 and is kept.
			val twsId = try {
				serviceLevelRoomMapper.serviceLevelDatabaseIdMapper.restIdToDatabaseId(it.twsId)
			}
			catch (e: IllegalArgumentException) {
				serviceLevelRoomMapper.logger.logError(e)
				null
			}

			// The entity stores the integer database id in twsId, not the REST string.
			twsId?.run {
				ServiceLevelRoomEntity(
					id = it.id,
					twsId = twsId,
					categoryId = ServiceLevelCategoryId(it.categoryId),
					shortDescription = it.shortDescription,
					longDescription = it.longDescription,
					pricePeak = it.pricePeak,
					priceOffPeak = it.priceOffPeak,
					luggageNumber = it.luggageNumber,
					label = it.label,
				)
			}
		}

		val warningPopups = resources.warningPopups.asIterable().map {
			WarningPopupRoomEntity(
				id = it.id,
				tag = it.tag,
				title = it.title,
				text = it.text,
				startingDate = it.startingDate,
				endDate = it.endDate,
				isDismissable = it.isDismissable,
				serviceLevelId = it.serviceLevelId
			)
		}

		// Each message id is wrapped in WarningMessageId. The optional image becomes an
		// ImageEmbedded only when present, keeping its alternative text and URL.
		val warningMessages = resources.warningMessages.asIterable().map {
			WarningMessageRoomEntity(
				id = WarningMessageId(it.id),
				tag = it.tag,
				title = it.title,
				text = it.text,
				startingDate = it.startingDate,
				endDate = it.endDate,
				isDismissable = it.isDismissable,
				isAutoDismissable = it.isAutoDismissable,
				duration = it.duration,
				linkText = it.linkText,
				link = it.link,
				maxDisplayTime = it.maxDisplayTime,
				displayPeriod = it.displayPeriod,
				image = it.image?.run {
					WarningMessageRoomEntity.ImageEmbedded(
						it.image.alternativeText,
						it.image.url
					)
				},
				position = it.position
			)
		}

		// Categories come from the response's cartItems. Each id is wrapped in
		// ServiceLevelCategoryId, the same wrapper used for a service level's categoryId and by
		// OrderComparator.
		val serviceLevelCategories = resources.cartItems.asIterable().map {
			ServiceLevelCategoryRoomEntity(
				id = ServiceLevelCategoryId(it.id),
				title = it.title
			)
		}

		return ResourcesWithUnorderedRelations(
			resources = resourcesRoomEntity,
			serviceLevels = serviceLevels,
			warningPopups = warningPopups,
			warningMessages = warningMessages,
			serviceLevelCategories = serviceLevelCategories
		)
	}
}
