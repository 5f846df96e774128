package fr.quarevan.data.net.entity.resources

import unnamed.dt4
import unnamed.g1h
import unnamed.m88
import unnamed.n98
import unnamed.ox9
import unnamed.pmg
import unnamed.qn1
import unnamed.u58
import unnamed.x1i

/**
 * Reads and writes RestResources as one JSON object. Seven members are required: id, mapBanner,
 * bookingHistory, serviceLevels, warningPopups, warningFollows and serviceLevelSections. Every
 * other member may be missing or null, and then stays null.
 */
class RestResourcesJsonAdapter(moshi: ox9) : u58<RestResources>() {
    /**
     * Each name's position here is its branch number in fromJson. Reordering, adding or removing a
     * name means renumbering those branches. Three JSON names differ from the property they fill:
     * "sectionList" fills serviceLevelSections, "rideFollowCtc" fills rideFollowClickToCall and
     * "warningMessagesList" fills warningMessageList.
     */
    private val options: m88.a = m88.a.a("id", "appLaunchError",
            "peakHoursInfo", "estimatePrices", "mapBanner", "mapMessage",
            "bookingHistory", "subscriptionPromotion", "musicResources", "faq", "loyaltyProgram", "kioskResources",
            "espressoText1", "espressoText2", "serviceLevels", "warningPopups", "warningFollows", "warningMessagesList", "sectionList",
            "rideFollowCtc", "offerPromotion", "landingPromotion", "characteristicList", "interstitialToMontparnasseGpContent", "chatbotContent")

    private val intAdapter: u58<Int> = moshi.a(Int::class.javaPrimitiveType,
            dt4.a, "id")

    private val nullableAppLaunchErrorAdapter: u58<RestResources.AppLaunchError?> = moshi.a(RestResources.AppLaunchError::class.java,
            dt4.a, "appLaunchError")

    /**
     * Shared by peakHoursInfo, espressoText1 and espressoText2, which all read and write plain
     * nullable strings.
     */
    private val nullableStringAdapter: u58<String?> = moshi.a(String::class.java,
            dt4.a, "peakHoursInfo")

    private val nullableRestEstimatePricesAdapter: u58<RestResources.RestEstimatePrices?> = moshi.a(RestResources.RestEstimatePrices::class.java,
            dt4.a, "estimatePrices")

    private val restMapBannerAdapter: u58<RestResources.RestMapBanner> = moshi.a(RestResources.RestMapBanner::class.java,
            dt4.a, "mapBanner")

    private val nullableRestMapMessageAdapter: u58<RestResources.RestMapMessage?> = moshi.a(RestResources.RestMapMessage::class.java,
            dt4.a, "mapMessage")

    private val restBookingHistoryAdapter: u58<RestResources.RestBookingHistory> = moshi.a(RestResources.RestBookingHistory::class.java,
            dt4.a, "bookingHistory")

    private val nullableRestSubscriptionPromotionAdapter: u58<RestResources.RestSubscriptionPromotion?> = moshi.a(RestResources.RestSubscriptionPromotion::class.java,
            dt4.a, "subscriptionPromotion")

    private val nullableRestMusicResourcesAdapter: u58<RestResources.RestMusicResources?> = moshi.a(RestResources.RestMusicResources::class.java,
            dt4.a, "musicResources")

    private val nullableRestFaqAdapter: u58<RestResources.RestFaq?> = moshi.a(RestResources.RestFaq::class.java,
            dt4.a, "faq")

    private val nullableRestLoyaltyProgramAdapter: u58<RestResources.RestLoyaltyProgram?> = moshi.a(RestResources.RestLoyaltyProgram::class.java,
            dt4.a, "loyaltyProgram")

    private val nullableRestResourcesAdapter: u58<RestResources.RestResources_2?> = moshi.a(RestResources.RestResources_2::class.java,
            dt4.a, "kioskResources")

    private val listOfRestServiceLevelAdapter: u58<MutableList<RestResources.RestServiceLevel>> = moshi.a(pmg.d(
            RestResources.RestServiceLevel::class.java), dt4.a, "serviceLevels")

