/*
 * Runs one prepared resources query inside a database transaction and turns its first row into a
 * ResourcesWithUnorderedRelations, or null when the query returns no rows. A first pass over the
 * cursor opens an empty list for each resources id in each of four relation maps. The owning
 * ResourceDaoImpl's load methods receive those maps before any row is mapped. A second step maps
 * only the first row: flat columns become nested embedded objects, each optional group is null
 * only when all of its columns are null, and link columns go through PictureConverter.toUrl. The
 * relation lists for that row are then taken from the maps by the same id.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import android.database.Cursor
import app.booking2.EuroAmount
import app.booking2.ResourcesId
import app.content.ResourcesRoomEntity
import app.content.ResourcesRoomEntity.AppLaunchErrorEmbedded
import app.content.ResourcesRoomEntity.BookingHistoryEmbedded
import app.content.ResourcesRoomEntity.BookingHistoryEmbedded.CustomerServiceEmbedded
import app.content.ResourcesRoomEntity.BookingHistoryEmbedded.EmailFormEmbedded
import app.content.ResourcesRoomEntity.EspressoEmbedded
import app.content.ResourcesRoomEntity.EstimatePricesEmbedded
import app.content.ResourcesRoomEntity.FaqEmbedded
import app.content.ResourcesRoomEntity.GreenTreeEmbedded
import app.content.ResourcesRoomEntity.KioskEmbedded
import app.content.ResourcesRoomEntity.KioskEmbedded.NoAccessEmbedded
import app.content.ResourcesRoomEntity.LoyaltyProgramEmbedded
import app.content.ResourcesRoomEntity.LoyaltyProgramEmbedded.CustomerServicePhoneNumbersEmbedded
import app.content.ResourcesRoomEntity.MapBannerEmbedded
import app.content.ResourcesRoomEntity.MusicEmbedded
import app.content.ResourcesRoomEntity.MusicEmbedded.PlaylistEmbedded
import app.content.ResourcesRoomEntity.RideFollowClickToCallEmbedded
import app.content.ResourcesRoomEntity.SubscriptionPromotionEmbedded
import app.content.ResourcesWithUnorderedRelations
import app.content.ServiceLevelCategoryRoomEntity
import app.content.ServiceLevelRoomEntity
import app.content.WarningMessageRoomEntity
import app.content.WarningPopupRoomEntity
import app.tag.CategoryTag
import app.util2.DurationUtils
import app.util2.PictureConverter
import java.net.URL
import java.time.Duration
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Bound to the owning ResourceDaoImpl, which supplies __db and the four relation load methods.
 * Each call() opens its own transaction and its own cursor.
 */
