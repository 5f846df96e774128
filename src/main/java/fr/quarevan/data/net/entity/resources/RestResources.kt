/*
 * Models the JSON resources payload as one root data class with a nested data class for each
 * section, all read through Moshi's generated adapters. Parsing runs top down: the root adapter
 * maps each @Json key to a constructor property and passes each nested object or list element to
 * that type's own adapter. A missing required field deep inside any section that is present
 * therefore throws and aborts the whole root parse, not only that section. The classes only hold
 * values and share no state. Several nested types reuse the simple name RestImage, and each
 * reference resolves to the one declared nearest to it.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated Moshi adapter, a missing or null mapBanner, bookingHistory or any of the
 * non-nullable lists makes parsing fail. Absent nullable fields become null instead. Each nested
 * type gets its own generated adapter.
 */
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
        @Json(name = "kioskResources") val kioskResources: Historic?,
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

    // If the appLaunchError object is present but has no g7PhoneNumber, the whole RestResources
    // parse fails, because the property is non-null.
    @JsonClass(generateAdapter = true)
    data class AppLaunchError(@Json(name = "g7PhoneNumber") val g7PhoneNumber: String)

    // Both members are required objects, and each of their strings is required too. Together with
    // the required bookingHistory key on the root, this section must arrive complete for anything
    // to parse.
    @JsonClass(generateAdapter = true)
    data class RestBookingHistory(
        @Json(name = "customerService") val customerService: RestCustomerService,
        @Json(name = "emailForm") val emailForm: RestEmailForm
    ) {

        /**
         * Two plain strings, lostAndFound and complaint; neither can be absent or null.
         */
        @JsonClass(generateAdapter = true)
        data class RestEmailForm(
            @Json(name = "lostAndFound") val lostAndFound: String,
            @Json(name = "complaint") val complaint: String
        )

        /**
         * Holds the lost-and-found and complaint addresses shown beside the email form; both are
         * required strings.
         */
        @JsonClass(generateAdapter = true)
        data class RestCustomerService(
            @Json(name = "lostAndFoundEmail") val lostAndFoundEmail: String,
            @Json(name = "complaintEmail") val complaintEmail: String
        )
    }

    // Folds every constructor property in declaration order as result = 31 * result + h, starting
    // from id, with 0 for a null nullable field. For example, id = 5 and a null appLaunchError
    // give 31 * 5 + 0 = 155 before peakHoursInfo is added. List fields hash by their elements, so
    // equal contents give equal hashes. Int overflow wraps silently, which is harmless here. It
    // covers the same 25 properties that the data-class equals compares, so a new constructor
    // property needs its own line here to keep the hash as selective as equals.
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

    // Prints every property under its Kotlin name, not its JSON key; for example, it shows
    // warningMessageList rather than warningMessagesList. Nested values print through their own
    // toString, so kioskResources appears with the label that Historic gives itself. A new
    // property must be added here by hand, since the data class no longer generates this method.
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

    // The characteristics list is required but may be empty. Each element needs every field of
    // RestCharacteristic, or the root parse fails.
    @JsonClass(generateAdapter = true)
    data class RestCharacteristicList(
        @Json(
            name = "id"
        )
        val id: Int,
        @Json(
            name = "characteristics"
        )
        val characteristics: List<RestCharacteristic>
    )  {
        /**
         * The JSON key text maps to label, and the boolean key subType maps to hasSubType.
         * wheelchairTypes is a required list, so a characteristic without wheelchair options must
         * still send an empty array.
         */
        @JsonClass(generateAdapter = true)
        data class RestCharacteristic(
            @Json(name = "id")
            val id: Int,
            @Json(name = "text")
            val label: String,
            @Json(name = "type")
            val type: String,
            @Json(name = "idTws")
            val idTws: String,
            @Json(name = "subType")
            val hasSubType: Boolean,
            @Json(name = "wheelchairTypes")
            val wheelchairTypes: List<RestWheelchairType>
        )  {
            /**
             * Has the same text-to-label mapping as its parent characteristic; all four fields are
             * required.
             */
            @JsonClass(generateAdapter = true)
            data class RestWheelchairType(
                @Json(name = "id")
                val id: Int,
                @Json(name = "text")
                val label: String,
                @Json(name = "idTws")
                val idTws: String,
                @Json(name = "type")
                val type: String
            )
        }
    }

    // The two JSON keys are spelled chabotUrl... and must stay that way to match the payload. Both
    // URLs are required whenever chatbotContent is non-null.
    @JsonClass(generateAdapter = true)
    data class RestChatbotContent(
        @Json(name = "chabotUrlRecette")
        val chabotUrlRecette: String,
        @Json(name = "chabotUrlProduction")
        val chabotUrlProduction: String
    )

    // Each price is read from a JSON number into a Float, so a whole number such as 7 becomes
    // 7.0f. A quoted string in its place fails the parse.
    @JsonClass(generateAdapter = true)
    data class RestEstimatePrices(
        @Json(name = "id")
        val id: Int,
        @Json(name = "immediateApproachPriceInEuro")
        val immediateApproachPriceInEuro: Float,
        @Json(name = "advanceApproachPriceInEuro")
        val advanceApproachPriceInEuro: Float,
        @Json(name = "passengerPriceInEuro")
        val passengerPriceInEuro: Float
    )

    // Holds a single required URL string.
    @JsonClass(generateAdapter = true)
    data class RestFaq(
        @Json(name = "webLinkURL")
        val webLinkURL: String
    )

    // Every field is nullable, so an empty object {} yields an instance whose four values are all
    // null, rather than a parse failure.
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
        /**
         * Its url is nullable, unlike the RestImage types nested under the warning classes.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "url")
            val url: String?
        )
    }

    // All nine values are required. A loyaltyProgram object missing any of them, or any of the
    // four tier phone numbers, fails the root parse.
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

    // The Kotlin name multiplePendingBookings reads the JSON key multiplePendingBookingsAndroid.
    // All three banner texts are required.
    @JsonClass(generateAdapter = true)
    data class RestMapBanner(
        @Json(name = "impreciseLocation")
        val impreciseLocation: String,

        @Json(name = "onePendingBooking")
        val onePendingBooking: String,

        @Json(name = "multiplePendingBookingsAndroid")
        val multiplePendingBookings: String
    )

    // Nested data holders for the resource payloads (G7 booking link, music
    // playlists, and offer promotions with their contents, buttons and images).

    /**
     * MapMessages
     */
    @JsonClass(generateAdapter = true)
    data class RestMapMessage(@Json(name = "accueilG7Booking") val accueilG7Booking: RestAccueilG7Booking){
        /**
         * Both the link URL and its text are required strings.
         */
        @JsonClass(generateAdapter = true)
        data class RestAccueilG7Booking(
                @Json(name = "linkURL") val linkURL: String,
                @Json(name = "linkText") val linkText: String
        )
    }

    /**
     * Data for music resource
     */
    @JsonClass(generateAdapter = true)
    data class RestMusicResources(@Json(name = "playlist") val playlist: RestPlaylist) {
        /**
         * All four playlist URLs are required. A musicResources object that lacks any one of them
         * fails the whole root parse, even though musicResources itself is nullable.
         */
        @JsonClass(generateAdapter = true)
        data class RestPlaylist(@Json(name = "spotifyUrl") val spotifyUrl: String, @Json(name = "deezerUrl") val deezerUrl: String, @Json(name = "youtubeUrl") val youtubeUrl: String, @Json(name = "qobuzUrl") val qobuzUrl: String)
    }

    // The root uses this type for both offerPromotion and landingPromotion. The JSON key
    // offerPromotionContents feeds contents, where null and an empty list stay distinct.
    @JsonClass(generateAdapter = true)
    data class RestOfferPromotion(
        @Json(name = "title") val title: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "offerPromotionContents") val contents: List<RestOfferPromotionContent>?
    ){
        /**
         * Every field is nullable. button and image resolve to the Button and RestImage declared
         * inside RestOfferPromotion.
         */
        @JsonClass(generateAdapter = true)
        data class RestOfferPromotionContent(
            @Json(name = "id") val id: Int?,
            @Json(name = "description") val description: String?,
            @Json(name = "bulletPointList") val bulletPointList: String?,
            @Json(name = "button") val button: Button?,
            @Json(name = "image") val image: RestImage?
        )

        /**
         * Unlike the content entry that holds it, a button that is present must carry all three of
         * type, link and text.
         */
        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "type") val type: String,
            @Json(name = "link") val link: String,
            @Json(name = "text") val text: String
        )

        /**
         * width and height are optional Doubles, so a payload can omit dimensions.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
                @Json(name = "url") val url: String?,
                @Json(name = "width") val width: Double?,
                @Json(name = "height") val height: Double?
        )
    }

    // Read from the root JSON key kioskResources. The two counts and the noAccess object are all
    // required once that key is present.
    @JsonClass(generateAdapter = true)
    data class Historic(
        @Json(name = "historicNumber") val historicNumber: Int,
        @Json(name = "historicSize") val historicSize: Int,
        @Json(name = "noAccess") val noAccess: RestNoAccess
    ) {
        // The string form is labelled "RestResources", not with this class's own name.
        override fun toString(): String =
            "RestResources(historicNumber=$historicNumber, historicSize=$historicSize, noAccess=$noAccess)"

        /**
         * Both the title and the text are required strings.
         */
        @JsonClass(generateAdapter = true)
        data class RestNoAccess(@Json(name = "title") val title: String, @Json(name = "text") val text: String)
    }

    // Read from the root key rideFollowCtc. Both phone numbers are required.
    @JsonClass(generateAdapter = true)
    data class RestRideFollowClickToCall(
        @Json(name = "g7PhoneNumber") val g7PhoneNumber: String,
        @Json(name = "driverPhoneNumber") val driverPhoneNumber: String
    )

    // Both prices and luggageNumber are required Ints, so a fractional JSON number there fails the
    // parse. driverWaitingTimeGpInMin is the only optional field.
    @JsonClass(generateAdapter = true)
    data class RestServiceLevel(
        @Json(name = "id") val id: Int,
        @Json(name = "description") val description: RestDescription,
        @Json(name = "serviceLevelId") val serviceLevelId: String,
        @Json(name = "pricePeak") val pricePeak: Int,
        @Json(name = "priceOffPeak") val priceOffPeak: Int,
        @Json(name = "luggageNumber") val luggageNumber: Int,
        @Json(name = "label") val label: String,
        @Json(name = "driverWaitingTimeGpInMin") val driverWaitingTimeGpInMin: Long?
    ) {
        /**
         * The JSON keys short and long become properties of the same names; both are required.
         */
        @JsonClass(generateAdapter = true)
        data class RestDescription(@Json(name = "short") val short: String, @Json(name = "long") val long: String)

        /**
         * The upper-case JSON keys DI and DA map to the lower-case properties di and da.
         */
        @JsonClass(generateAdapter = true)
        data class RestInformation(
            @Json(name = "DI") val di: String,
            @Json(name = "DA") val da: String
        )
    }

    // The root reads a list of these from the JSON key sectionList into serviceLevelSections.
    @JsonClass(generateAdapter = true)
    data class RestServiceLevelSection(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "idTws") val idTws: String,
        @Json(name = "isForYou") val isForYou: Boolean
    )

  // Both link URLs are required.
  @JsonClass(generateAdapter = true)
  data class RestSubscriptionPromotion(
    @Json(name = "leClubLinkURL") val leClubLinkURL: String,
    @Json(name = "businessPassLinkURL") val businessPassLinkURL: String
  )

  // The JSON key largeImage feeds image. startingDate and endDate stay raw strings, with no date
  // parsing at this layer. The button is optional, but one that is present must match one of the
  // RestButton subclasses.
  @JsonClass(generateAdapter = true)
  data class RestWarningFollow(
    @Json(name = "id") val id: Int,
    @Json(name = "tag") val tag: String,
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "startingDate") val startingDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "button") val button: RestButton?,
    @Json(name = "largeImage") val image: RestImage?,
    @Json(name = "asPriorityOnOnboardStatus") val asPriorityOnOnboardStatus: Boolean
  ) {
    /**
     * Every subclass exposes text and type through these abstract properties.
     */
    sealed class RestButton {
      abstract val text: String
      abstract val type: String

      companion object {
        const val TYPE_JSON_NAME = "type"
        const val TYPE_URL_VALUE = "url"
        const val TYPE_INTERNAL_VALUE = "internal"
        const val TYPE_TUTORIAL_VALUE = "tutorial"
      }

      /**
       * This button carries a required link string next to its text and type.
       */
      @JsonClass(generateAdapter = true)
      data class RestUrlButton(
        @Json(name = "text") override val text: String,
        @Json(name = "type") override val type: String,
        @Json(name = "link") val link: String
      ) : RestButton()

      /**
       * It has the same fields as RestUrlButton; only the class, and the type value it pairs with,
       * tell the two apart.
       */
      @JsonClass(generateAdapter = true)
      data class RestInternalButton(
        @Json(name = "text") override val text: String,
        @Json(name = "type") override val type: String,
        @Json(name = "link") val link: String
      ) : RestButton()

      /**
       * In place of a link, it carries an Int tutorialSectionId, which must be a whole JSON
       * number.
       */
      @JsonClass(generateAdapter = true)
      data class RestTutorialButton(
        @Json(name = "text") override val text: String,
        @Json(name = "type") override val type: String,
        @Json(name = "tutorialSectionId") val tutorialSectionId: Int
      ) : RestButton()
    }

    /**
     * The url is required and the alternative text is optional.
     */
    @JsonClass(generateAdapter = true)
    data class RestImage(
      @Json(name = "alternativeText") val alternativeText: String?,
      @Json(name = "url") val url: String
    )
  }

    // The JSON keys duration and displayPeriod are renamed to durationInSeconds and
    // displayPeriodInHours. title and text are nullable here, unlike in RestWarningPopup and
    // RestWarningFollow. All the flags and counters are required.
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
        @Json(name = "image") val image: RestImage?,
    ) {
        /**
         * It has the same shape as the RestImage under RestWarningFollow, but it is a separate
         * class. A change to one does not carry over to the other.
         */
        @JsonClass(generateAdapter = true)
        data class RestImage(
            @Json(name = "alternativeText") val alternativeText: String?,
            @Json(name = "url") val url: String,
        )
    }

    // title and text are required, and serviceLevelId is the only nullable field.
    @JsonClass(generateAdapter = true)
    data class RestWarningPopup(
        @Json(name = "id") val id: Int,
        @Json(name = "tag") val tag: String,
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "startingDate") val startingDate: String,
        @Json(name = "endDate") val endDate: String,
        @Json(name = "isDismissable") val isDismissable: Boolean,
        @Json(name = "serviceLevelId") val serviceLevelId: String?,
    )
}