    private val listOfRestWarningPopupAdapter: u58<MutableList<RestResources.RestWarningPopup>> = moshi.a(pmg.d(
            RestResources.RestWarningPopup::class.java), dt4.a, "warningPopups")

    private val listOfRestWarningFollowAdapter: u58<MutableList<RestResources.RestWarningFollow>> = moshi.a(pmg.d(
            RestResources.RestWarningFollow::class.java), dt4.a, "warningFollows")

    private val nullableListOfRestWarningMessageAdapter: u58<MutableList<RestResources.RestWarningMessage>?> = moshi.a(pmg.d(
            RestResources.RestWarningMessage::class.java), dt4.a, "warningMessageList")

    private val listOfRestServiceLevelSectionAdapter: u58<MutableList<RestResources.RestServiceLevelSection>> = moshi.a(pmg.d(
            RestResources.RestServiceLevelSection::class.java), dt4.a, "serviceLevelSections")

    private val nullableRestRideFollowClickToCallAdapter: u58<RestResources.RestRideFollowClickToCall?> = moshi.a(RestResources.RestRideFollowClickToCall::class.java,
            dt4.a, "rideFollowClickToCall")

    /**
     * Also used for landingPromotion, which has the same type as offerPromotion.
     */
    private val nullableRestOfferPromotionAdapter: u58<RestResources.RestOfferPromotion?> = moshi.a(RestResources.RestOfferPromotion::class.java,
            dt4.a, "offerPromotion")

    private val nullableRestCharacteristicListAdapter: u58<RestResources.RestCharacteristicList?> = moshi.a(RestResources.RestCharacteristicList::class.java,
            dt4.a, "characteristicList")

    private val nullableRestInterstitialToMontparnasseGpContentAdapter: u58<RestResources.RestInterstitialToMontparnasseGpContent?> = moshi.a(RestResources.RestInterstitialToMontparnasseGpContent::class.java,
            dt4.a, "interstitialToMontparnasseGpContent")

    private val nullableRestChatbotContentAdapter: u58<RestResources.RestChatbotContent?> = moshi.a(RestResources.RestChatbotContent::class.java,
            dt4.a, "chatbotContent")


    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. For a required
     * member, a later null still throws even if an earlier value was read.
     */
    override fun fromJson(reader: m88): RestResources {
        reader.e()
        var id: Int? = null
        var appLaunchError: RestResources.AppLaunchError? = null
        var peakHoursInfo: String? = null
        var estimatePrices: RestResources.RestEstimatePrices? = null
        var mapBanner: RestResources.RestMapBanner? = null
        var mapMessage: RestResources.RestMapMessage? = null
        var bookingHistory: RestResources.RestBookingHistory? = null
        var subscriptionPromotion: RestResources.RestSubscriptionPromotion? = null
        var musicResources: RestResources.RestMusicResources? = null
        var faq: RestResources.RestFaq? = null
        var loyaltyProgram: RestResources.RestLoyaltyProgram? = null
        var kioskResources: RestResources.RestResources_2? = null
        var espressoText1: String? = null
        var espressoText2: String? = null
        var serviceLevels: MutableList<RestResources.RestServiceLevel>? = null
        var warningPopups: MutableList<RestResources.RestWarningPopup>? = null
        var warningFollows: MutableList<RestResources.RestWarningFollow>? = null
        var warningMessageList: MutableList<RestResources.RestWarningMessage>? = null
        var serviceLevelSections: MutableList<RestResources.RestServiceLevelSection>? = null
        var rideFollowClickToCall: RestResources.RestRideFollowClickToCall? = null
        var offerPromotion: RestResources.RestOfferPromotion? = null
        var landingPromotion: RestResources.RestOfferPromotion? = null
        var characteristicList: RestResources.RestCharacteristicList? = null
        var interstitialToMontparnasseGpContent: RestResources.RestInterstitialToMontparnasseGpContent? = null
        var chatbotContent: RestResources.RestChatbotContent? = null
        // Keys may arrive in any order; the branch for each key comes from its position in
        // options.
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    // Keys not in options take this branch. It assigns nothing, so unknown keys
                    // leave every member unchanged.
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // This check catches a key that is present with a null value. A key that never
                    // appears is caught after the loop instead.
                    if (id == null) {
                        throw g1h.j("id", "id", reader)
                    }

                }