internal class ResourcesBundleLoader(private val `this$0`: ResourceDaoImpl, private val `$_statement`: RoomSQLiteQuery): Callable<ResourcesWithUnorderedRelations?> {
  /**
   * Returns null when the cursor has no rows. Otherwise only the first row becomes the result,
   * even if the query yields more. Any exception thrown by a column lookup, a non-null check or a
   * loader leaves this method. Before it does, the cursor is closed and the transaction is ended
   * without being marked successful.
   */
  public override fun call(): ResourcesWithUnorderedRelations? {
    // This is paired with setTransactionSuccessful(), just before the return, and with
    // endTransaction() in the outer finally. The first is skipped when any step throws; the second
    // always runs.
    `this$0`.__db.beginTransaction()
    try {
      // The cursor from the query is closed by the inner finally, so it is released before
      // endTransaction() runs in the outer finally.
      val resultColumnCount: Cursor = androidx.room.util.query(`this$0`.__db, `$_statement`, true)
      try {
        // Each index is looked up by column name once, before any row is read.
        // getColumnIndexOrThrow throws when a name is absent from the result, so a missing column
        // fails here, before the relation loaders run and before any row is mapped.
        val resourcesIdIndex: Int = getColumnIndexOrThrow(resultColumnCount, "resources_id")
        val categoryTagIndex: Int = getColumnIndexOrThrow(resultColumnCount, "category_tag")
        val peakHoursInfoIndex: Int = getColumnIndexOrThrow(resultColumnCount, "peak_hours_info")
        val appLaunchErrorCompanyPhoneNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "app_launch_error_g7_phone_number")
        val espressoTitleIndex: Int = getColumnIndexOrThrow(resultColumnCount, "espresso_title")
        val espressoHintIndex: Int = getColumnIndexOrThrow(resultColumnCount, "espresso_hint")
        val estimatePricesImmediateApproachPriceInEuroIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "estimate_prices_immediate_approach_price_in_euro")
        val estimatePricesAdvanceApproachPriceInEuroIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "estimate_prices_advance_approach_price_in_euro")
        val estimatePricesPassengerPriceInEuroIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "estimate_prices_passenger_price_in_euro")
        val greenTreeNameIndex: Int = getColumnIndexOrThrow(resultColumnCount, "green_tree_name")
        val greenTreeDurationIndex: Int = getColumnIndexOrThrow(resultColumnCount, "green_tree_duration")
        val mapBannerImpreciseLocationMessageIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "map_banner_imprecise_location_message")
        val mapBannerOnePendingBookingMessageIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "map_banner_one_pending_booking_message")
        val mapBannerMultiplePendingBookingsMessageIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "map_banner_multiple_pending_bookings_message")
        val bookingHistoryCustomerServiceLostAndFoundEmailIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "booking_history_customer_service_lost_and_found_email")
        val bookingHistoryCustomerServiceComplaintEmailIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "booking_history_customer_service_complaint_email")
        val bookingHistoryEmailFormLostAndFoundIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "booking_history_email_form_lost_and_found")
        val bookingHistoryEmailFormComplaintIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "booking_history_email_form_complaint")
        val subscriptionPromotionLeClubLinkIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "subscription_promotion_le_club_link")
        val subscriptionPromotionBusinessPassLinkIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "subscription_promotion_business_pass_link")
        val musicAlertIndex: Int = getColumnIndexOrThrow(resultColumnCount, "music_alert")
        val musicPlaylistSpotifyIndex: Int = getColumnIndexOrThrow(resultColumnCount, "music_playlist_spotify")
        val musicPlaylistDeezerIndex: Int = getColumnIndexOrThrow(resultColumnCount, "music_playlist_deezer")
        val musicPlaylistYoutubeIndex: Int = getColumnIndexOrThrow(resultColumnCount, "music_playlist_youtube")
        val musicPlaylistQobuzIndex: Int = getColumnIndexOrThrow(resultColumnCount, "music_playlist_qobuz")
        val faqWebLinkIndex: Int = getColumnIndexOrThrow(resultColumnCount, "faq_web_link")
        val loyaltyProgramThresholdPointNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_threshold_point_number")
        val loyaltyProgramRewardAmountIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_reward_amount")
        val loyaltyProgramWebLinkIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_web_link")
        val loyaltyProgramLostAndFoundServicePhoneNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_lost_and_found_service_phone_number")
        val loyaltyProgramTextIndex: Int = getColumnIndexOrThrow(resultColumnCount, "loyalty_program_text")
        val loyaltyProgramAppLinkIndex: Int = getColumnIndexOrThrow(resultColumnCount, "loyalty_program_app_link")
        // These two indexes feed LoyaltyProgramEmbedded, but their column names have no
        // loyalty_program_ prefix. A rename must match the bare names in the query's result.
        val loyaltyProgramMuseumPassMailTextIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "museum_pass_mail_text")
        val loyaltyProgramSubscriptionMailTextIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "subscription_mail_text")
        val loyaltyProgramCustomerServicePhoneNumbersIvoryIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_customer_service_phone_numbers_ivory")
        val loyaltyProgramCustomerServicePhoneNumbersSilverIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_customer_service_phone_numbers_silver")
        val loyaltyProgramCustomerServicePhoneNumbersGoldIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_customer_service_phone_numbers_gold")
        val loyaltyProgramCustomerServicePhoneNumbersPlatiniumIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "loyalty_program_customer_service_phone_numbers_platinium")
        val kioskHistoricNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount, "kiosk_historic_number")
        val kioskHistoricSizeIndex: Int = getColumnIndexOrThrow(resultColumnCount, "kiosk_historic_size")
        val kioskTextIndex: Int = getColumnIndexOrThrow(resultColumnCount, "kiosk_text")
        val kioskNoAccessTitleIndex: Int = getColumnIndexOrThrow(resultColumnCount, "kiosk_no_access_title")
        val kioskNoAccessTextIndex: Int = getColumnIndexOrThrow(resultColumnCount, "kiosk_no_access_text")
        val rideFollowClickToCallCompanyPhoneNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "ride_follow_click_to_call_g7_phone_number")
        val rideFollowClickToCallDriverPhoneNumberIndex: Int = getColumnIndexOrThrow(resultColumnCount,
            "ride_follow_click_to_call_driver_phone_number")
        // Keyed by the resources id read as a Long. For example, id 7 is stored under 7L, and the
        // same Long is read again after mapping to fetch the lists for the result.
        val _collectionServiceLevels: LongSparseArray<ArrayList<ServiceLevelRoomEntity>> =
            LongSparseArray()
        val _collectionWarningPopups: LongSparseArray<ArrayList<WarningPopupRoomEntity>> = LongSparseArray()
        val _collectionWarningMessages: LongSparseArray<ArrayList<WarningMessageRoomEntity>> =
            LongSparseArray()
        val _collectionServiceLevelCategories: LongSparseArray<ArrayList<ServiceLevelCategoryRoomEntity>> =
            LongSparseArray()
        // One empty bucket per resources id for every relation, filled by the loaders below
        while (resultColumnCount.moveToNext()) {
          // The id is read once per relation. A repeated id keeps the list it got first, because put
          // is called only when containsKey is false.
          val _tmpKey: Long = resultColumnCount.getLong(resourcesIdIndex)
          if (!_collectionServiceLevels.containsKey(_tmpKey)) {
            _collectionServiceLevels.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: Long = resultColumnCount.getLong(resourcesIdIndex)
          if (!_collectionWarningPopups.containsKey(_tmpKey_1)) {
            _collectionWarningPopups.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: Long = resultColumnCount.getLong(resourcesIdIndex)
          if (!_collectionWarningMessages.containsKey(_tmpKey_2)) {
            _collectionWarningMessages.put(_tmpKey_2, ArrayList())
          }
          val _tmpKey_3: Long = resultColumnCount.getLong(resourcesIdIndex)
          if (!_collectionServiceLevelCategories.containsKey(_tmpKey_3)) {
            _collectionServiceLevelCategories.put(_tmpKey_3, ArrayList())
          }
        }
        // Rewinds to before the first row once the key pass is done. The mapping step below still
        // uses moveToFirst(), which lands on row 0 either way.
        resultColumnCount.moveToPosition(-1)
        // The loaders receive the maps only after every row's key is present and before any row is
        // mapped. The lists later attached to the result are therefore the same list objects the
        // loaders were handed.
        `this$0`.loadServiceLevels(_collectionServiceLevels)
        `this$0`.loadWarningPopups(_collectionWarningPopups)
        `this$0`.loadWarningMessages(_collectionWarningMessages)
        `this$0`.loadServiceLevelCategories(_collectionServiceLevelCategories)
        val _result: ResourcesWithUnorderedRelations?
        if (resultColumnCount.moveToFirst()) {
          val _tmpResourcesId: Int
          _tmpResourcesId = resultColumnCount.getInt(resourcesIdIndex)
          // category_tag must be non-null: the local is a non-null String, so Kotlin's null check
          // on the Java getString() result throws for a null column.
          val _tmpCategoryTag: String
          _tmpCategoryTag = resultColumnCount.getString(categoryTagIndex)
          val _tmpPeakHoursInfo: String?
          if (resultColumnCount.isNull(peakHoursInfoIndex)) {
            _tmpPeakHoursInfo = null
          } else {
            _tmpPeakHoursInfo = resultColumnCount.getString(peakHoursInfoIndex)
          }
          // Built from a single column: a null column gives a null AppLaunchErrorEmbedded, and a
          // non-null one always gives an object.
          val _tmpAppLaunchError: AppLaunchErrorEmbedded?
          if (!resultColumnCount.isNull(appLaunchErrorCompanyPhoneNumberIndex)) {
            val _tmpCompanyPhoneNumber: String?
            _tmpCompanyPhoneNumber = resultColumnCount.getString(appLaunchErrorCompanyPhoneNumberIndex)
            _tmpAppLaunchError = AppLaunchErrorEmbedded(_tmpCompanyPhoneNumber)
          } else {
            _tmpAppLaunchError = null
          }
          // The group is null only when both columns are null. If either is set, the object is
          // built and each field holds its own value or null. Example: title null and hint set
          // gives EspressoEmbedded(null, hint).
          val _tmpEspresso: EspressoEmbedded?
          if (resultColumnCount.isNull(espressoTitleIndex) && resultColumnCount.isNull(espressoHintIndex)) {
            _tmpEspresso = null
          } else {
            val _tmpTitle: String?
            if (resultColumnCount.isNull(espressoTitleIndex)) {
              _tmpTitle = null
            } else {
              _tmpTitle = resultColumnCount.getString(espressoTitleIndex)
            }
            val _tmpHint: String?
            if (resultColumnCount.isNull(espressoHintIndex)) {
              _tmpHint = null
            } else {
              _tmpHint = resultColumnCount.getString(espressoHintIndex)
            }
            _tmpEspresso = EspressoEmbedded(_tmpTitle, _tmpHint)
          }
          // Null only when all three prices are null. If any one is set, all three are read with
          // getFloat and each is wrapped in EuroAmount, in the order immediate approach, advance
          // approach, passenger.
          val _tmpEstimatePrices: EstimatePricesEmbedded?
          if (resultColumnCount.isNull(estimatePricesImmediateApproachPriceInEuroIndex) &&
              resultColumnCount.isNull(estimatePricesAdvanceApproachPriceInEuroIndex) &&
              resultColumnCount.isNull(estimatePricesPassengerPriceInEuroIndex)) {
            _tmpEstimatePrices = null
          } else {
            val _tmpImmediateApproachPriceInEuro: Float
            _tmpImmediateApproachPriceInEuro =
                resultColumnCount.getFloat(estimatePricesImmediateApproachPriceInEuroIndex)
            val _tmpAdvanceApproachPriceInEuro: Float
            _tmpAdvanceApproachPriceInEuro =
                resultColumnCount.getFloat(estimatePricesAdvanceApproachPriceInEuroIndex)
            val _tmpPassengerPriceInEuro: Float
            _tmpPassengerPriceInEuro =
                resultColumnCount.getFloat(estimatePricesPassengerPriceInEuroIndex)
            _tmpEstimatePrices = EstimatePricesEmbedded(EuroAmount(_tmpImmediateApproachPriceInEuro),
                EuroAmount(_tmpAdvanceApproachPriceInEuro), EuroAmount(_tmpPassengerPriceInEuro))
          }
          // Green tree, map banner and booking history have no group-level null check. They are
          // always built, and their string fields come straight from getString().
          val _tmpGreenTree: GreenTreeEmbedded
          val _tmpGreenTreeName: String?
          _tmpGreenTreeName = resultColumnCount.getString(greenTreeNameIndex)
          val _tmpGreenTreeDuration: Duration
          val _tmp: Long
          // The duration column is read as a Long and handed to DurationUtils.fromSeconds, so a
          // stored 90 is passed as 90L.
          _tmp = resultColumnCount.getLong(greenTreeDurationIndex)
          _tmpGreenTreeDuration = DurationUtils.fromSeconds(_tmp)
          _tmpGreenTree = GreenTreeEmbedded(_tmpGreenTreeName, _tmpGreenTreeDuration)
          val _tmpMapBanner: MapBannerEmbedded
          val _tmpImpreciseLocationMessage: String?
          _tmpImpreciseLocationMessage =
              resultColumnCount.getString(mapBannerImpreciseLocationMessageIndex)
          val _tmpOnePendingBookingMessage: String?
          _tmpOnePendingBookingMessage =
              resultColumnCount.getString(mapBannerOnePendingBookingMessageIndex)
          val _tmpMultiplePendingBookingsMessage: String?
          _tmpMultiplePendingBookingsMessage =
              resultColumnCount.getString(mapBannerMultiplePendingBookingsMessageIndex)
          _tmpMapBanner = MapBannerEmbedded(_tmpImpreciseLocationMessage,
              _tmpOnePendingBookingMessage, _tmpMultiplePendingBookingsMessage)
          // Two nested groups, the customer service emails and then the email form texts, are
          // built first and then combined. Neither level can be null.
          val _tmpBookingHistory: BookingHistoryEmbedded
          val _tmpCustomerService: CustomerServiceEmbedded
          val _tmpLostAndFoundEmail: String?
          _tmpLostAndFoundEmail =
              resultColumnCount.getString(bookingHistoryCustomerServiceLostAndFoundEmailIndex)
          val _tmpComplaintEmail: String?
          _tmpComplaintEmail =
              resultColumnCount.getString(bookingHistoryCustomerServiceComplaintEmailIndex)
          _tmpCustomerService = CustomerServiceEmbedded(_tmpLostAndFoundEmail, _tmpComplaintEmail)
          val _tmpEmailForm: EmailFormEmbedded
          val _tmpLostAndFound: String?
          _tmpLostAndFound = resultColumnCount.getString(bookingHistoryEmailFormLostAndFoundIndex)
          val _tmpComplaint: String?
          _tmpComplaint = resultColumnCount.getString(bookingHistoryEmailFormComplaintIndex)
          _tmpEmailForm = EmailFormEmbedded(_tmpLostAndFound, _tmpComplaint)
          _tmpBookingHistory = BookingHistoryEmbedded(_tmpCustomerService, _tmpEmailForm)
          // Null when both links are null. Otherwise each link, whether null or not, goes through
          // PictureConverter.toUrl and must come back non-null. If it does not,
          // IllegalStateException aborts call(), the cursor is closed and the transaction ends
          // without being marked successful.
          val _tmpSubscriptionPromotion: SubscriptionPromotionEmbedded?
          if (resultColumnCount.isNull(subscriptionPromotionLeClubLinkIndex) &&
              resultColumnCount.isNull(subscriptionPromotionBusinessPassLinkIndex)) {
            _tmpSubscriptionPromotion = null
          } else {
            val _tmp_1: String?
            if (resultColumnCount.isNull(subscriptionPromotionLeClubLinkIndex)) {
              _tmp_1 = null
            } else {
              _tmp_1 = resultColumnCount.getString(subscriptionPromotionLeClubLinkIndex)
            }
            val _tmpLeClubLink: URL?
            _tmpLeClubLink = PictureConverter.toUrl(_tmp_1)
            if (_tmpLeClubLink == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmp_2: String?
            if (resultColumnCount.isNull(subscriptionPromotionBusinessPassLinkIndex)) {
              _tmp_2 = null
            } else {
              _tmp_2 = resultColumnCount.getString(subscriptionPromotionBusinessPassLinkIndex)
            }
            val _tmpBusinessPassLink: URL?
            _tmpBusinessPassLink = PictureConverter.toUrl(_tmp_2)
            if (_tmpBusinessPassLink == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            _tmpSubscriptionPromotion = SubscriptionPromotionEmbedded(_tmpLeClubLink,
                _tmpBusinessPassLink)
          }
          // Null only when all five columns are null. Otherwise the alert is read as is, and each
          // of the four playlist links must convert to a non-null URL through
          // PictureConverter.toUrl, or IllegalStateException is thrown. The arguments to
          // PlaylistEmbedded follow the order in which the links are read here.
          val _tmpMusic: MusicEmbedded?
          if (resultColumnCount.isNull(musicAlertIndex)
              && resultColumnCount.isNull(musicPlaylistSpotifyIndex)
              && resultColumnCount.isNull(musicPlaylistDeezerIndex)
              && resultColumnCount.isNull(musicPlaylistYoutubeIndex)
              && resultColumnCount.isNull(musicPlaylistQobuzIndex)) {
            _tmpMusic = null
          } else {
            val _tmpAlert: String?
            _tmpAlert = resultColumnCount.getString(musicAlertIndex)
            val _tmpPlaylist: PlaylistEmbedded
            val _tmpSpotify: URL?
            val _tmp_3: String?
            if (resultColumnCount.isNull(musicPlaylistSpotifyIndex)) {
              _tmp_3 = null
            } else {
              _tmp_3 = resultColumnCount.getString(musicPlaylistSpotifyIndex)
            }
            _tmpSpotify = PictureConverter.toUrl(_tmp_3)
            if (_tmpSpotify == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmpDeezer: URL?
            val _tmp_4: String?
            if (resultColumnCount.isNull(musicPlaylistDeezerIndex)) {
              _tmp_4 = null
            } else {
              _tmp_4 = resultColumnCount.getString(musicPlaylistDeezerIndex)
            }
            _tmpDeezer = PictureConverter.toUrl(_tmp_4)
            if (_tmpDeezer == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmpYoutube: URL?
            val _tmp_5: String?
            if (resultColumnCount.isNull(musicPlaylistYoutubeIndex)) {
              _tmp_5 = null
            } else {
              _tmp_5 = resultColumnCount.getString(musicPlaylistYoutubeIndex)
            }
            _tmpYoutube = PictureConverter.toUrl(_tmp_5)
            if (_tmpYoutube == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmpQobuz: URL?
            val _tmp_6: String?
            if (resultColumnCount.isNull(musicPlaylistQobuzIndex)) {
              _tmp_6 = null
            } else {
              _tmp_6 = resultColumnCount.getString(musicPlaylistQobuzIndex)
            }
            _tmpQobuz = PictureConverter.toUrl(_tmp_6)
            if (_tmpQobuz == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            _tmpPlaylist = PlaylistEmbedded(_tmpSpotify, _tmpDeezer, _tmpYoutube, _tmpQobuz)
            _tmpMusic = MusicEmbedded(_tmpAlert, _tmpPlaylist)
          }
          // Null when the web link column is null. Otherwise the link must convert to a non-null
          // URL, or IllegalStateException is thrown.
          val _tmpFaq: FaqEmbedded?
          if (resultColumnCount.isNull(faqWebLinkIndex)) {
            _tmpFaq = null
          } else {
            val _tmp_7: String?
            if (resultColumnCount.isNull(faqWebLinkIndex)) {
              _tmp_7 = null
            } else {
              _tmp_7 = resultColumnCount.getString(faqWebLinkIndex)
            }
            val _tmpWebLink: URL?
            _tmpWebLink = PictureConverter.toUrl(_tmp_7)
            if (_tmpWebLink == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            _tmpFaq = FaqEmbedded(_tmpWebLink)
          }
          // Null only when all twelve columns are null. Otherwise the two counts are read with
          // getInt, and the web link and the app link must both convert to non-null URLs. The two
          // mail texts keep their nulls, and the four phone numbers form a
          // CustomerServicePhoneNumbersEmbedded.
          val _tmpLoyaltyProgram: LoyaltyProgramEmbedded?
          if (resultColumnCount.isNull(loyaltyProgramThresholdPointNumberIndex)
              && resultColumnCount.isNull(loyaltyProgramRewardAmountIndex)
              && resultColumnCount.isNull(loyaltyProgramWebLinkIndex)
              && resultColumnCount.isNull(loyaltyProgramLostAndFoundServicePhoneNumberIndex)
              && resultColumnCount.isNull(loyaltyProgramTextIndex)
              && resultColumnCount.isNull(loyaltyProgramAppLinkIndex)
              && resultColumnCount.isNull(loyaltyProgramMuseumPassMailTextIndex)
              && resultColumnCount.isNull(loyaltyProgramSubscriptionMailTextIndex)
              && resultColumnCount.isNull(loyaltyProgramCustomerServicePhoneNumbersIvoryIndex)
              && resultColumnCount.isNull(loyaltyProgramCustomerServicePhoneNumbersSilverIndex)
              && resultColumnCount.isNull(loyaltyProgramCustomerServicePhoneNumbersGoldIndex)
              && resultColumnCount.isNull(loyaltyProgramCustomerServicePhoneNumbersPlatiniumIndex)) {
            _tmpLoyaltyProgram = null
          } else {
            val _tmpThresholdPointNumber: Int
            _tmpThresholdPointNumber =
                resultColumnCount.getInt(loyaltyProgramThresholdPointNumberIndex)
            val _tmpRewardAmount: Int
            _tmpRewardAmount = resultColumnCount.getInt(loyaltyProgramRewardAmountIndex)
            val _tmpWebLink_1: URL?
            val _tmp_8: String?
            if (resultColumnCount.isNull(loyaltyProgramWebLinkIndex)) {
              _tmp_8 = null
            } else {
              _tmp_8 = resultColumnCount.getString(loyaltyProgramWebLinkIndex)
            }
            _tmpWebLink_1 = PictureConverter.toUrl(_tmp_8)
            if (_tmpWebLink_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmpLostAndFoundServicePhoneNumber: String?
            _tmpLostAndFoundServicePhoneNumber =
                resultColumnCount.getString(loyaltyProgramLostAndFoundServicePhoneNumberIndex)
            val _tmpText: String?
            _tmpText = resultColumnCount.getString(loyaltyProgramTextIndex)
            val _tmpAppLink: URL?
            val _tmp_9: String?
            if (resultColumnCount.isNull(loyaltyProgramAppLinkIndex)) {
              _tmp_9 = null
            } else {
              _tmp_9 = resultColumnCount.getString(loyaltyProgramAppLinkIndex)
            }
            _tmpAppLink = PictureConverter.toUrl(_tmp_9)
            if (_tmpAppLink == null) {
              throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
            }
            val _tmpMuseumPassMailText: String?
            if (resultColumnCount.isNull(loyaltyProgramMuseumPassMailTextIndex)) {
              _tmpMuseumPassMailText = null
            } else {
              _tmpMuseumPassMailText = resultColumnCount.getString(loyaltyProgramMuseumPassMailTextIndex)
            }
            val _tmpSubscriptionMailText: String?
            if (resultColumnCount.isNull(loyaltyProgramSubscriptionMailTextIndex)) {
              _tmpSubscriptionMailText = null
            } else {
              _tmpSubscriptionMailText = resultColumnCount.getString(loyaltyProgramSubscriptionMailTextIndex)
            }
            val _tmpCustomerServicePhoneNumbers: CustomerServicePhoneNumbersEmbedded
            val _tmpIvory: String?
            _tmpIvory =
                resultColumnCount.getString(loyaltyProgramCustomerServicePhoneNumbersIvoryIndex)
            val _tmpSilver: String?
            _tmpSilver =
                resultColumnCount.getString(loyaltyProgramCustomerServicePhoneNumbersSilverIndex)
            val _tmpGold: String?
            _tmpGold =
                resultColumnCount.getString(loyaltyProgramCustomerServicePhoneNumbersGoldIndex)
            val _tmpPlatinium: String?
            _tmpPlatinium =
                resultColumnCount.getString(loyaltyProgramCustomerServicePhoneNumbersPlatiniumIndex)
            _tmpCustomerServicePhoneNumbers =
                CustomerServicePhoneNumbersEmbedded(_tmpIvory, _tmpSilver, _tmpGold, _tmpPlatinium)
            // In the argument list the phone numbers group comes before the two mail texts, unlike
            // the read order above. The museum pass and subscription texts are both String?, so
            // swapping those two would still compile.
            _tmpLoyaltyProgram =
                LoyaltyProgramEmbedded(_tmpThresholdPointNumber, _tmpRewardAmount, _tmpWebLink_1,
                    _tmpLostAndFoundServicePhoneNumber, _tmpText, _tmpAppLink,
                    _tmpCustomerServicePhoneNumbers, _tmpMuseumPassMailText,
                    _tmpSubscriptionMailText)
          }
          // Null only when all five kiosk columns are null. Otherwise both counts come from
          // getInt, and the no access title and text always form a NoAccessEmbedded.
          val _tmpKiosk: KioskEmbedded?
          if (resultColumnCount.isNull(kioskHistoricNumberIndex) &&
              resultColumnCount.isNull(kioskHistoricSizeIndex) &&
              resultColumnCount.isNull(kioskTextIndex) &&
              resultColumnCount.isNull(kioskNoAccessTitleIndex) &&
              resultColumnCount.isNull(kioskNoAccessTextIndex)) {
            _tmpKiosk = null
          } else {
            val _tmpHistoricNumber: Int
            _tmpHistoricNumber = resultColumnCount.getInt(kioskHistoricNumberIndex)
            val _tmpHistoricSize: Int
            _tmpHistoricSize = resultColumnCount.getInt(kioskHistoricSizeIndex)
            val _tmpText_1: String?
            _tmpText_1 = resultColumnCount.getString(kioskTextIndex)
            val _tmpNoAccess: NoAccessEmbedded
            val _tmpTitle_1: String?
            _tmpTitle_1 = resultColumnCount.getString(kioskNoAccessTitleIndex)
            val _tmpText_2: String?
            _tmpText_2 = resultColumnCount.getString(kioskNoAccessTextIndex)
            _tmpNoAccess = NoAccessEmbedded(_tmpTitle_1, _tmpText_2)
            _tmpKiosk = KioskEmbedded(_tmpHistoricNumber, _tmpHistoricSize, _tmpText_1,
                _tmpNoAccess)
          }
          // Always built from its two phone number columns, with no group-level null check.
          val _tmpRideFollowClickToCall: RideFollowClickToCallEmbedded
          val _tmpCompanyPhoneNumber_1: String?
          _tmpCompanyPhoneNumber_1 = resultColumnCount.getString(rideFollowClickToCallCompanyPhoneNumberIndex)
          val _tmpDriverPhoneNumber: String?
          _tmpDriverPhoneNumber =
              resultColumnCount.getString(rideFollowClickToCallDriverPhoneNumberIndex)
          _tmpRideFollowClickToCall =
              RideFollowClickToCallEmbedded(_tmpCompanyPhoneNumber_1, _tmpDriverPhoneNumber)
          val _tmpResources: ResourcesRoomEntity
          // The id and the tag are wrapped in their value types here. The embedded groups follow
          // in the order they were read above.
          _tmpResources =
              ResourcesRoomEntity(ResourcesId(_tmpResourcesId), CategoryTag(_tmpCategoryTag), _tmpPeakHoursInfo, _tmpAppLaunchError,
                  _tmpEspresso, _tmpEstimatePrices, _tmpGreenTree, _tmpMapBanner, _tmpBookingHistory,
                  _tmpSubscriptionPromotion, _tmpMusic, _tmpFaq, _tmpLoyaltyProgram, _tmpKiosk,
                  _tmpRideFollowClickToCall)
          // Each relation list is fetched with the id of the row being mapped. The key pass put an
          // entry for every row, row 0 included, so error() is reached only if a map holds no list
          // for that key after the loaders have run.
          val _tmpServiceLevelsCollection: ArrayList<ServiceLevelRoomEntity>
          val _tmpKey_4: Long
          _tmpKey_4 = resultColumnCount.getLong(resourcesIdIndex)
          _tmpServiceLevelsCollection = _collectionServiceLevels.get(_tmpKey_4) ?:
              error("Required value was null.")
          val _tmpWarningPopupsCollection: ArrayList<WarningPopupRoomEntity>
          val _tmpKey_5: Long
          _tmpKey_5 = resultColumnCount.getLong(resourcesIdIndex)
          _tmpWarningPopupsCollection = _collectionWarningPopups.get(_tmpKey_5) ?:
              error("Required value was null.")
          val _tmpWarningMessagesCollection: ArrayList<WarningMessageRoomEntity>
          val _tmpKey_6: Long
          _tmpKey_6 = resultColumnCount.getLong(resourcesIdIndex)
          _tmpWarningMessagesCollection = _collectionWarningMessages.get(_tmpKey_6) ?:
              error("Required value was null.")
          val _tmpServiceLevelCategoriesCollection: ArrayList<ServiceLevelCategoryRoomEntity>
          val _tmpKey_7: Long
          _tmpKey_7 = resultColumnCount.getLong(resourcesIdIndex)
          _tmpServiceLevelCategoriesCollection = _collectionServiceLevelCategories.get(_tmpKey_7) ?:
              error("Required value was null.")
          _result =
              ResourcesWithUnorderedRelations(_tmpResources, _tmpServiceLevelsCollection,
                  _tmpWarningPopupsCollection, _tmpWarningMessagesCollection,
                  _tmpServiceLevelCategoriesCollection)
        } else {
          _result = null
        }
        // Without this call, endTransaction() rolls the transaction back instead of committing it.
        `this$0`.__db.setTransactionSuccessful()
        return _result
      } finally {
        // Closed here, before the outer finally, so the cursor never outlives the transaction.
        resultColumnCount.close()
      }
    } finally {
      `this$0`.__db.endTransaction()
    }
  }

  /**
   * release() runs only when this object is collected, never at the end of call(), so one statement
   * serves every call.
   */
  protected fun finalize() {
    `$_statement`.release()
  }
}
