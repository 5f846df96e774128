/*
 * Converts between JSON objects and RestResources with Moshi, reading the object one key at a
 * time. A fixed Options table maps each known key to an index, and fromJson dispatches on that
 * index to one of the per-property adapters. The constructor gets those adapters from the shared
 * Moshi instance once, and they are reused. Values are held in nullable locals until the object
 * closes; then the required properties are checked and the object is built by position. toJson
 * writes the same keys back in the same order, so written output reads back under the same
 * indices.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestResourcesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestResources>() {
    /**
     * The index order is a contract with the when in fromJson. selectName returns the position of
     * the matched key, so "id" is 0, "faq" is 10 and "rideFollowCtc" is 20; inserting or
     * reordering a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "appLaunchError", "peakHoursInfo", "estimatePrices", "greenTree", "mapBanner",
        "mapMessage", "bookingHistory", "subscriptionPromotion", "musicResources",
        "faq", "loyaltyProgram", "kioskResources", "espressoText1", "espressoText2",
        "serviceLevels", "warningPopups", "warningFollows",
        "warningMessagesList", "serviceLevelCategories", "rideFollowCtc")

    /**
     * The third argument to each moshi.adapter call is a field name that Moshi uses only in error
     * messages; it does not choose which JSON key is read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "id"
    )
    private val nullableAppLaunchErrorAdapter: JsonAdapter<RestResources.AppLaunchError?> =
        moshi.adapter(
            RestResources.AppLaunchError::class.java,
            emptySet(), "appLaunchError"
     )
    /**
     * Shared by peakHoursInfo, espressoText1 and espressoText2, since all three are nullable
     * strings; the label given here only names the first of them in errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "peakHoursInfo"
    )
    private val nullableRestEstimatePricesAdapter: JsonAdapter<RestResources.RestEstimatePrices?> =
        moshi.adapter(
            RestResources.RestEstimatePrices::class.java,
            emptySet(), "estimatePrices"
        )
    /**
     * Adapters typed without ? back properties that fromJson treats as required; a JSON null for
     * one of them becomes an exception rather than a stored value.
     */
    private val restGreenTreeAdapter: JsonAdapter<RestResources.RestGreenTree> = moshi.adapter(
        RestResources.RestGreenTree::class.java, emptySet(),
        "greenTree"
    )
    private val restMapBannerAdapter: JsonAdapter<RestResources.RestMapBanner> = moshi.adapter(
        RestResources.RestMapBanner::class.java,
        emptySet(), "mapBanner"
    )
    private val nullableRestMapMessageAdapter: JsonAdapter<RestResources.RestMapMessage?> = moshi.adapter(
        RestResources.RestMapMessage::class.java, emptySet(),
        "mapMessage"
    )
    private val restBookingHistoryAdapter: JsonAdapter<RestResources.RestBookingHistory> =
        moshi.adapter(
            RestResources.RestBookingHistory::class.java, emptySet(), "bookingHistory"
        )
    private val nullableRestSubscriptionPromotionAdapter:
            JsonAdapter<RestResources.RestSubscriptionPromotion?> =
        moshi.adapter(RestResources.RestSubscriptionPromotion::class.java,
            emptySet(), "subscriptionPromotion")

    private val nullableRestMusicResourcesAdapter: JsonAdapter<RestResources.RestMusicResources?> = moshi.adapter(
        RestResources.RestMusicResources::class.java,
        emptySet(), "musicResources"
    )
    private val nullableRestFaqAdapter: JsonAdapter<RestResources.RestFaq?> = moshi.adapter(
        RestResources.RestFaq::class.java,
        emptySet(), "faq"
    )
    private val nullableRestLoyaltyProgramAdapter: JsonAdapter<RestResources.RestLoyaltyProgram?> =
        moshi.adapter(
            RestResources.RestLoyaltyProgram::class.java, emptySet(),
            "loyaltyProgram"
        )
    private val nullableRestResourcesAdapter: JsonAdapter<RestResources.KioskResources?> = moshi.adapter(
        RestResources.KioskResources::class.java,
        emptySet(), "kioskResources"
    )

    /**
     * List types are erased at runtime, so the element type is passed through
     * Types.newParameterizedType; a plain List::class.java would not tell Moshi which element
     * adapter to use.
     */
    private val listOfRestServiceLevelAdapter:
            JsonAdapter<List<RestResources.RestServiceLevel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestResources.RestServiceLevel::class.java),
            emptySet(), "serviceLevels"
        )
    private val listOfRestWarningPopupAdapter:
            JsonAdapter<List<RestResources.RestWarningPopup>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestResources.RestWarningPopup::class.java),
            emptySet(), "warningPopups"
        )
    private val listOfRestWarningFollowAdapter:
            JsonAdapter<List<RestResources.RestWarningFollow>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestResources.RestWarningFollow::class.java),
            emptySet(), "warningFollows"
        )
    private val nullableListOfRestWarningMessageAdapter:
            JsonAdapter<List<RestResources.RestWarningMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestResources.RestWarningMessage::class.java),
            emptySet(), "warningMessageList"
        )
    private val listOfRestServiceLevelCategoryAdapter:
            JsonAdapter<List<RestResources.RestServiceLevelCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestResources.RestServiceLevelCategory::class.java),
            emptySet(), "serviceLevelCategories"
        )

    private val restRideFollowClickToCallAdapter: JsonAdapter<RestResources.RestRideFollowClickToCall> =
        moshi.adapter(
            RestResources.RestRideFollowClickToCall::class.java, emptySet(),
            "rideFollowClickToCall"
        )

    /**
     * Label that identifies this adapter when it is printed, for example in a Moshi error or a
     * debug log.
     */
    override fun toString()
            = "GeneratedJsonAdapter(RestResources)"

    override fun fromJson(reader: JsonReader): RestResources {
        reader.beginObject()
        // Each local starts null to mean its key has not been seen yet; this lets the checks after
        // endObject tell a missing required key from a present one.
        var id: Int? = null
        var appLaunchError: RestResources.AppLaunchError? = null
        var peakHoursInfo: String? = null
        var estimatePrices: RestResources.RestEstimatePrices? = null
        var greenTree: RestResources.RestGreenTree? = null
        var mapBanner: RestResources.RestMapBanner? = null
        var mapMessage: RestResources.RestMapMessage? = null
        var bookingHistory: RestResources.RestBookingHistory? = null
        var subPromo: RestResources.RestSubscriptionPromotion? = null
        var musicResources: RestResources.RestMusicResources? = null
        var faq: RestResources.RestFaq? = null
        var loyaltyProgram: RestResources.RestLoyaltyProgram? = null
        var kioskResources: RestResources.KioskResources? = null
        var espressoText1: String? = null
        var espressoText2: String? = null
        var serviceLevels: List<RestResources.RestServiceLevel>? = null
        var warningPopups: List<RestResources.RestWarningPopup>? = null
        var warningFollows: List<RestResources.RestWarningFollow>? = null
        var warningMessagesList: List<RestResources.RestWarningMessage>? = null
        var serviceLevelCategories: List<RestResources.RestServiceLevelCategory>? = null
        var rideFollowCtc: RestResources.RestRideFollowClickToCall? = null

        // Keys may come in any order; a repeated key is read again and its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name is still pending after selectName returns -1, so this
                    // branch consumes both the name and its value; otherwise the loop would keep
                    // landing on the same key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "id": null fails at once with unexpectedNull, which reports the
                    // key; an absent id is caught later by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                // Optional members accept a JSON null and keep null, the same as if the key were
                // missing.
                1 -> appLaunchError = nullableAppLaunchErrorAdapter.fromJson(
                    reader
                )

                2 -> peakHoursInfo = nullableStringAdapter.fromJson(reader)
                3 -> estimatePrices = nullableRestEstimatePricesAdapter.fromJson(
                    reader
                )

                // greenTree must be a non-null object; the Elvis throw fires only when the adapter
                // yields null, for example for "greenTree": null.
                4 -> greenTree = restGreenTreeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("greenTree", "greenTree", reader)

                5 -> mapBanner = restMapBannerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mapBanner", "mapBanner", reader)

                6 -> mapMessage = nullableRestMapMessageAdapter.fromJson(reader)

                7 -> bookingHistory = restBookingHistoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookingHistory", "bookingHistory", reader)

                // Read from the subscriptionPromotion key into subPromo, which is passed ninth to
                // the constructor; only that position ties it to the property.
                8 ->  subPromo = nullableRestSubscriptionPromotionAdapter.fromJson(reader)

                9 -> musicResources = nullableRestMusicResourcesAdapter.fromJson(reader)
                10 -> faq = nullableRestFaqAdapter.fromJson(reader)
                11 -> loyaltyProgram = nullableRestLoyaltyProgramAdapter.fromJson(reader)
                12 -> kioskResources = nullableRestResourcesAdapter.fromJson(reader)
                13 -> espressoText1 = nullableStringAdapter.fromJson(reader)
                14 -> espressoText2 = nullableStringAdapter.fromJson(reader)
                15 -> serviceLevels = listOfRestServiceLevelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceLevels", "serviceLevels", reader)

                16 -> warningPopups = listOfRestWarningPopupAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("warningPopups", "warningPopups", reader)

                17 -> warningFollows = listOfRestWarningFollowAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("warningFollows", "warningFollows", reader)

                // warningMessagesList is optional: absent or null leaves it null. The four other
                // lists are required.
                18 -> warningMessagesList = nullableListOfRestWarningMessageAdapter.fromJson(reader)
                19 -> serviceLevelCategories = listOfRestServiceLevelCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceLevelCategories", "serviceLevelCategories", reader)

                // Read from the rideFollowCtc key; the error labels give rideFollowClickToCall as
                // the property name and rideFollowCtc as the JSON name.
                20 -> rideFollowCtc = restRideFollowClickToCallAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("rideFollowClickToCall", "rideFollowCtc", reader)
            }
        }
        // Closing the object first means every key has been seen, so a null local after this point
        // can only mean the key was absent.
        reader.endObject()
        // Nine members are required: id, greenTree, mapBanner, bookingHistory, serviceLevels,
        // warningPopups, warningFollows, serviceLevelCategories and rideFollowCtc. Each check also
        // smart-casts its local to non-null for the constructor call below.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (greenTree == null) throw Util.missingProperty("greenTree", "greenTree", reader)
        if (mapBanner == null) throw Util.missingProperty("mapBanner", "mapBanner", reader)
        if (bookingHistory == null) throw Util.missingProperty("bookingHistory", "bookingHistory", reader)
        if (serviceLevels == null) throw Util.missingProperty("serviceLevels", "serviceLevels", reader)
        if (warningPopups == null) throw Util.missingProperty("warningPopups", "warningPopups", reader)
        if (warningFollows == null) throw Util.missingProperty("warningFollows", "warningFollows", reader)
        if (serviceLevelCategories == null) throw Util.missingProperty("serviceLevelCategories", "serviceLevelCategories", reader)
        if (rideFollowCtc == null) throw Util.missingProperty("rideFollowClickToCall", "rideFollowCtc", reader)
        // Arguments are positional and must follow the RestResources constructor order.
        // peakHoursInfo, espressoText1 and espressoText2 are all String?, so swapping two of them
        // would still compile and silently mix the values.
        return RestResources(
            id,
            appLaunchError,
            peakHoursInfo,
            estimatePrices,
            greenTree,
            mapBanner,
            mapMessage,
            bookingHistory,
            subPromo,
            musicResources,
            faq,
            loyaltyProgram,
            kioskResources,
            espressoText1,
            espressoText2,
            serviceLevels,
            warningPopups,
            warningFollows,
            warningMessagesList,
            serviceLevelCategories,
            rideFollowCtc
        )
    }

    /**
     * Writes every member, optional ones included, under the keys fromJson reads and in the same
     * order as options.
     */
    override fun toJson(
        writer: JsonWriter, value_: RestResources?
    ) {
        // A null top-level value is rejected; callers that may pass null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("appLaunchError")
        // Nullable members go to their nullable adapters even when null; whether a null then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableAppLaunchErrorAdapter.toJson(
            writer, value_.appLaunchError
        )
        writer.name("peakHoursInfo")
        nullableStringAdapter.toJson(writer, value_.peakHoursInfo)
        writer.name("estimatePrices")
        nullableRestEstimatePricesAdapter.toJson(
            writer, value_.estimatePrices
        )
        writer.name("greenTree")
        restGreenTreeAdapter.toJson(writer, value_.greenTree)
        writer.name("mapBanner")
        restMapBannerAdapter.toJson(writer, value_.mapBanner)
        writer.name("mapMessage")
        nullableRestMapMessageAdapter.toJson(writer, value_.mapMessage)
        writer.name("bookingHistory")
        restBookingHistoryAdapter.toJson(writer, value_.bookingHistory)
        writer.name("subscriptionPromotion")
        nullableRestSubscriptionPromotionAdapter.toJson(
            writer, value_.subscriptionPromotion
        )
        writer.name("musicResources")
        nullableRestMusicResourcesAdapter.toJson(
            writer, value_.musicResources
        )
        writer.name("faq")
        nullableRestFaqAdapter.toJson(writer, value_.faq)
        writer.name("loyaltyProgram")
        nullableRestLoyaltyProgramAdapter.toJson(
            writer, value_.loyaltyProgram
        )
        writer.name("kioskResources")
        nullableRestResourcesAdapter.toJson(writer,
            value_.kioskResources)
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
        // Written under warningMessagesList, the key fromJson reads, from the warningMessageList
        // property.
        writer.name("warningMessagesList")
        nullableListOfRestWarningMessageAdapter.toJson(
            writer, value_.warningMessageList
        )
        writer.name("serviceLevelCategories")
        listOfRestServiceLevelCategoryAdapter.toJson(writer, value_.serviceLevelCategories)
        // Written under rideFollowCtc, the key options reads, while the value comes from the
        // rideFollowClickToCall property.
        writer.name("rideFollowCtc")
        restRideFollowClickToCallAdapter.toJson(
            writer, value_.rideFollowClickToCall
        )
        writer.endObject()
    }
}