                1 -> appLaunchError = nullableAppLaunchErrorAdapter.fromJson(reader)

                2 -> peakHoursInfo = nullableStringAdapter.fromJson(reader)

                3 -> estimatePrices = nullableRestEstimatePricesAdapter.fromJson(reader)

                4 -> {
                    mapBanner = restMapBannerAdapter.fromJson(reader)
                    if (mapBanner == null) {
                        throw g1h.j("mapBanner",
                                "mapBanner", reader)
                    }
                }

                5 -> mapMessage = nullableRestMapMessageAdapter.fromJson(reader)

                6 -> {
                    bookingHistory = restBookingHistoryAdapter.fromJson(reader)
                    if (bookingHistory == null) {
                        throw g1h.j("bookingHistory",
                                "bookingHistory", reader)
                    }
                }

                7 -> subscriptionPromotion = nullableRestSubscriptionPromotionAdapter.fromJson(reader)

                8 -> musicResources = nullableRestMusicResourcesAdapter.fromJson(reader)

                9 -> faq = nullableRestFaqAdapter.fromJson(reader)

                10 -> loyaltyProgram = nullableRestLoyaltyProgramAdapter.fromJson(reader)

                11 -> kioskResources = nullableRestResourcesAdapter.fromJson(reader)

                12 -> espressoText1 = nullableStringAdapter.fromJson(reader)

                13 -> espressoText2 = nullableStringAdapter.fromJson(reader)

                14 -> {
                    serviceLevels = listOfRestServiceLevelAdapter.fromJson(reader)
                    if (serviceLevels == null) {
                        throw g1h.j("serviceLevels", "serviceLevels", reader)
                    }

                }

                15 -> {
                    warningPopups = listOfRestWarningPopupAdapter.fromJson(reader)
                    if (warningPopups == null) {
                        throw g1h.j("warningPopups", "warningPopups", reader)
                    }

                }

                16 -> {
                    warningFollows = listOfRestWarningFollowAdapter.fromJson(reader)
                    if (warningFollows == null) {
                        throw g1h.j("warningFollows", "warningFollows", reader)
                    }

                }

                17 -> warningMessageList = nullableListOfRestWarningMessageAdapter.fromJson(reader)

                18 -> {
                    serviceLevelSections = listOfRestServiceLevelSectionAdapter.fromJson(reader)
                    if (serviceLevelSections == null) {
                        // The error names both the property and its JSON key, which differ here.
                        throw g1h.j("serviceLevelSections", "sectionList", reader)
                    }
                }

                19 -> rideFollowClickToCall = nullableRestRideFollowClickToCallAdapter.fromJson(reader)

                20 -> offerPromotion = nullableRestOfferPromotionAdapter.fromJson(reader)

                21 -> landingPromotion = nullableRestOfferPromotionAdapter.fromJson(reader)

                22 -> characteristicList = nullableRestCharacteristicListAdapter.fromJson(reader)

                23 -> interstitialToMontparnasseGpContent = nullableRestInterstitialToMontparnasseGpContentAdapter.fromJson(reader)

