/*
 * Stores one `resources` row per entity and reads it back as a Flow, together with its four
 * many-to-many relations. `upsert` wraps the entity in a ResourceInsertTask, which runs the insert
 * adapter built in `init`. That adapter flattens the nested embedded groups into 45 bound
 * positions, and writes NULL to every column of an optional group that is absent. `observeAll`
 * pairs a query fixed to tag "GP" with ResourcesBundleLoader, and re-runs it when any of nine
 * tables changes. Each of the four load methods gets a LongSparseArray keyed by resources_id,
 * whose values are lists the caller has already put in. It appends the rows joined through that
 * relation's cross-reference table.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import app.content.ResourcesWithUnorderedRelations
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
import app.content.ServiceLevelCategoryRoomEntity
import app.content.ServiceLevelRoomEntity
import app.content.WarningMessageRoomEntity
import app.content.WarningMessageRoomEntity.ImageEmbedded
import app.content.WarningPopupRoomEntity
import app.booking2.ServiceLevelCategoryId
import app.booking2.WarningMessageId
import app.util2.DateTimeConverters
import app.util2.DurationUtils
import app.util2.PictureConverter
import java.time.Duration
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Implements ContactDao over the `resources` table. Writes go through one insert adapter. Reads
 * go through observeAll plus four loaders, each filling a map from resources_id to a list of
 * related rows.
 */
