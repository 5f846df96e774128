/*
 * Describes the JSON shape of a resources payload that Moshi turns into Kotlin objects through
 * generated adapters, one per @JsonClass type. RestResources gathers content blocks for the map,
 * booking history, promotions, warnings, service levels and chat, most typed by classes declared
 * elsewhere in the package. The nested AppLaunchError and booking-history types are data classes,
 * while RestResources is a plain class that writes its own hashCode and toString over the same
 * constructor fields.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, a non-null parameter such as mapBanner, bookingHistory or serviceLevels
 * must be present and non-null in the JSON or parsing throws, while a nullable parameter simply
 * becomes null when its key is absent; warningMessageList is the one list allowed to be missing.
 */
@JsonClass(generateAdapter = true)
class RestResources(
    @Json(name = "id") val id: Int,
    @Json(name = "appLaunchError") val appLaunchError: AppLaunchError?,
    @Json(name = "peakHoursInfo") val peakHoursInfo: String?,
    @Json(name = "estimatePrices") val estimatePrices: RestEstimatePrices?,
    @Json(name = "mapBanner") val mapBanner: RestMapBanner,
    @Json(name = "mapMessage") val mapMessage: RestMapMessage?,
    @Json(name = "bookingHistory") val bookingHistory: RestBookingHistory,
    @Json(name = "subscriptionPromotion") val subscriptionPromotion: RestSubscriptionPromotion?,
    @Json(name = "musicResources") val musicResources: RestMusicResources?,
    @Json(name = "faq") val faq: RestFaq?,
    @Json(name = "loyaltyProgram") val loyaltyProgram: RestLoyaltyProgram?,
    @Json(name = "kioskResources") val kioskResources: RestResources_2?,
    @Json(name = "espressoText1") val espressoText1: String?,
    @Json(name = "espressoText2") val espressoText2: String?,
    @Json(name = "serviceLevels") val serviceLevels: List<RestServiceLevel>,
    @Json(name = "warningPopups") val warningPopups: List<RestWarningPopup>,
    @Json(name = "warningFollows") val warningFollows: List<RestWarningFollow>,
    @Json(name = "warningMessageList") val warningMessageList: List<RestWarningMessage>?,
    @Json(name = "serviceLevelSections") val serviceLevelSections: List<RestServiceLevelSection>,
    @Json(name = "rideFollowClickToCall") val rideFollowClickToCall: RestRideFollowClickToCall?,
    @Json(name = "offerPromotion") val offerPromotion: RestOfferPromotion?,
    @Json(name = "landingPromotion") val landingPromotion: RestOfferPromotion?,
    @Json(name = "characteristicList") val characteristicList: RestCharacteristicList?,
    @Json(name = "interstitialToMontparnasseGpContent") val interstitialToMontparnasseGpContent: RestInterstitialToMontparnasseGpContent?,
    @Json(name = "chatbotContent") val chatbotContent: RestChatbotContent?
) {

    // The object itself is optional on RestResources, but once present its single string is
    // required, so an empty object fails to parse.
    @JsonClass(generateAdapter = true)
    data class AppLaunchError(@Json(name = "g7PhoneNumber") val g7PhoneNumber: String)

    // Required on RestResources, and both nested blocks below are required too, so any missing key
    // here fails the whole payload.
    @JsonClass(generateAdapter = true)
    data class RestBookingHistory(
        @Json(name = "customerService") val customerService: RestCustomerService,
        @Json(name = "emailForm") val emailForm: RestEmailForm
    ) {

        /**
         * Both strings are required; the adapter gives no default for either one.
         */
        @JsonClass(generateAdapter = true)
        data class RestEmailForm(
            @Json(name = "lostAndFound") val lostAndFound: String,
            @Json(name = "complaint") val complaint: String
        )

        /**
         * Both addresses are required strings with no format check at parse time.
         */
        @JsonClass(generateAdapter = true)
        data class RestCustomerService(
            @Json(name = "lostAndFoundEmail") val lostAndFoundEmail: String,
            @Json(name = "complaintEmail") val complaintEmail: String
        )
    }

    // Folds every constructor field into id in declaration order, multiplying by 31 each step and
    // adding 0 for a null field; for example id 5 with null appLaunchError and peakHoursInfo gives
    // 155 then 4805. Int arithmetic wraps on overflow, lists hash by their contents, and
    // reordering or skipping a line changes the result, so a new constructor field needs its own
    // line here.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (appLaunchError?.hashCode() ?: 0)
        result = 31 * result + (peakHoursInfo?.hashCode() ?: 0)
        result = 31 * result + (estimatePrices?.hashCode() ?: 0)
        result = 31 * result + mapBanner.hashCode()
        result = 31 * result + (mapMessage?.hashCode() ?: 0)
        result = 31 * result + bookingHistory.hashCode()
        result = 31 * result + (subscriptionPromotion?.hashCode() ?: 0)
        result = 31 * result + (musicResources?.hashCode() ?: 0)
        result = 31 * result + (faq?.hashCode() ?: 0)
        result = 31 * result + (loyaltyProgram?.hashCode() ?: 0)
        result = 31 * result + (kioskResources?.hashCode() ?: 0)
        result = 31 * result + (espressoText1?.hashCode() ?: 0)
        result = 31 * result + (espressoText2?.hashCode() ?: 0)
        result = 31 * result + serviceLevels.hashCode()
        result = 31 * result + warningPopups.hashCode()
        result = 31 * result + warningFollows.hashCode()
        result = 31 * result + (warningMessageList?.hashCode() ?: 0)
        result = 31 * result + serviceLevelSections.hashCode()
        result = 31 * result + (rideFollowClickToCall?.hashCode() ?: 0)
        result = 31 * result + (offerPromotion?.hashCode() ?: 0)
        result = 31 * result + (landingPromotion?.hashCode() ?: 0)
        result = 31 * result + (characteristicList?.hashCode() ?: 0)
        result = 31 * result + (interstitialToMontparnasseGpContent?.hashCode() ?: 0)
        result = 31 * result + (chatbotContent?.hashCode() ?: 0)
        return result
    }

    // Prints each field in declaration order, relying on each nested type's own toString; a field
    // added to the constructor does not show up here unless a line is added for it.
    override fun toString(): String {
        return "RestResources(id=$id, " +
                "appLaunchError=$appLaunchError, " +
                "peakHoursInfo=$peakHoursInfo, " +
                "estimatePrices=$estimatePrices, " +
                "mapBanner=$mapBanner, " +
                "mapMessage=$mapMessage, " +
                "bookingHistory=$bookingHistory, " +
                "subscriptionPromotion=$subscriptionPromotion, " +
                "musicResources=$musicResources, " +
                "faq=$faq, " +
                "loyaltyProgram=$loyaltyProgram, " +
                "kioskResources=$kioskResources, " +
                "espressoText1=$espressoText1, " +
                "espressoText2=$espressoText2, " +
                "serviceLevels=$serviceLevels, " +
                "warningPopups=$warningPopups, " +
                "warningFollows=$warningFollows, " +
                "warningMessageList=$warningMessageList, " +
                "serviceLevelSections=$serviceLevelSections, " +
                "rideFollowClickToCall=$rideFollowClickToCall, " +
                "offerPromotion=$offerPromotion, " +
                "landingPromotion=$landingPromotion, " +
                "characteristicList=$characteristicList, " +
                "interstitialToMontparnasseGpContent=$interstitialToMontparnasseGpContent, " +
                "chatbotContent=$chatbotContent)"
    }
}
