/*
 * Maps one JSON resources document onto a tree of immutable Kotlin data classes, which Moshi
 * decodes with its generated adapters. RestResources is the root, and each nested class mirrors
 * one JSON object, so decoding goes from the root down into every nested object and list.
 * Nullability sets the rules: a non-null property with no default must be present and non-null in
 * the JSON, or the whole decode fails, while a nullable one becomes null when its key is absent.
 * Each @Json name, not the Kotlin property name, decides which key is read, and several of them
 * differ from their property.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nine properties are required at the root: id, greenTree, mapBanner, bookingHistory,
 * rideFollowClickToCall and the lists serviceLevels, warningPopups, warningFollows and
 * serviceLevelCategories. An empty JSON array satisfies a list, but a missing or null one fails.
 * warningMessageList is the only nullable list, and it is read from the plural key
 * "warningMessagesList".
 */
@JsonClass(generateAdapter = true)
data class RestResources(
    @Json(name = "id") val id: Int,
    @Json(name = "appLaunchError") val appLaunchError: AppLaunchError?,
    @Json(name = "peakHoursInfo") val peakHoursInfo: String?,
    @Json(name = "estimatePrices") val estimatePrices: RestEstimatePrices?,
    @Json(name = "greenTree") val greenTree: RestGreenTree,
    @Json(name = "mapBanner") val mapBanner: RestMapBanner,
    @Json(name = "mapMessage") val mapMessage: RestMapMessage?,
    @Json(name = "bookingHistory") val bookingHistory: RestBookingHistory,
    @Json(name = "subscriptionPromotion") val subscriptionPromotion: RestSubscriptionPromotion?,
    @Json(name = "musicResources") val musicResources: RestMusicResources?,
    @Json(name = "faq") val faq: RestFaq?,
    @Json(name = "loyaltyProgram") val loyaltyProgram: RestLoyaltyProgram?,
    @Json(name = "kioskResources") val kioskResources: KioskResources?,
    @Json(name = "espressoText1") val espressoText1: String?,
    @Json(name = "espressoText2") val espressoText2: String?,
    @Json(name = "serviceLevels") val serviceLevels: List<RestServiceLevel>,
    @Json(name = "warningPopups") val warningPopups: List<RestWarningPopup>,
    @Json(name = "warningFollows") val warningFollows: List<RestWarningFollow>,
    @Json(name = "warningMessagesList") val warningMessageList: List<RestWarningMessage>?,
    @Json(name = "serviceLevelCategories") val serviceLevelCategories: List<RestServiceLevelCategory>,
    @Json(name = "rideFollowCtc") val rideFollowClickToCall: RestRideFollowClickToCall
) {

    // Decoding does not check that categoryId matches an id in serviceLevelCategories. The two
    // prices are Int, so a fractional JSON value such as 12.5 fails the decode, unlike the Float
    // fields of RestEstimatePrices.
    @JsonClass(generateAdapter = true)
    data class RestServiceLevel(
        @Json(name = "id") val id: Int,
        @Json(name = "description") val description: RestDescription,
        @Json(name = "serviceLevelId") val serviceLevelId: String,
        @Json(name = "categoryId") val categoryId: Int,
        @Json(name = "pricePeak") val pricePeak: Int,
        @Json(name = "priceOffPeak") val priceOffPeak: Int,
        @Json(name = "luggageNumber") val luggageNumber: Int,
        @Json(name = "label") val label: String
    ) {

        /**
         * Both texts are required, so one service level that lacks either text makes the decode of
         * the entire resources document fail.
         */
        @JsonClass(generateAdapter = true)
        data class RestDescription(
            @Json(name = "short") val short: String,
            @Json(name = "long") val long: String
        )

        /**
         * The uppercase keys "DI" and "DA" map to lowercase properties, and both are required.
         */
        @JsonClass(generateAdapter = true)
        data class RestInformation(
            @Json(name = "DI") val di: String,
            @Json(name = "DA") val da: String
        )
    }

    // Float holds about seven significant digits, so a value such as 12.3 is stored as the nearest
    // Float rather than exactly.
    @JsonClass(generateAdapter = true)
    data class RestEstimatePrices(
        @Json(name = "id") val id: Int,
        @Json(name = "immediateApproachPriceInEuro") val immediateApproachPriceInEuro: Float,
        @Json(name = "advanceApproachPriceInEuro") val advanceApproachPriceInEuro: Float,
        @Json(name = "passengerPriceInEuro") val passengerPriceInEuro: Float
    )

    // If faq is present, its webLinkURL must be present too, even though faq itself is nullable at
    // the root.
    @JsonClass(generateAdapter = true)
    data class RestFaq(
        @Json(name = "webLinkURL") val webLinkURL: String
    )

    // The JSON key is "duration", and the unit appears only in the property name: a value of 5 is
    // stored as 5, with no conversion.
    @JsonClass(generateAdapter = true)
    data class RestGreenTree(
        @Json(name = "name") val name: String,
        @Json(name = "duration") val durationInSeconds: Int
    )

    // loyaltyProgram is nullable at the root, but once the object is present, all nine fields here
    // are required, and the nested phone numbers are required as well.
    @JsonClass(generateAdapter = true)
    data class RestLoyaltyProgram(
        @Json(name = "thresholdPointNbr") val thresholdPointNbr: Int,
        @Json(name = "rewardAmount") val rewardAmount: Int,
        @Json(name = "webUrl") val webUrl: String,
        @Json(name = "lostAndFoundServicePhoneNbr") val lostAndFoundServicePhoneNbr: String,
        @Json(name = "requestMuseumPassMail") val requestMuseumPassMail: String,
        @Json(name = "requestSubscriptionMail") val requestSubscriptionMail: String,
        @Json(name = "customerServicePhoneNbr") val customerServicePhoneNbr: RestCustomerServicePhoneNbr,
        @Json(name = "text") val text: String,
        @Json(name = "appUrl") val appUrl: String
    ) {

        /**
         * All four tier numbers are required strings. Each key must match the JSON spelling
         * exactly, or decoding fails.
         */
        @JsonClass(generateAdapter = true)
        data class RestCustomerServicePhoneNbr(
            @Json(name = "ivory") val ivory: String,
            @Json(name = "silver") val silver: String,
            @Json(name = "gold") val gold: String,
            @Json(name = "platinium") val platinium: String
        )
    }

    // The third key carries an Android suffix that the property drops, so renaming the property
    // does not change the key that is read.
    @JsonClass(generateAdapter = true)
    data class RestMapBanner(
        @Json(name = "impreciseLocation") val impreciseLocation: String,
        @Json(name = "onePendingBooking") val onePendingBooking: String,
        @Json(name = "multiplePendingBookingsAndroid") val multiplePendingBookings: String
    )

    // mapMessage may be absent, but when present it must contain the nested booking object with
    // both link fields.
    @JsonClass(generateAdapter = true)
    data class RestMapMessage(
        @Json(name = "accueilG7Booking") val accueilG7Booking: RestAccueilG7Booking
    ) {

        @JsonClass(generateAdapter = true)
        data class RestAccueilG7Booking(
            @Json(name = "linkURL") val linkURL: String,
            @Json(name = "linkText") val linkText: String
        )
    }

    // bookingHistory is required at the root, and both nested objects are also required, so a
    // payload missing any of these four strings fails as a whole.
    @JsonClass(generateAdapter = true)
    data class RestBookingHistory(
        @Json(name = "customerService") val customerService: RestCustomerService,
        @Json(name = "emailForm") val emailForm: RestEmailForm
    ) {

        @JsonClass(generateAdapter = true)
        data class RestCustomerService(
            @Json(name = "lostAndFoundEmail") val lostAndFoundEmail: String,
            @Json(name = "complaintEmail") val complaintEmail: String
        )

        @JsonClass(generateAdapter = true)
        data class RestEmailForm(
            @Json(name = "lostAndFound") val lostAndFound: String,
            @Json(name = "complaint") val complaint: String
        )
    }

    // Both link URLs are required whenever the promotion object is present.
    @JsonClass(generateAdapter = true)
    data class RestSubscriptionPromotion(
        @Json(name = "leClubLinkURL") val leClubLinkURL: String,
        @Json(name = "businessPassLinkURL") val businessPassLinkURL: String
    )

    // A present musicResources needs alertText and a playlist that has all four URLs.
    @JsonClass(generateAdapter = true)
    data class RestMusicResources(
        @Json(name = "alertText") val alertText: String,
        @Json(name = "playlist") val playlist: RestPlaylist
    ) {

        @JsonClass(generateAdapter = true)
        data class RestPlaylist(
            @Json(name = "spotifyUrl") val spotifyUrl: String,
            @Json(name = "deezerUrl") val deezerUrl: String,
            @Json(name = "youtubeUrl") val youtubeUrl: String,
            @Json(name = "qobuzUrl") val qobuzUrl: String
        )
    }


    // The single phone number is required when the appLaunchError object exists.
    @JsonClass(generateAdapter = true)
    data class AppLaunchError(@Json(name = "g7PhoneNumber") val g7PhoneNumber: String)

    // The dates stay as raw strings. Nothing here parses them or checks their order, so an endDate
    // earlier than startingDate still decodes. A follow may come with no button and no image.
    @JsonClass(generateAdapter = true)
    data class RestWarningFollow(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "button") val button: RestButton?,
        @Json(name = "image") val image: RestImage?
    ) {

        sealed class RestButton {

            /**
             * The URL and internal variants have identical fields, so only the subclass chosen
             * during decoding tells them apart.
             */
            @JsonClass(generateAdapter = true)
            data class RestUrlButton(
                @Json(name = "text") val text: String,
                @Json(name = "type") val type: String,
                @Json(name = "link") val link: String
            ) : RestButton()

            @JsonClass(generateAdapter = true)
            data class RestInternalButton(
                @Json(name = "text") val text: String,
                @Json(name = "type") val type: String,
                @Json(name = "link") val link: String
            ) : RestButton()

            /**
             * The tutorial variant carries an Int section id where the other two carry a link
             * string.
             */
            @JsonClass(generateAdapter = true)
            data class RestTutorialButton(
                @Json(name = "text") val text: String,
                @Json(name = "type") val type: String,
                @Json(name = "tutorialSectionId") val tutorialSectionId: Int
            ) : RestButton()

            companion object {

                /**
                 * Holds the discriminator key, followed by three values that line up by name with
                 * the three subclasses. Each subclass also keeps the raw type string as a
                 * property.
                 */
                const val TYPE_JSON_NAME = "type"
                const val TYPE_URL_VALUE = "url"
                const val TYPE_INTERNAL_VALUE = "internal"
                const val TYPE_TUTORIAL_VALUE = "tutorial"
            }
        }

        /**
         * RestImage is a separate type from the RestImage nested in RestWarningMessage. Although
         * the shapes are identical, a value of one cannot be passed where the other is expected.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "alternativeText") val alternativeText: String?,
            @Json(name = "url") val url: String
        )
    }

    // Unlike follows and popups, title, text and the link fields are nullable here. The keys
    // "duration" and "displayPeriod" map to properties whose names add the units, and
    // maxDisplayTime is a required Int.
    @JsonClass(generateAdapter = true)
    data class RestWarningMessage(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String?,
        @Json(name = "text") val text: String?,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "isDismissable") val isDismissable: Boolean,
        @Json(name = "isAutoDismissable") val isAutoDismissable: Boolean,
        @Json(name = "duration") val durationInSeconds: Int,
        @Json(name = "linkText") val linkText: String?,
        @Json(name = "linkUrl") val linkUrl: String?,
        @Json(name = "maxDisplayTime") val maxDisplayTime: Int,
        @Json(name = "displayPeriod") val displayPeriodInHours: Int,
        @Json(name = "image") val image: RestImage?
    ) {

        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "alternativeText") val alternativeText: String?,
            @Json(name = "url") val url: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class RestServiceLevelCategory(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String
    )

    // serviceLevelId is nullable, so a popup may arrive without any service level attached.
    @JsonClass(generateAdapter = true)
    data class RestWarningPopup(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "isDismissable") val isDismissable: Boolean,
        @Json(name = "serviceLevelId") val serviceLevelId: String?
    )

    // All four fields, including noAccess, are required when the kiosk object is present. The two
    // historic values are Ints, so fractional JSON values fail.
    @JsonClass(generateAdapter = true)
    data class KioskResources(
        @Json(name = "historicNumber") val historicNumber: Int,
        @Json(name = "historicSize") val historicSize: Int,
        @Json(name = "alertText") val alertText: String,
        @Json(name = "noAccess") val noAccess: RestNoAccess
    ) {

        // The string form is labelled "KioskResources"
        override fun toString(): String =
            "KioskResources(historicNumber=$historicNumber, historicSize=$historicSize, alertText=$alertText, noAccess=$noAccess)"

        /**
         * The default data-class string form of this class is embedded in the KioskResources
         * string, for example noAccess=RestNoAccess(title=Closed, text=Try later).
         */
        @JsonClass(generateAdapter = true)
        data class RestNoAccess(
            @Json(name = "title") val title: String,
            @Json(name = "text") val text: String
        )
    }

    // Both phone numbers are required, and the whole object is required at the root, so a payload
    // without it fails to decode.
    @JsonClass(generateAdapter = true)
    data class RestRideFollowClickToCall(
        @Json(name = "g7PhoneNumber") val g7PhoneNumber: String,
        @Json(name = "driverPhoneNumber") val driverPhoneNumber: String
    )
}
