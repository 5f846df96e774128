/*
 * Converts between JSON objects and `RestResources` values by reading and writing each of the 25
 * top-level keys. Sub-adapters are fetched from the given `Moshi` once at construction and reused
 * by every call. `fromJson` fills one local per property while scanning keys in any order, and
 * checks the required ones after the object closes. `toJson` then walks the same properties in a
 * fixed order. The key names in `options` and the names written by `toJson` must be kept in step,
 * or a round trip will lose fields.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

/**
 * Reads required properties (`id`, `mapBanner`, `bookingHistory`, `serviceLevels`,
 * `warningPopups`, `warningFollows`, `serviceLevelSections`) strictly, and every other property as
 * nullable.
 */
class RestResourcesJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources>() {
    /**
     * The position of each name here is the index that `selectName` returns, so it must match the
     * `when` branches in `fromJson`. For example, "sectionList" sits at index 18 and fills
     * `serviceLevelSections`. Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appLaunchError",
            "peakHoursInfo", "estimatePrices", "mapBanner", "mapMessage",
            "bookingHistory", "subscriptionPromotion", "musicResources", "faq", "loyaltyProgram", "kioskResources",
            "espressoText1", "espressoText2", "serviceLevels", "warningPopups", "warningFollows", "warningMessagesList", "sectionList",
            "rideFollowCtc", "offerPromotion", "landingPromotion", "characteristicList", "interstitialToMontparnasseGpContent", "chatbotContent")

    /**
     * Uses the primitive `int` type, so `id` is held as a plain number, and the value is required
     * on read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableAppLaunchErrorAdapter: JsonAdapter<RestResources.AppLaunchError?> = moshi.adapter(RestResources.AppLaunchError::class.java,
            emptySet(), "appLaunchError")

    /**
     * Shared by `peakHoursInfo`, `espressoText1` and `espressoText2`, because all three are
     * nullable strings. The "peakHoursInfo" label only names the property for Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "peakHoursInfo")

    private val nullableRestEstimatePricesAdapter: JsonAdapter<RestResources.RestEstimatePrices?> = moshi.adapter(RestResources.RestEstimatePrices::class.java,
            emptySet(), "estimatePrices")

    /**
     * Has the same lookup as a nullable adapter, but its declared type is non-null. `fromJson`
     * still checks its result and throws on a JSON null.
     */
    private val restMapBannerAdapter: JsonAdapter<RestResources.RestMapBanner> = moshi.adapter(RestResources.RestMapBanner::class.java,
            emptySet(), "mapBanner")

    private val nullableRestMapMessageAdapter: JsonAdapter<RestResources.RestMapMessage?> = moshi.adapter(RestResources.RestMapMessage::class.java,
            emptySet(), "mapMessage")

    private val restBookingHistoryAdapter: JsonAdapter<RestResources.RestBookingHistory> = moshi.adapter(RestResources.RestBookingHistory::class.java,
            emptySet(), "bookingHistory")

    private val nullableRestSubscriptionPromotionAdapter: JsonAdapter<RestResources.RestSubscriptionPromotion?> = moshi.adapter(RestResources.RestSubscriptionPromotion::class.java,
            emptySet(), "subscriptionPromotion")

    private val nullableRestMusicResourcesAdapter: JsonAdapter<RestResources.RestMusicResources?> = moshi.adapter(RestResources.RestMusicResources::class.java,
            emptySet(), "musicResources")

    private val nullableRestFaqAdapter: JsonAdapter<RestResources.RestFaq?> = moshi.adapter(RestResources.RestFaq::class.java,
            emptySet(), "faq")

    private val nullableRestLoyaltyProgramAdapter: JsonAdapter<RestResources.RestLoyaltyProgram?> = moshi.adapter(RestResources.RestLoyaltyProgram::class.java,
            emptySet(), "loyaltyProgram")

    private val nullableRestResourcesAdapter: JsonAdapter<RestResources.Historic?> = moshi.adapter(RestResources.Historic::class.java,
            emptySet(), "kioskResources")

