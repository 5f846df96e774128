package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestResources(
        @Json(name = "id") val id: Int,
        @Json(name = "appLaunchError") val appLaunchError: RestResources.AppLaunchError?,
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
        @Json(name = "warningMessagesList") val warningMessageList: List<RestWarningMessage>?,
        @Json(name = "sectionList") val serviceLevelSections: List<RestServiceLevelSection>,
        @Json(name = "rideFollowCtc") val rideFollowClickToCall: RestRideFollowClickToCall?,
        @Json(name = "offerPromotion") val offerPromotion: RestOfferPromotion?,
        @Json(name = "landingPromotion") val landingPromotion: RestOfferPromotion?,
        @Json(name = "characteristicList") val characteristicList: RestCharacteristicList?,
        @Json(name = "interstitialToMontparnasseGpContent")
        val interstitialToMontparnasseGpContent: RestInterstitialToMontparnasseGpContent?,
        @Json(name = "chatbotContent") val chatbotContent: RestChatbotContent?) {

}
