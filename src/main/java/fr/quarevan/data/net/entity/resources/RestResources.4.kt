package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every top-level field is nullable, so an absent key parses as null. A present nested object
 * still has to satisfy its own non-null fields.
 */
@JsonClass(generateAdapter = true)
data class RestResources(
    // Montparnasse GP
    @Json(name = "interstitialToMontparnasseGpContent")
    val interstitialToMontparnasseGpContent: RestInterstitialToMontparnasseGpContent?,

    // popupRegistrationOk
    @Json(name = "createAccountText")
    val createAccountText: String?,

    // Paymill
    @Json(name = "paymill")
    val paymill: RestPaymill?,

    // Social network icon
    @Json(name = "socialNetworks")
    val socialNetworks: RestSocialNetworkIcons?,

    // Shop banner placeholder
    @Json(name = "shopBannerPlaceholder")
    val shopBannerBackgroundImageUrl: String?,

    @Json(name = "loyaltyProgram")
    val loyaltyProgram: RestLoyaltyProgram?,

    @Json(name = "micsFetchServicesOffsetMilliSeconds")
    val micsFetchServicesOffsetMilliSeconds: Long?,

    // Banner texts used by the map view
    @Json(name = "bannerTexts")
    val banners: RestMapBanner?
) {

    @JsonClass(generateAdapter = true)
    data class RestInterstitialToMontparnasseGpContent(
        @Json(name = "title")
        val title: String?,

        @Json(name = "description")
        val description: String?,

        @Json(name = "promotionDisplayInterval")
        val promotionDisplayInterval: Int?,

        @Json(name = "image")
        val image: RestImage?
    ) {
        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "url")
            val url: String?
        )
    }

    /**
     * All fields are non-null with no defaults, so a missing or null key throws a
     * JsonDataException in the generated adapter. If the loyaltyProgram object is present but
     * incomplete, the whole RestResources parse fails, not just this field.
     */
    @JsonClass(generateAdapter = true)
    data class RestLoyaltyProgram(
        /**
         * Number of points needed to reach the reward threshold.
         */
        @Json(name = "thresholdPointNbr")
        val thresholdPointNbr: Int,
        /**
         * Amount of the reward.
         */
        @Json(name = "rewardAmount")
        val rewardAmount: Int,
        /**
         * URL of the loyalty program web page.
         */
        @Json(name = "webUrl")
        val webUrl: String,
        /**
         * Phone number of the lost and found service.
         */
        @Json(name = "lostAndFoundServicePhoneNbr")
        val lostAndFoundServicePhoneNbr: String,
        /**
         * E-mail used to request a museum pass.
         */
        @Json(name = "requestMuseumPassMail")
        val requestMuseumPassMail: String,
        /**
         * E-mail used to request a subscription.
         */
        @Json(name = "requestSubscriptionMail")
        val requestSubscriptionMail: String,
        /**
         * Phone numbers of the customer service, one per loyalty tier.
         */
        @Json(name = "customerServicePhoneNbr")
        val customerServicePhoneNbr: RestCustomerServicePhoneNbr,
        @Json(name = "text")
        val text: String,
        @Json(name = "appUrl")
        val appUrl: String
    ) {
        @JsonClass(generateAdapter = true)
        data class RestCustomerServicePhoneNbr(
            @Json(name = "ivory")
            val ivory: String,
            @Json(name = "silver")
            val silver: String,
            @Json(name = "gold")
            val gold: String,
            @Json(name = "platinium")
            val platinium: String
        )
    }

    /**
     * Every key is required, as in RestLoyaltyProgram. multiplePendingBookings is read from
     * "multiplePendingBookingsAndroid", not from its Kotlin name.
     */
    @JsonClass(generateAdapter = true)
    data class RestMapBanner(
        @Json(name = "impreciseLocation")
        val impreciseLocation: String,

        @Json(name = "onePendingBooking")
        val onePendingBooking: String,

        @Json(name = "multiplePendingBookingsAndroid")
        val multiplePendingBookings: String
    )
}