    /**
     * Each list adapter is built from `List` and its element type with
     * `Types.newParameterizedType`. This lets Moshi resolve the element adapter for the whole
     * array.
     */
    private val listOfRestServiceLevelAdapter: JsonAdapter<List<RestResources.RestServiceLevel>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            RestResources.RestServiceLevel::class.java), emptySet(), "serviceLevels")

    private val listOfRestWarningPopupAdapter: JsonAdapter<List<RestResources.RestWarningPopup>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            RestResources.RestWarningPopup::class.java), emptySet(), "warningPopups")

    private val listOfRestWarningFollowAdapter: JsonAdapter<List<RestResources.RestWarningFollow>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            RestResources.RestWarningFollow::class.java), emptySet(), "warningFollows")

    /**
     * This is the only list property allowed to be null or absent. The label string differs from
     * the JSON key "warningMessagesList", which `options` and `toJson` use.
     */
    private val nullableListOfRestWarningMessageAdapter: JsonAdapter<List<RestResources.RestWarningMessage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            RestResources.RestWarningMessage::class.java), emptySet(), "warningMessageList")

    private val listOfRestServiceLevelSectionAdapter: JsonAdapter<List<RestResources.RestServiceLevelSection>> = moshi.adapter(Types.newParameterizedType(List::class.java, 
            RestResources.RestServiceLevelSection::class.java), emptySet(), "serviceLevelSections")

    private val nullableRestRideFollowClickToCallAdapter: JsonAdapter<RestResources.RestRideFollowClickToCall?> = moshi.adapter(RestResources.RestRideFollowClickToCall::class.java,
            emptySet(), "rideFollowClickToCall")

    /**
     * Also used for `landingPromotion`, since both keys carry the same `RestOfferPromotion` type.
     */
    private val nullableRestOfferPromotionAdapter: JsonAdapter<RestResources.RestOfferPromotion?> = moshi.adapter(RestResources.RestOfferPromotion::class.java,
            emptySet(), "offerPromotion")

    private val nullableRestCharacteristicListAdapter: JsonAdapter<RestResources.RestCharacteristicList?> = moshi.adapter(RestResources.RestCharacteristicList::class.java,
            emptySet(), "characteristicList")

    private val nullableRestInterstitialToMontparnasseGpContentAdapter: JsonAdapter<RestResources.RestInterstitialToMontparnasseGpContent?> = moshi.adapter(RestResources.RestInterstitialToMontparnasseGpContent::class.java,
            emptySet(), "interstitialToMontparnasseGpContent")

    private val nullableRestChatbotContentAdapter: JsonAdapter<RestResources.RestChatbotContent?> = moshi.adapter(RestResources.RestChatbotContent::class.java,
            emptySet(), "chatbotContent")


    /**
     * Requires the reader to be positioned at a JSON object, and consumes it through the closing
     * brace. If a key appears twice, the later value overwrites the earlier one, because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): RestResources {
        reader.beginObject()
        // A null local means "not seen yet". For required fields, this is what lets the checks
        // after `endObject` tell a missing key from a present one.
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
        var kioskResources: RestResources.Historic? = null
        var espressoText1: String? = null
        var espressoText2: String? = null
        var serviceLevels: List<RestResources.RestServiceLevel>? = null
        var warningPopups: List<RestResources.RestWarningPopup>? = null
        var warningFollows: List<RestResources.RestWarningFollow>? = null
        var warningMessageList: List<RestResources.RestWarningMessage>? = null
        var serviceLevelSections: List<RestResources.RestServiceLevelSection>? = null
        var rideFollowClickToCall: RestResources.RestRideFollowClickToCall? = null
        var offerPromotion: RestResources.RestOfferPromotion? = null
        var landingPromotion: RestResources.RestOfferPromotion? = null
        var characteristicList: RestResources.RestCharacteristicList? = null
        var interstitialToMontparnasseGpContent: RestResources.RestInterstitialToMontparnasseGpContent? = null
        var chatbotContent: RestResources.RestChatbotContent? = null
        while (reader.hasNext()) {
            // `selectName` matches the next key against `options` and returns its index, or -1
            // when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped. The name and its whole value, including any nested
                    // objects or arrays, are skipped, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null for a required property fails here, at the key, instead of being
                    // mistaken later for a missing key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                }

                1 -> appLaunchError = nullableAppLaunchErrorAdapter.fromJson(reader)

                2 -> peakHoursInfo = nullableStringAdapter.fromJson(reader)

                3 -> estimatePrices = nullableRestEstimatePricesAdapter.fromJson(reader)

                4 -> {
                    mapBanner = restMapBannerAdapter.fromJson(reader)
                    if (mapBanner == null) {
                        throw Util.unexpectedNull("mapBanner",
                                "mapBanner", reader)
                    }
                }

                5 -> mapMessage = nullableRestMapMessageAdapter.fromJson(reader)

                6 -> {
                    bookingHistory = restBookingHistoryAdapter.fromJson(reader)
                    if (bookingHistory == null) {
                        throw Util.unexpectedNull("bookingHistory",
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
                        throw Util.unexpectedNull("serviceLevels", "serviceLevels", reader)
                    }

                }

                15 -> {
                    warningPopups = listOfRestWarningPopupAdapter.fromJson(reader)
                    if (warningPopups == null) {
                        throw Util.unexpectedNull("warningPopups", "warningPopups", reader)
                    }

                }

                16 -> {
                    warningFollows = listOfRestWarningFollowAdapter.fromJson(reader)
                    if (warningFollows == null) {
                        throw Util.unexpectedNull("warningFollows", "warningFollows", reader)
                    }

                }

                // Index 17 is the JSON key "warningMessagesList". It maps to the
                // `warningMessageList` property and may be null.
                17 -> warningMessageList = nullableListOfRestWarningMessageAdapter.fromJson(reader)

                18 -> {
                    serviceLevelSections = listOfRestServiceLevelSectionAdapter.fromJson(reader)
                    if (serviceLevelSections == null) {
                        // The first argument is the property name and the second is the JSON key.
                        // This is why the two differ here.
                        throw Util.unexpectedNull("serviceLevelSections", "sectionList", reader)
                    }
                }

                // Index 19 is the JSON key "rideFollowCtc", which fills `rideFollowClickToCall`.
                19 -> rideFollowClickToCall = nullableRestRideFollowClickToCallAdapter.fromJson(reader)

                20 -> offerPromotion = nullableRestOfferPromotionAdapter.fromJson(reader)

                // Index 21 reuses the offer-promotion adapter, so both promotions parse by the
                // same rules.
                21 -> landingPromotion = nullableRestOfferPromotionAdapter.fromJson(reader)

                22 -> characteristicList = nullableRestCharacteristicListAdapter.fromJson(reader)

                23 -> interstitialToMontparnasseGpContent = nullableRestInterstitialToMontparnasseGpContentAdapter.fromJson(reader)

                24 -> chatbotContent = nullableRestChatbotContentAdapter.fromJson(reader)
            }
        }
        // The required checks run only after the object closes. A key may legally come after any
        // other, so nothing can be judged missing before the scan ends.
        reader.endObject()
        if (id == null) {
            // This throws when the key never appeared. A JSON null for `id` is already rejected
            // inside the loop.
            throw Util.missingProperty("id", "id", reader)
        }

        if (mapBanner == null) {
            throw Util.missingProperty("mapBanner", "mapBanner", reader)
        }

        if (bookingHistory == null) {
            throw Util.missingProperty("bookingHistory", "bookingHistory", reader)
        }

        if (serviceLevels == null) {
            throw Util.missingProperty("serviceLevels", "serviceLevels", reader)
        }

        if (warningPopups == null) {
            throw Util.missingProperty("warningPopups", "warningPopups", reader)
        }

        if (warningFollows == null) {
            throw Util.missingProperty("warningFollows", "warningFollows", reader)
        }

        if (serviceLevelSections == null) {
            throw Util.missingProperty("serviceLevelSections", "sectionList", reader)
        }

        // Arguments are positional, so their order must follow the `RestResources` constructor
        // exactly. After the checks above, Kotlin smart-casts each required local to non-null.
        return RestResources(id, appLaunchError, peakHoursInfo, estimatePrices, mapBanner, mapMessage,
                bookingHistory, subscriptionPromotion, musicResources, faq, loyaltyProgram,
                kioskResources, espressoText1, espressoText2, serviceLevels, warningPopups, warningFollows,
                warningMessageList, serviceLevelSections, rideFollowClickToCall, offerPromotion, landingPromotion,
                characteristicList, interstitialToMontparnasseGpContent, chatbotContent)
    }

    /**
     * A null `value_` is rejected rather than written as JSON null. Callers that need null support
     * must use a null-safe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RestResources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All 25 keys are written in one fixed order, whatever the value holds. For nullable
        // properties, whether a null entry actually appears depends on the writer's
        // `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("appLaunchError")
        nullableAppLaunchErrorAdapter.toJson(writer, value_.appLaunchError)
        writer.name("peakHoursInfo")
        nullableStringAdapter.toJson(writer, value_.peakHoursInfo)
        writer.name("estimatePrices")
        nullableRestEstimatePricesAdapter.toJson(writer, value_.estimatePrices)
        writer.name("mapBanner")
        restMapBannerAdapter.toJson(writer, value_.mapBanner)
        writer.name("mapMessage")
        nullableRestMapMessageAdapter.toJson(writer, value_.mapMessage)
        writer.name("bookingHistory")
        restBookingHistoryAdapter.toJson(writer, value_.bookingHistory)
        writer.name("subscriptionPromotion")
        nullableRestSubscriptionPromotionAdapter.toJson(writer, value_.subscriptionPromotion)
        writer.name("musicResources")
        nullableRestMusicResourcesAdapter.toJson(writer, value_.musicResources)
        writer.name("faq")
        nullableRestFaqAdapter.toJson(writer, value_.faq)
        writer.name("loyaltyProgram")
        nullableRestLoyaltyProgramAdapter.toJson(writer, value_.loyaltyProgram)
        writer.name("kioskResources")
        nullableRestResourcesAdapter.toJson(writer, value_.kioskResources)
        writer.name("espressoText1")
        nullableStringAdapter.toJson(writer, value_.espressoText1)
        writer.name("espressoText2")
        nullableStringAdapter.toJson(writer, value_.espressoText2)
        writer.name("serviceLevels")
        listOfRestServiceLevelAdapter.toJson(writer, value_.serviceLevels)
        writer.name("warningPopups")
        listOfRestWarningPopupAdapter.toJson(writer, value_.warningPopups)
        writer.name("warningFollows")
        listOfRestWarningFollowAdapter.toJson(writer, value_.warningFollows)
        // These written names match the keys in `options`, not the property names, so the output
        // can be read back by `fromJson`.
        writer.name("warningMessagesList")
        nullableListOfRestWarningMessageAdapter.toJson(writer, value_.warningMessageList)
        writer.name("sectionList")
        listOfRestServiceLevelSectionAdapter.toJson(writer, value_.serviceLevelSections)
        writer.name("rideFollowCtc")
        nullableRestRideFollowClickToCallAdapter.toJson(writer, value_.rideFollowClickToCall)
        writer.name("offerPromotion")
        nullableRestOfferPromotionAdapter.toJson(writer, value_.offerPromotion)
        writer.name("landingPromotion")
        nullableRestOfferPromotionAdapter.toJson(writer, value_.landingPromotion)
        writer.name("characteristicList")
        nullableRestCharacteristicListAdapter.toJson(writer, value_.characteristicList)
        writer.name("interstitialToMontparnasseGpContent")
        nullableRestInterstitialToMontparnasseGpContentAdapter.toJson(writer, value_.interstitialToMontparnasseGpContent)
        writer.name("chatbotContent")
        nullableRestChatbotContentAdapter.toJson(writer, value_.chatbotContent)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of the text appended: 21 characters for
     * "GeneratedJsonAdapter(", 13 for "RestResources", and 1 for ")".
     */
    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(RestResources)") }
    }
}