                24 -> chatbotContent = nullableRestChatbotContentAdapter.fromJson(reader)
            }
        }
        reader.k()
        // Past the end of the object, a required member that is still null was never sent at all.
        if (id == null) {
            throw g1h.e("id", "id", reader)
        }

        if (mapBanner == null) {
            throw g1h.e("mapBanner", "mapBanner", reader)
        }

        if (bookingHistory == null) {
            throw g1h.e("bookingHistory", "bookingHistory", reader)
        }

        if (serviceLevels == null) {
            throw g1h.e("serviceLevels", "serviceLevels", reader)
        }

        if (warningPopups == null) {
            throw g1h.e("warningPopups", "warningPopups", reader)
        }

        if (warningFollows == null) {
            throw g1h.e("warningFollows", "warningFollows", reader)
        }

        if (serviceLevelSections == null) {
            throw g1h.e("serviceLevelSections", "sectionList", reader)
        }

        // Every required local is non-null after the checks above. Nullable members pass through
        // as read, and are null when absent.
        return RestResources(id.toInt(), appLaunchError, peakHoursInfo, estimatePrices, mapBanner, mapMessage,
                bookingHistory, subscriptionPromotion, musicResources, faq, loyaltyProgram,
                kioskResources, espressoText1, espressoText2, serviceLevels, warningPopups, warningFollows,
                warningMessageList, serviceLevelSections, rideFollowClickToCall, offerPromotion, landingPromotion,
                characteristicList, interstitialToMontparnasseGpContent, chatbotContent)
    }

    /**
     * Writes every member's key, nullable ones included, under the same JSON names fromJson
     * accepts, so the output reads back through this adapter.
     */
    override fun toJson(writer: n98, value_: RestResources?) {
        // Nothing is written for a null value. Callers that may pass null should wrap the adapter
        // in nullSafe(), as the message says.
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("id")
        intAdapter.toJson(writer, value_.id)
        writer.r("appLaunchError")
        nullableAppLaunchErrorAdapter.toJson(writer, value_.appLaunchError)
        writer.r("peakHoursInfo")
        nullableStringAdapter.toJson(writer, value_.peakHoursInfo)
        writer.r("estimatePrices")
        nullableRestEstimatePricesAdapter.toJson(writer, value_.estimatePrices)
        writer.r("mapBanner")
        restMapBannerAdapter.toJson(writer, value_.mapBanner)
        writer.r("mapMessage")
        nullableRestMapMessageAdapter.toJson(writer, value_.mapMessage)
        writer.r("bookingHistory")
        restBookingHistoryAdapter.toJson(writer, value_.bookingHistory)
        writer.r("subscriptionPromotion")
        nullableRestSubscriptionPromotionAdapter.toJson(writer, value_.subscriptionPromotion)
        writer.r("musicResources")
        nullableRestMusicResourcesAdapter.toJson(writer, value_.musicResources)
        writer.r("faq")
        nullableRestFaqAdapter.toJson(writer, value_.faq)
        writer.r("loyaltyProgram")
        nullableRestLoyaltyProgramAdapter.toJson(writer, value_.loyaltyProgram)
        writer.r("kioskResources")
        nullableRestResourcesAdapter.toJson(writer, value_.kioskResources)
        writer.r("espressoText1")
        nullableStringAdapter.toJson(writer, value_.espressoText1)
        writer.r("espressoText2")
        nullableStringAdapter.toJson(writer, value_.espressoText2)
        writer.r("serviceLevels")
        listOfRestServiceLevelAdapter.toJson(writer, value_.serviceLevels)
        writer.r("warningPopups")
        listOfRestWarningPopupAdapter.toJson(writer, value_.warningPopups)
        writer.r("warningFollows")
        listOfRestWarningFollowAdapter.toJson(writer, value_.warningFollows)
        // Written as "warningMessagesList" and, below, "sectionList" rather than the property
        // names, to match options.
        writer.r("warningMessagesList")
        nullableListOfRestWarningMessageAdapter.toJson(writer, value_.warningMessageList)
        writer.r("sectionList")
        listOfRestServiceLevelSectionAdapter.toJson(writer, value_.serviceLevelSections)
        writer.r("rideFollowCtc")
        nullableRestRideFollowClickToCallAdapter.toJson(writer, value_.rideFollowClickToCall)
        writer.r("offerPromotion")
        nullableRestOfferPromotionAdapter.toJson(writer, value_.offerPromotion)
        writer.r("landingPromotion")
        nullableRestOfferPromotionAdapter.toJson(writer, value_.landingPromotion)
        writer.r("characteristicList")
        nullableRestCharacteristicListAdapter.toJson(writer, value_.characteristicList)
        writer.r("interstitialToMontparnasseGpContent")
        nullableRestInterstitialToMontparnasseGpContentAdapter.toJson(writer, value_.interstitialToMontparnasseGpContent)
        writer.r("chatbotContent")
        nullableRestChatbotContentAdapter.toJson(writer, value_.chatbotContent)
        writer.l()
    }

    override fun toString(): String {
        // The first argument equals the label's length: 21 for "GeneratedJsonAdapter(", 13 for
        // "RestResources" and 1 for ")", giving 35. Change both together.
        return qn1.b(35,
                "GeneratedJsonAdapter(RestResources)")
    }
}