class ResourceDaoImpl(
    val __db: RoomDatabase,
) : ContactDao {
    /**
     * Shared by both directions: toSeconds turns the green tree duration into a Long on write,
     * and fromSeconds rebuilds the warning message durations on read.
     */
    val __converters: DurationUtils = DurationUtils

    /**
     * Assigned exactly once in `init`. ResourceInsertTask reads it through the dao, so it has to
     * stay reachable from outside the class.
     */
    val __insertAdapterOfResourcesRoomEntity: EntityInsertionAdapter<ResourcesRoomEntity>

    init {
        // With INSERT OR REPLACE, a second upsert that carries the same resources_id (or any other
        // unique key) replaces the stored row instead of failing with a constraint error.
        this.__insertAdapterOfResourcesRoomEntity = object : EntityInsertionAdapter<ResourcesRoomEntity>(__db) {
            // The order of the column list fixes the bind positions: the n-th column name matches
            // the n-th `?`, so `bind` below has to follow the same order.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `resources` (`resources_id`,`category_tag`,`peak_hours_info`,`app_launch_error_g7_phone_number`,`espresso_title`,`espresso_hint`,`estimate_prices_immediate_approach_price_in_euro`,`estimate_prices_advance_approach_price_in_euro`,`estimate_prices_passenger_price_in_euro`,`green_tree_name`,`green_tree_duration`,`map_banner_imprecise_location_message`,`map_banner_one_pending_booking_message`,`map_banner_multiple_pending_bookings_message`,`booking_history_customer_service_lost_and_found_email`,`booking_history_customer_service_complaint_email`,`booking_history_email_form_lost_and_found`,`booking_history_email_form_complaint`,`subscription_promotion_le_club_link`,`subscription_promotion_business_pass_link`,`music_alert`,`music_playlist_spotify`,`music_playlist_deezer`,`music_playlist_youtube`,`music_playlist_qobuz`,`faq_web_link`,`loyalty_program_threshold_point_number`,`loyalty_program_reward_amount`,`loyalty_program_web_link`,`loyalty_program_lost_and_found_service_phone_number`,`loyalty_program_text`,`loyalty_program_app_link`,`museum_pass_mail_text`,`subscription_mail_text`,`loyalty_program_customer_service_phone_numbers_ivory`,`loyalty_program_customer_service_phone_numbers_silver`,`loyalty_program_customer_service_phone_numbers_gold`,`loyalty_program_customer_service_phone_numbers_platinium`,`kiosk_historic_number`,`kiosk_historic_size`,`kiosk_text`,`kiosk_no_access_title`,`kiosk_no_access_text`,`ride_follow_click_to_call_g7_phone_number`,`ride_follow_click_to_call_driver_phone_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Every branch binds each of the 45 positions exactly once, so adding or reordering a
            // column means changing both this method and the column list together.
            override fun bind(statement: SupportSQLiteStatement, entity: ResourcesRoomEntity) {
                // Column 1 holds the id as a Long, and the four load methods later match on this
                // same value through each cross-reference table's resources_id.
                statement.bindLong(1, entity.id.value.toLong())
                val _tmpCategoryTag: String? = entity.categoryTag.value
                // The column is NOT NULL, so a null tag throws IllegalStateException before
                // anything is executed. Inside ResourceInsertTask, that exception skips
                // setTransactionSuccessful and the transaction ends without committing.
                if (_tmpCategoryTag == null) {
                    error("Cannot bind NULLABLE value 'value' of inline class 'CategoryTag' to a NOT NULL column.")
                }
                // `observeAll` only selects rows whose tag is exactly "GP". A row stored under any
                // other tag is written but never emitted.
                statement.bindString(2, _tmpCategoryTag)
                val _tmpPeakHoursInfo: String? = entity.peakHoursInfo
                if (_tmpPeakHoursInfo == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpPeakHoursInfo)
                }
                val _tmpAppLaunchError: AppLaunchErrorEmbedded? = entity.appLaunchError
                // When the group is present, g7PhoneNumber is bound with no null check. The group
                // is only ever written as entirely NULL or as a string.
                if (_tmpAppLaunchError != null) {
                    statement.bindString(4, _tmpAppLaunchError.g7PhoneNumber)
                } else {
                    statement.bindNull(4)
                }
                val _tmpEspresso: EspressoEmbedded? = entity.espresso
                // An absent espresso group and a present group with both fields null produce the
                // same row, NULL in 5 and 6.
                if (_tmpEspresso != null) {
                    if (_tmpEspresso.espressoTitle == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, _tmpEspresso.espressoTitle)
                    }
                    if (_tmpEspresso.espressoHint == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, _tmpEspresso.espressoHint)
                    }
                } else {
                    statement.bindNull(5)
                    statement.bindNull(6)
                }
                val _tmpEstimatePrices: EstimatePricesEmbedded? = entity.estimatePrices
                if (_tmpEstimatePrices != null) {
                    statement.bindDouble(7, _tmpEstimatePrices.immediateApproachPrice.value.toDouble())
                    statement.bindDouble(8, _tmpEstimatePrices.advanceApproachPrice.value.toDouble())
                    statement.bindDouble(9, _tmpEstimatePrices.passengerPrice.value.toDouble())
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                }
                // `greenTree` is non-nullable, so columns 10 and 11 are bound on every insert,
                // with no NULL branch.
                val _tmpGreenTree: GreenTreeEmbedded = entity.greenTree
                statement.bindString(10, _tmpGreenTree.name)
                val _tmp: Duration = _tmpGreenTree.duration
                // The Duration is stored as the Long that toSeconds returns, in column 11.
                statement.bindLong(11, __converters.toSeconds(_tmp))
                // The map banner, the booking history (122) and ride-follow (255) groups are
                // non-nullable. Positions 12 to 18, 44 and 45 are therefore always strings.
                val _tmpMapBanner: MapBannerEmbedded = entity.mapBanner
                statement.bindString(12, _tmpMapBanner.impreciseLocationMessage)
                statement.bindString(13, _tmpMapBanner.onePendingBookingMessage)
                statement.bindString(14, _tmpMapBanner.multiplePendingBookingsMessage)
                val _tmpBookingHistory: BookingHistoryEmbedded = entity.bookingHistory
                val _tmpCustomerService: CustomerServiceEmbedded = _tmpBookingHistory.customerService
                statement.bindString(15, _tmpCustomerService.lostAndFoundEmail)
                statement.bindString(16, _tmpCustomerService.complaintEmail)
                val _tmpEmailForm: EmailFormEmbedded = _tmpBookingHistory.emailForm
                statement.bindString(17, _tmpEmailForm.lostAndFound)
                statement.bindString(18, _tmpEmailForm.complaint)
                val _tmpSubscriptionPromotion: SubscriptionPromotionEmbedded? = entity.subscriptionPromotion
                if (_tmpSubscriptionPromotion != null) {
                    // The link is passed through PictureConverter.fromUrl, and the converter's
                    // result decides the column: null gives NULL in 19, anything else is stored as
                    // text.
                    val _tmpLeClubLink: String? = PictureConverter.fromUrl(_tmpSubscriptionPromotion.leClubLink)
                    if (_tmpLeClubLink == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindString(19, _tmpLeClubLink)
                    }
                    val _tmpBusinessPassLink: String? = PictureConverter.fromUrl(_tmpSubscriptionPromotion.businessPassLink)
                    if (_tmpBusinessPassLink == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindString(20, _tmpBusinessPassLink)
                    }
                } else {
                    statement.bindNull(19)
                    statement.bindNull(20)
                }
                val _tmpMusic: MusicEmbedded? = entity.music
                if (_tmpMusic != null) {
                    // The alert is bound whenever the music group exists. So a group whose four
                    // playlist links all convert to null still fills 21, while an absent group
                    // clears all of 21 to 25.
                    statement.bindString(21, _tmpMusic.alert)
                    val _tmpPlaylist: PlaylistEmbedded = _tmpMusic.playlist
                    val _tmpSpotify: String? = PictureConverter.fromUrl(_tmpPlaylist.spotify)
                    if (_tmpSpotify == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindString(22, _tmpSpotify)
                    }
                    val _tmpDeezer: String? = PictureConverter.fromUrl(_tmpPlaylist.deezer)
                    if (_tmpDeezer == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindString(23, _tmpDeezer)
                    }
                    val _tmpYoutube: String? = PictureConverter.fromUrl(_tmpPlaylist.youtube)
                    if (_tmpYoutube == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindString(24, _tmpYoutube)
                    }
                    val _tmpQobuz: String? = PictureConverter.fromUrl(_tmpPlaylist.qobuz)
                    if (_tmpQobuz == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindString(25, _tmpQobuz)
                    }
                } else {
                    // These are the five positions that the present branch fills: the alert plus
                    // the four playlist links.
                    statement.bindNull(21)
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                }
                val _tmpFaq: FaqEmbedded? = entity.faq
                if (_tmpFaq != null) {
                    val _tmpWebLink: String? = PictureConverter.fromUrl(_tmpFaq.webLink)
                    if (_tmpWebLink == null) {
                        statement.bindNull(26)
                    } else {
                        statement.bindString(26, _tmpWebLink)
                    }
                } else {
                    statement.bindNull(26)
                }
                val _tmpLoyaltyProgram: LoyaltyProgramEmbedded? = entity.loyaltyProgram
                if (_tmpLoyaltyProgram != null) {
                    // The point threshold and the reward amount are widened to Long for positions
                    // 27 and 28.
                    statement.bindLong(27, _tmpLoyaltyProgram.thresholdPointNumber.toLong())
                    statement.bindLong(28, _tmpLoyaltyProgram.rewardAmount.toLong())
                    val _tmpWebLink_1: String? = PictureConverter.fromUrl(_tmpLoyaltyProgram.webLink)
                    if (_tmpWebLink_1 == null) {
                        statement.bindNull(29)
                    } else {
                        statement.bindString(29, _tmpWebLink_1)
                    }
                    statement.bindString(30, _tmpLoyaltyProgram.lostAndFoundServicePhoneNumber)
                    statement.bindString(31, _tmpLoyaltyProgram.text)
                    val _tmpAppLink: String? = PictureConverter.fromUrl(_tmpLoyaltyProgram.appLink)
                    if (_tmpAppLink == null) {
                        statement.bindNull(32)
                    } else {
                        statement.bindString(32, _tmpAppLink)
                    }
                    // requestMuseumPassMail goes to column museum_pass_mail_text, and
                    // requestSubscriptionMail (216) goes to subscription_mail_text. The column
                    // names do not match the property names.
                    if (_tmpLoyaltyProgram.requestMuseumPassMail == null) {
                        statement.bindNull(33)
                    } else {
                        statement.bindString(33, _tmpLoyaltyProgram.requestMuseumPassMail)
                    }
                    if (_tmpLoyaltyProgram.requestSubscriptionMail == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindString(34, _tmpLoyaltyProgram.requestSubscriptionMail)
                    }
                    // The four customer-service numbers fill 35 to 38, in the column list's order:
                    // ivory, silver, gold, platinium.
                    val _tmpCustomerServicePhoneNumbers: CustomerServicePhoneNumbersEmbedded = _tmpLoyaltyProgram.customerServicePhoneNumbers
                    statement.bindString(35, _tmpCustomerServicePhoneNumbers.ivory)
                    statement.bindString(36, _tmpCustomerServicePhoneNumbers.silver)
                    statement.bindString(37, _tmpCustomerServicePhoneNumbers.gold)
                    statement.bindString(38, _tmpCustomerServicePhoneNumbers.platinium)
                } else {
                    // An absent loyalty program clears all twelve positions, 27 to 38, that the
                    // present branch would fill, including the nested phone-number group.
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                    statement.bindNull(32)
                    statement.bindNull(33)
                    statement.bindNull(34)
                    statement.bindNull(35)
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
                val _tmpKiosk: KioskEmbedded? = entity.kiosk
                if (_tmpKiosk != null) {
                    // The two kiosk counts are widened to Long. The nested noAccess group is
                    // non-nullable, so a present kiosk always fills 39 to 43.
                    statement.bindLong(39, _tmpKiosk.historicNumber.toLong())
                    statement.bindLong(40, _tmpKiosk.historicSize.toLong())
                    statement.bindString(41, _tmpKiosk.text)
                    val _tmpNoAccess: NoAccessEmbedded = _tmpKiosk.noAccess
                    statement.bindString(42, _tmpNoAccess.title)
                    statement.bindString(43, _tmpNoAccess.text)
                } else {
                    statement.bindNull(39)
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                    statement.bindNull(43)
                }
                val _tmpRideFollowClickToCall: RideFollowClickToCallEmbedded = entity.rideFollowClickToCall
                // g7PhoneNumber fills position 44, whose column name differs from the
                // property name.
                statement.bindString(44, _tmpRideFollowClickToCall.g7PhoneNumber)
                // Position 45 is the last `?` in createQuery, which closes the one-to-one match
                // between bind calls and columns.
                statement.bindString(45, _tmpRideFollowClickToCall.driverPhoneNumber)
            }
        }
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM resources"
        }
    }

    override suspend fun upsert(resources: ResourcesRoomEntity) {
        // The task carries this dao and the entity. It opens and commits the transaction itself
        // when it runs.
        val _task = ResourceInsertTask(this, resources)
        // Already inside an open transaction: run in place, otherwise switch to the transaction dispatcher.
        CoroutinesRoom.execute(__db, true, _task)
    }

    /**
     * Despite the name, the query below has LIMIT 1 and a fixed tag, so each emission carries at
     * most one resources bundle.
     */
    override fun observeAll(): Flow<ResourcesWithUnorderedRelations?> {
        // With LIMIT 1 and no ORDER BY, SQLite does not specify which row is returned if several
        // rows carry tag "GP".
        val _sql: String = "SELECT * FROM resources WHERE category_tag = ? LIMIT 1"
        // One argument slot is reserved, matching the single `?` in the SQL.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // The tag is bound once here, and the same query object is handed to the loader for every
        // re-run of the flow.
        _statement.bindString(1, "GP")
        // `true` makes Room run the loader inside a transaction, so the main row and its relation
        // reads see one consistent state. A write to any of the nine tables listed, including a
        // related table such as service_level, triggers a new emission.
        return CoroutinesRoom.createFlow(__db, true, arrayOf(
                "resources_service_level_cross_ref",
                "service_level",
                "resources_warning_popup_cross_ref",
                "warning_popup",
                "resources_warning_message_cross_ref",
                "warning_message",
                "resources_service_level_category_cross_ref",
                "service_level_category",
                "resources"), ResourcesBundleLoader(this, _statement))
    }

    /**
     * The keys are resources_ids, and each value must already be a list. Matching service levels
     * are appended, never replaced, so calling this twice on the same map doubles the entries, and
     * a service level linked twice in the cross-reference table appears twice.
     */
    fun loadServiceLevels(map: LongSparseArray<ArrayList<ServiceLevelRoomEntity>>): Unit {
        // An empty map means there are no ids to look up, so no query is built.
        if (map.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in batches.
        if (map.size() > 999) {
            // The helper hands back smaller maps of keys. Each recursive call then falls through
            // to the single IN query below, and it appends to the same list objects the caller
            // registered.
            recursiveFetchLongSparseArray(map, true) { _tmpMap ->
                loadServiceLevels(_tmpMap)
            }
            return
        }
        // The nine service_level columns come first and the junction's resources_id comes last.
        // That fixed order is why the indices below are constants, 0 to 8 and 9 for the key, and
        // not looked up by name. Reordering the SELECT list means updating those constants.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `service_level`.`service_level_id` AS `service_level_id`,`service_level`.`tws_id` AS `tws_id`,`service_level`.`category_id` AS `category_id`,`service_level`.`short_description` AS `short_description`,`service_level`.`long_description` AS `long_description`,`service_level`.`price_peak` AS `price_peak`,`service_level`.`price_off_peak` AS `price_off_peak`,`service_level`.`luggage_number` AS `luggage_number`,`service_level`.`label` AS `label`,_junction.`resources_id` FROM `resources_service_level_cross_ref` AS _junction INNER JOIN `service_level` ON (_junction.`service_level_id` = `service_level`.`service_level_id`) WHERE _junction.`resources_id` IN (")
        val _inputSize: Int = map.size()
        // Writes one `?` per key, separated by commas. For example, 3 keys give "IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        // Keys are bound from argument 1 upward in the map's index order. LongSparseArray keeps
        // its keys sorted, so keys put as 7 then 3 bind as ?1=3 and ?2=7.
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = 9
            val _columnIndexOfServiceLevelId: Int = 0
            val _columnIndexOfTwsId: Int = 1
            val _columnIndexOfCategoryId: Int = 2
            val _columnIndexOfShortDescription: Int = 3
            val _columnIndexOfLongDescription: Int = 4
            val _columnIndexOfPricePeak: Int = 5
            val _columnIndexOfPriceOffPeak: Int = 6
            val _columnIndexOfLuggageNumber: Int = 7
            val _columnIndexOfLabel: Int = 8
            while (_cursor.moveToNext()) {
                // Index 9 is the junction's resources_id, which decides which caller list the row
                // belongs to.
                val _key: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<ServiceLevelRoomEntity>? = map.get(_key)
                // A row whose resources_id has no entry in the map is skipped, and no new entry is
                // created for it.
                if (_tmpRelation == null) {
                    continue
                }
                val _item_1: ServiceLevelRoomEntity = ServiceLevelRoomEntity(
                    id = _cursor.getInt(_columnIndexOfServiceLevelId),
                    twsId = _cursor.getInt(_columnIndexOfTwsId),
                    categoryId = ServiceLevelCategoryId(_cursor.getInt(_columnIndexOfCategoryId)),
                    shortDescription = _cursor.getString(_columnIndexOfShortDescription),
                    longDescription = _cursor.getString(_columnIndexOfLongDescription),
                    pricePeak = _cursor.getInt(_columnIndexOfPricePeak),
                    priceOffPeak = _cursor.getInt(_columnIndexOfPriceOffPeak),
                    luggageNumber = _cursor.getInt(_columnIndexOfLuggageNumber),
                    label = _cursor.getString(_columnIndexOfLabel),
                )
                // The row is added to the caller's own list. The method returns nothing, and the
                // caller sees the result through the lists it already holds.
                _tmpRelation.add(_item_1)
            }
        } finally {
            // The cursor is closed even if building an entity throws partway through the rows.
            _cursor.close()
        }
    }

    /**
     * Same contract as loadServiceLevels: the lists supplied by the caller receive the rows
     * appended for their resources_id. The extra work is in the conversions for dates, durations,
     * URLs and the optional image.
     */
    fun loadWarningMessages(map: LongSparseArray<ArrayList<WarningMessageRoomEntity>>): Unit {
        if (map.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in batches.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { _tmpMap ->
                loadWarningMessages(_tmpMap)
            }
            return
        }
        // Sixteen warning_message columns are followed by the junction's resources_id, which puts
        // the key at index 16.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `warning_message`.`warning_message_id` AS `warning_message_id`,`warning_message`.`tag` AS `tag`,`warning_message`.`title` AS `title`,`warning_message`.`text` AS `text`,`warning_message`.`starting_date` AS `starting_date`,`warning_message`.`end_date` AS `end_date`,`warning_message`.`is_dismissable` AS `is_dismissable`,`warning_message`.`is_auto_dismissable` AS `is_auto_dismissable`,`warning_message`.`duration` AS `duration`,`warning_message`.`link_text` AS `link_text`,`warning_message`.`link` AS `link`,`warning_message`.`max_display_time` AS `max_display_time`,`warning_message`.`display_period` AS `display_period`,`warning_message`.`position` AS `position`,`warning_message`.`image_alternative_text` AS `image_alternative_text`,`warning_message`.`image_url` AS `image_url`,_junction.`resources_id` FROM `resources_warning_message_cross_ref` AS _junction INNER JOIN `warning_message` ON (_junction.`warning_message_id` = `warning_message`.`warning_message_id`) WHERE _junction.`resources_id` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false)
        try {
            // Index 16 is the resources_id, matching its position after the sixteen selected
            // columns.
            val _itemKeyIndex: Int = 16
            val _columnIndexOfWarningMessageId: Int = 0
            val _columnIndexOfTag: Int = 1
            val _columnIndexOfTitle: Int = 2
            val _columnIndexOfText: Int = 3
            val _columnIndexOfStartingDate: Int = 4
            val _columnIndexOfEndDate: Int = 5
            val _columnIndexOfIsDismissable: Int = 6
            val _columnIndexOfIsAutoDismissable: Int = 7
            val _columnIndexOfDuration: Int = 8
            val _columnIndexOfLinkText: Int = 9
            val _columnIndexOfLink: Int = 10
            val _columnIndexOfMaxDisplayTime: Int = 11
            val _columnIndexOfDisplayPeriod: Int = 12
            val _columnIndexOfPosition: Int = 13
            val _columnIndexOfImageAlternativeText: Int = 14
            val _columnIndexOfImageUrl: Int = 15
            while (_cursor.moveToNext()) {
                val _key: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<WarningMessageRoomEntity>? = map.get(_key)
                if (_tmpRelation == null) {
                    continue
                }
                // A NULL starting_date or end_date throws IllegalStateException. The whole load
                // then fails, rather than that one message being skipped. Stored integers map to
                // Booleans by `!= 0`, so 0 gives false and 1 or 2 give true. duration and
                // display_period go through the same converter whose toSeconds is used on write.
                val _item_1: WarningMessageRoomEntity = WarningMessageRoomEntity(
                    id = WarningMessageId(_cursor.getInt(_columnIndexOfWarningMessageId)),
                    tag = _cursor.getString(_columnIndexOfTag),
                    title = if (_cursor.isNull(_columnIndexOfTitle)) null else _cursor.getString(_columnIndexOfTitle),
                    text = if (_cursor.isNull(_columnIndexOfText)) null else _cursor.getString(_columnIndexOfText),
                    startingDate = DateTimeConverters.fromEpochSeconds(if (_cursor.isNull(_columnIndexOfStartingDate)) null else _cursor.getLong(_columnIndexOfStartingDate))
                        ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                    endDate = DateTimeConverters.fromEpochSeconds(if (_cursor.isNull(_columnIndexOfEndDate)) null else _cursor.getLong(_columnIndexOfEndDate))
                        ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                    isDismissable = _cursor.getInt(_columnIndexOfIsDismissable) != 0,
                    isAutoDismissable = _cursor.getInt(_columnIndexOfIsAutoDismissable) != 0,
                    duration = __converters.fromSeconds(_cursor.getLong(_columnIndexOfDuration)),
                    linkText = if (_cursor.isNull(_columnIndexOfLinkText)) null else _cursor.getString(_columnIndexOfLinkText),
                    link = PictureConverter.toUrl(if (_cursor.isNull(_columnIndexOfLink)) null else _cursor.getString(_columnIndexOfLink)),
                    maxDisplayTime = _cursor.getInt(_columnIndexOfMaxDisplayTime),
                    displayPeriod = __converters.fromSeconds(_cursor.getLong(_columnIndexOfDisplayPeriod)),
                    position = _cursor.getInt(_columnIndexOfPosition),
                    image =
                        if (_cursor.isNull(_columnIndexOfImageAlternativeText) && _cursor.isNull(_columnIndexOfImageUrl)) null else ImageEmbedded(
                            alternativeText = if (_cursor.isNull(_columnIndexOfImageAlternativeText)) null else _cursor.getString(_columnIndexOfImageAlternativeText),
                            url = PictureConverter.toUrl(if (_cursor.isNull(_columnIndexOfImageUrl)) null else _cursor.getString(_columnIndexOfImageUrl))
                                ?: error("Expected NON-NULL 'java.net.URL', but it was NULL."),
                        ),
                )
                // Several messages linked to the same resources_id are appended in cursor order,
                // so the list's order follows the query's row order.
                _tmpRelation.add(_item_1)
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * The lightest of the four loaders: only the id and title are read for each linked category.
     */
    fun loadServiceLevelCategories(map: LongSparseArray<ArrayList<ServiceLevelCategoryRoomEntity>>): Unit {
        if (map.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in batches.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { _tmpMap ->
                loadServiceLevelCategories(_tmpMap)
            }
            return
        }
        // Two category columns come before the junction's resources_id, so the key is at index 2.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `service_level_category`.`service_level_category_id` AS `service_level_category_id`,`service_level_category`.`title` AS `title`,_junction.`resources_id` FROM `resources_service_level_category_cross_ref` AS _junction INNER JOIN `service_level_category` ON (_junction.`service_level_category_id` = `service_level_category`.`service_level_category_id`) WHERE _junction.`resources_id` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = 2
            val _columnIndexOfServiceLevelCategoryId: Int = 0
            val _columnIndexOfTitle: Int = 1
            while (_cursor.moveToNext()) {
                val _key: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<ServiceLevelCategoryRoomEntity>? = map.get(_key)
                if (_tmpRelation == null) {
                    continue
                }
                // The integer id is wrapped in ServiceLevelCategoryId, and the title is read with
                // no null check.
                val _item_1: ServiceLevelCategoryRoomEntity = ServiceLevelCategoryRoomEntity(
                    id = ServiceLevelCategoryId(_cursor.getInt(_columnIndexOfServiceLevelCategoryId)),
                    title = _cursor.getString(_columnIndexOfTitle),
                )
                _tmpRelation.add(_item_1)
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Unlike warning messages, title and text here are read with no null check. Only
     * serviceLevelId is mapped to null when its column is NULL.
     */
    fun loadWarningPopups(map: LongSparseArray<ArrayList<WarningPopupRoomEntity>>): Unit {
        if (map.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in batches.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { _tmpMap ->
                loadWarningPopups(_tmpMap)
            }
            return
        }
        // Eight warning_popup columns come before the junction's resources_id, which puts the key
        // at index 8.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT `warning_popup`.`warning_popup_id` AS `warning_popup_id`,`warning_popup`.`tag` AS `tag`,`warning_popup`.`title` AS `title`,`warning_popup`.`text` AS `text`,`warning_popup`.`starting_date` AS `starting_date`,`warning_popup`.`end_date` AS `end_date`,`warning_popup`.`is_dismissable` AS `is_dismissable`,`warning_popup`.`service_level_id` AS `service_level_id`,_junction.`resources_id` FROM `resources_warning_popup_cross_ref` AS _junction INNER JOIN `warning_popup` ON (_junction.`warning_popup_id` = `warning_popup`.`warning_popup_id`) WHERE _junction.`resources_id` IN (")
        val _inputSize: Int = map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false)
        try {
            // Index 8 is the resources_id used to pick the caller's list.
            val _itemKeyIndex: Int = 8
            val _columnIndexOfWarningPopupId: Int = 0
            val _columnIndexOfTag: Int = 1
            val _columnIndexOfTitle: Int = 2
            val _columnIndexOfText: Int = 3
            val _columnIndexOfStartingDate: Int = 4
            val _columnIndexOfEndDate: Int = 5
            val _columnIndexOfIsDismissable: Int = 6
            val _columnIndexOfServiceLevelId: Int = 7
            while (_cursor.moveToNext()) {
                val _key: Long = _cursor.getLong(_itemKeyIndex)
                val _tmpRelation: ArrayList<WarningPopupRoomEntity>? = map.get(_key)
                if (_tmpRelation == null) {
                    continue
                }
                // As with warning messages, a NULL starting_date or end_date throws
                // IllegalStateException, which aborts the whole load. is_dismissable is true for
                // any non-zero integer.
                val _item_1: WarningPopupRoomEntity = WarningPopupRoomEntity(
                    id = _cursor.getInt(_columnIndexOfWarningPopupId),
                    tag = _cursor.getString(_columnIndexOfTag),
                    title = _cursor.getString(_columnIndexOfTitle),
                    text = _cursor.getString(_columnIndexOfText),
                    startingDate = DateTimeConverters.fromEpochSeconds(if (_cursor.isNull(_columnIndexOfStartingDate)) null else _cursor.getLong(_columnIndexOfStartingDate))
                        ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                    endDate = DateTimeConverters.fromEpochSeconds(if (_cursor.isNull(_columnIndexOfEndDate)) null else _cursor.getLong(_columnIndexOfEndDate))
                        ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                    isDismissable = _cursor.getInt(_columnIndexOfIsDismissable) != 0,
                    serviceLevelId = if (_cursor.isNull(_columnIndexOfServiceLevelId)) null else _cursor.getString(_columnIndexOfServiceLevelId),
                )
                // Each popup is appended to the list of its resources_id, and a popup linked to
                // several ids is built once for each.
                _tmpRelation.add(_item_1)
            }
        } finally {
            _cursor.close()
        }
    }
}
