/*
 * Groups the server's resources into one immutable data class, with a nested data class per
 * section. Sections typed with ? may be missing. The lists, greenTree, mapBanner, bookingHistory
 * and scheduleItem cannot be null. Links are java.net.URL, spans are java.time.Duration, and each
 * time window is a pair of ZonedDateTime values. All properties are vals, so a changed resource
 * means a new instance made with copy, and equality compares every field.
 */
package usecase

import app.booking2.EuroAmount
import app.booking2.ResourcesId
import app.booking2.WarningFollowId
import java.net.URL
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The app's resources: texts, links, service levels and warnings sent by the server.
 */
data class BookingResponse(
    val id: ResourcesId,
    val peakHoursInfo: String?,
    val espresso: EspressoText?,
    val estimatePrices: EstimatePrices?,
    val serviceLevels: List<VehicleCatalogEntry>,
    val greenTree: Location2,
    val mapBanner: MapBanner,
    val bookingHistory: BookingHistory,
    val subscriptionPromotion: LinkConfig?,
    val music: SessionData?,
    val faq: Faq?,
    val loyaltyProgram: LimitsConfig?,
    val kiosk: KioskResources?,
    val warningPopups: List<WarningPopup>,
    val warnings: List<Warning>,
    val warningMessages: List<BookingItem>,
    val cartItems: List<CartItem>,
    val appLaunchError: AppLaunchError?,
    val scheduleItem: ScheduleItem,
) {

    /**
     * Both fields are nullable, so either text can be missing on its own.
     */
    data class EspressoText(
        val title: String?,
        val hint: String?,
    )

    /**
     * All three prices are EuroAmount values and cannot be null once estimatePrices is present.
     */
    data class EstimatePrices(
        val immediateApproachPrice: EuroAmount,
        val advanceApproachPrice: EuroAmount,
        val passengerPrice: EuroAmount,
    )

    /**
     * pricePeak and priceOffPeak are plain Ints, unlike the EuroAmount values of EstimatePrices.
     * Their unit is therefore not carried by the type.
     */
    data class VehicleCatalogEntry(
        val id: Int,
        val twsId: String,
        val categoryId: Int,
        val shortDescription: String,
        val longDescription: String,
        val pricePeak: Int,
        val priceOffPeak: Int,
        val luggageNumber: Int,
        val label: String,
    )

    /**
     * Pairs a name with a java.time.Duration.
     */
    data class Location2(
        val name: String,
        val duration: Duration,
    )

    /**
     * Holds three separate messages: one for an imprecise location, one for a single pending
     * booking and one for several.
     */
    data class MapBanner(
        val impreciseLocationMessage: String,
        val onePendingBookingMessage: String,
        val multiplePendingBookingsMessage: String,
    )

    /**
     * Both halves hold a lost-and-found field and a complaint field. CustomerService holds them as
     * emails and EmailForm as form fields.
     */
    data class BookingHistory(
        val customerService: CustomerService,
        val emailForm: EmailForm,
    ) {
        data class CustomerService(
            val lostAndFoundEmail: String,
            val complaintEmail: String,
        )

        data class EmailForm(
            val lostAndFound: String,
            val complaint: String,
        )
    }

    data class LinkConfig(
        val leClubLink: URL,
        val businessPassLink: URL,
    )

    /**
     * The alert and all four playlist URLs are required whenever music is non-null.
     */
    data class SessionData(
        val alert: String,
        val playlist: Playlist,
    ) {
        data class Playlist(
            val spotify: URL,
            val deezer: URL,
            val youtube: URL,
            val qobuz: URL,
        )
    }

    data class Faq(
        val webLink: URL,
    )

    /**
     * Only the two mail fields are nullable. Every other field is required when loyaltyProgram is
     * present.
     */
    data class LimitsConfig(
        val thresholdPointNumber: Int,
        val rewardAmount: Int,
        val webLink: URL,
        val lostAndFoundServicePhoneNumber: String,
        val text: String,
        val appLink: URL,
        val customerServicePhoneNumbers: CustomerServicePhones,
        val requestMuseumPassMail: String?,
        val requestSubscriptionMail: String?,
    ) {
        /**
         * Holds one phone number String per tier field.
         */
        data class CustomerServicePhones(
            val ivory: String,
            val silver: String,
            val gold: String,
            val platinium: String,
        )
    }

    /**
     * The two historic values are Ints, and noAccess always carries both a title and a text.
     */
    data class KioskResources(
        val historicNumber: Int,
        val historicSize: Int,
        val text: String,
        val noAccess: NoAccess,
    ) {
        data class NoAccess(
            val title: String,
            val text: String,
        )
    }

    /**
     * A popup has a plain Int id and an isDismissable flag. It may name a serviceLevelId, which is
     * null when it names none.
     */
    data class WarningPopup(
        val id: Int,
        val tag: String,
        val title: String,
        val text: String,
        val startingDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val isDismissable: Boolean,
        val serviceLevelId: String?,
    )

    /**
     * A warning's id is a WarningFollowId. Its button and its image are each optional.
     */
    data class Warning(
        val id: WarningFollowId,
        val tag: String,
        val title: String,
        val text: String,
        val startingDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val button: Button?,
        val image: Image?,
    ) {
        /**
         * Every button shares text. Each subtype adds its own target: a URL, a tutorial section id
         * or a DeepLinkType. A when over Button must therefore cover three cases.
         */
        sealed class Button {
            abstract val text: String

            data class Url(override val text: String, val url: URL) : Button()

            data class Tutorial(override val text: String, val tutorialSectionId: Int) : Button()

            data class Internal(override val text: String, val deepLinkType: DeepLinkType) : Button() {
                /**
                 * Holds two values, so an internal button can point to only MUSIC or KIOSK.
                 */
                enum class DeepLinkType {
                    MUSIC,
                    KIOSK,
                }
            }
        }

        data class Image(
            val alternativeText: String?,
            val url: URL,
        )
    }

    /**
     * title, text, linkText and link are each nullable on their own. duration and displayPeriod
     * are Durations, while maxDisplayTime and position are Ints.
     */
    data class BookingItem(
        val id: Int,
        val tag: String,
        val title: String?,
        val text: String?,
        val startingDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val isDismissable: Boolean,
        val isAutoDismissable: Boolean,
        val duration: Duration,
        val linkText: String?,
        val link: URL?,
        val maxDisplayTime: Int,
        val displayPeriod: Duration,
        val image: Contact?,
        val position: Int,
    ) {
        /**
         * Has the same shape as Warning.Image: an optional alternative text and a required URL.
         */
        data class Contact(
            val alternativeText: String?,
            val url: URL,
        )
    }

    data class CartItem(
        val id: Int,
        val title: String,
    )

    data class AppLaunchError(
        val operatorPhoneNumber: String,
    )

    /**
     * Holds the same operatorPhoneNumber field as AppLaunchError, plus a driverPhoneNumber.
     */
    data class ScheduleItem(
        val operatorPhoneNumber: String,
        val driverPhoneNumber: String,
    )
}
