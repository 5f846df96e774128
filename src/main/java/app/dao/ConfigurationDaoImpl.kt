/*
 * Persists and observes the configuration row, flattening each nested part of
 * ConfigurationRoomEntity into its own prefixed columns. Writes go from insertConfiguration to a
 * ConfigurationInsertCallable, which runs this adapter's bind step inside a Room transaction.
 * Reads come from observeConfiguration, whose Flow re-runs one prepared SELECT whenever Room sees
 * the configuration table change and rebuilds the entity field by field. Both sides must agree on
 * column names and encodings: booleans as 1/0, durations through the converters object, and
 * timestamps through toEpochSeconds and fromEpochSeconds.
 */
package app.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.ConfigurationRoomEntity
import app.content.ConfigurationRoomEntity.*
import app.content.ConfigurationRoomEntity.FeatureEmbedded.*
import app.content.ConfigurationRoomEntity.TermsEmbedded.*
import app.util2.DurationUtils
import app.util2.DateTimeConverters.Companion.fromEpochSeconds
import app.util2.DateTimeConverters.Companion.toEpochSeconds
import kotlinx.coroutines.flow.Flow
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.Callable

/**
 * Room DAO over a RoomDatabase. __db and the insertion adapter are public because
 * ConfigurationInsertCallable opens the transaction and calls insert from outside this class.
 */
@Suppress("ktlint:standard:function-naming", "unused")
class ConfigurationDaoImpl(
    val __db: RoomDatabase,
) : ConfigurationDao {
    /**
     * Every Duration column is written through this object's toSeconds and read back through its
     * fromSeconds. Changing one side without the other makes stored rows decode differently.
     */
    val converters = DurationUtils

    /**
     * The adapter compiles its SQL once and fills it through bind for each entity.
     * ConfigurationInsertCallable calls insert on it inside a transaction.
     */
    val __insertionAdapterOfConfigurationRoomEntity: EntityInsertionAdapter<ConfigurationRoomEntity> =
        object : EntityInsertionAdapter<ConfigurationRoomEntity>(__db) {
            // The 39 columns and 39 placeholders line up with bind's indexes 1 to 39. nullif(?, 0)
            // sends an id of 0 as NULL, so the column's own NULL handling decides what is stored.
            // OR REPLACE swaps out a row that clashes on a unique key instead of failing.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `configuration` (`id`,`g7_connect_blacklisted_cod_abonnes`,`ride_follow_pos_refresh`,`ride_follow_first_stage_unassigned`,`ride_follow_second_stage_unassigned`,`radar_refresh_period`,`radar_refresh_distance`,`radar_nb_max`,`radar_drv_state`,`radar_gps_max`,`address_proximity_radius`,`poi_event_display_radius`,`address_label_home`,`address_label_work`,`feature_passenger_nb_filter_is_enabled`,`feature_music_configuration_is_enabled`,`feature_music_configuration_is_new`,`feature_kiosk_configuration_is_enabled`,`feature_kiosk_configuration_is_new`,`feature_waiting_option_is_enabled`,`booking_advance_max_window`,`card_validity_margin`,`tip_max_tip_amount`,`tip_default_tip_amount`,`last_update_resources_tz`,`last_update_tutorials_tz`,`walking_guides_tz`,`maintenance_starting_date`,`maintenance_end_date`,`maintenance_text`,`maintenance_text_call_g7`,`overload_starting_date`,`overload_end_date`,`overload_text`,`overload_text_call_g7`,`terms_version`,`terms_content_hash`,`terms_content_ext`,`geolocation_confirmation_accuracy_in_meter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameters are bound in column order. When an optional nested part is absent, bind
            // writes NULL into all of its columns so the reader can tell absence from a stored
            // value.
            override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationRoomEntity) {
                statement.bindLong(1, entity.id.toLong())
                // The blacklist string is nullable. NULL is bound rather than any placeholder text
                // so the read side can return null again.
                if (entity.g7ConnectBlacklistedCodAbonnes == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.g7ConnectBlacklistedCodAbonnes)
                }
                // rideFollow is flattened into columns 3 to 5: posRefresh as an integer, and the
                // two unassigned stages as Durations passed through converters.toSeconds.
                val _stmtVal = entity.rideFollow
                statement.bindLong(3, _stmtVal.posRefresh.toLong())
                statement.bindLong(4, converters.toSeconds(_stmtVal.firstStageUnassigned))
                statement.bindLong(5, converters.toSeconds(_stmtVal.secondStageUnassigned))
                val _stmtVal_1 = entity.radar
                // radar spans columns 6 to 10. refreshDistanceInMeter is widened to Double for
                // binding and read back with getFloat.
                statement.bindLong(6, converters.toSeconds(_stmtVal_1.refreshPeriod))
                statement.bindDouble(7, _stmtVal_1.refreshDistanceInMeter.toDouble())
                statement.bindLong(8, _stmtVal_1.nbMax.toLong())
                // drvState, like the other bindString calls below, is bound without a null check,
                // unlike the nullable columns handled with bindNull.
                statement.bindString(9, _stmtVal_1.drvState)
                statement.bindLong(10, _stmtVal_1.gpsMax.toLong())
                // address spans columns 11 to 14. Both radii go in as Doubles, and the two labels
                // are strings.
                val _stmtVal_2 = entity.address
                statement.bindDouble(11, _stmtVal_2.proximityRadiusInMeter.toDouble())
                statement.bindDouble(12, _stmtVal_2.poiEventDisplayRadiusInMeter.toDouble())
                statement.bindString(13, _stmtVal_2.labelHome)
                statement.bindString(14, _stmtVal_2.labelWork)
                // Feature flags occupy columns 15 to 20, each written as 1 for true and 0 for
                // false. The read side turns any non-zero value back into true.
                val _stmtVal_3 = entity.feature
                if (_stmtVal_3.passengerNbFilter.isEnabled) {
                    statement.bindLong(15, 1)
                } else {
                    statement.bindLong(15, 0)
                }
                // musicConfiguration writes two flags. For example, isEnabled true and isNew false
                // put 1 and 0 into columns 16 and 17, which read back as true and false.
                val _stmtVal_4 = _stmtVal_3.musicConfiguration
                if (_stmtVal_4.isEnabled) {
                    statement.bindLong(16, 1)
                } else {
                    statement.bindLong(16, 0)
                }
                if (_stmtVal_4.isNew) {
                    statement.bindLong(17, 1)
                } else {
                    statement.bindLong(17, 0)
                }
                val _stmtVal_5 = _stmtVal_3.kioskConfiguration
                if (_stmtVal_5.isEnabled) {
                    statement.bindLong(18, 1)
                } else {
                    statement.bindLong(18, 0)
                }
                if (_stmtVal_5.isNew) {
                    statement.bindLong(19, 1)
                } else {
                    statement.bindLong(19, 0)
                }
                // briroTec's flag goes into the feature_waiting_option_is_enabled column at index
                // 20, and the reader feeds that column back into BriroTecEmbedded.
                if (_stmtVal_3.briroTec.isEnabled) {
                    statement.bindLong(20, 1)
                } else {
                    statement.bindLong(20, 0)
                }
                // booking has no null branch, so column 21 always receives the converted
                // advanceMaxWindow.
                statement.bindLong(21, converters.toSeconds(entity.booking.advanceMaxWindow))
                val _stmtVal_6 = entity.card
                // card is optional. A null card writes NULL to column 22, which the reader maps
                // back to a null card.
                if (_stmtVal_6 != null) {
                    // A zero margin is stored as a value, not NULL, so it still reads back as a
                    // present card.
                    statement.bindLong(22, converters.toSeconds(_stmtVal_6.validityMargin))
                } else {
                    statement.bindNull(22)
                }
                val _stmtVal_7 = entity.tip
                // tip is optional. Either both amounts are written, for example 10 and 3 into
                // columns 23 and 24, or both columns get NULL.
                if (_stmtVal_7 != null) {
                    statement.bindLong(23, _stmtVal_7.maxTipAmount.toLong())
                    statement.bindLong(24, _stmtVal_7.defaultTipAmount.toLong())
                } else {
                    statement.bindNull(23)
                    statement.bindNull(24)
                }
                val _stmtVal_8 = entity.lastUpdate
                // toEpochSeconds returns a nullable Long, and a null result is bound as NULL. The
                // reader requires a value in all seven timestamp columns, though, so a null result
                // here leaves a row that observeConfiguration cannot map. lastUpdate spans columns
                // 25 to 27.
                val _tmp_1 = toEpochSeconds(_stmtVal_8.resourcesTz)
                if (_tmp_1 == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmp_1)
                }
                val _tmp_2 = toEpochSeconds(_stmtVal_8.tutorialsTz)
                if (_tmp_2 == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmp_2)
                }
                val _tmp_3 = toEpochSeconds(_stmtVal_8.walkingGuideTz)
                if (_tmp_3 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmp_3)
                }
                // maintenance spans columns 28 to 31: two timestamps encoded the same way as
                // lastUpdate, then the two texts bound without a null check.
                val _stmtVal_9 = entity.maintenance
                val _tmp_4 = toEpochSeconds(_stmtVal_9.startingDate)
                if (_tmp_4 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_4)
                }
                val _tmp_5 = toEpochSeconds(_stmtVal_9.endDate)
                if (_tmp_5 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, _tmp_5)
                }
                // The maintenance texts go into columns 30 and 31, in the same order the SELECT
                // side reads them.
                statement.bindString(30, _stmtVal_9.text)
                statement.bindString(31, _stmtVal_9.textCallG7)
                // overload repeats maintenance's layout in columns 32 to 35.
                val _stmtVal_10 = entity.overload
                val _tmp_6 = toEpochSeconds(_stmtVal_10.startingDate)
                if (_tmp_6 == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindLong(32, _tmp_6)
                }
                val _tmp_7 = toEpochSeconds(_stmtVal_10.endDate)
                if (_tmp_7 == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindLong(33, _tmp_7)
                }
                statement.bindString(34, _stmtVal_10.text)
                statement.bindString(35, _stmtVal_10.textCallG7)
                val _stmtVal_11 = entity.terms
                // terms is optional. When present, its version, content hash and content extension
                // fill columns 36 to 38; when absent, all three get NULL. The reader decides
                // presence from terms_version alone.
                if (_stmtVal_11 != null) {
                    statement.bindString(36, _stmtVal_11.version)
                    val _stmtVal_12 = _stmtVal_11.content
                    statement.bindString(37, _stmtVal_12.hash)
                    statement.bindString(38, _stmtVal_12.ext)
                } else {
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
                // The last parameter, 39, takes geolocationConfirmation's accuracy as a Double.
                statement.bindDouble(39, entity.geolocationConfirmation.accuracyInMeter.toDouble())
            }
        }

    /**
     * Suspends while Room runs ConfigurationInsertCallable as a write transaction. After commit,
     * the table invalidation makes observeConfiguration's Flow re-query.
     */
    override suspend fun insertConfiguration(
        configuration: ConfigurationRoomEntity,
    ) = CoroutinesRoom.execute(
        __db,
        true,
        ConfigurationInsertCallable(this, configuration),
    )

    override fun observeConfiguration(): Flow<ConfigurationRoomEntity?> {
        // One pooled query with no arguments is acquired per observeConfiguration call, and every
        // re-run of that Flow reuses it. LIMIT 1 keeps the result to at most one row.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM configuration LIMIT 1", 0)
        // createFlow runs the callable when collected and again each time the configuration table
        // is invalidated, emitting each result. The false argument runs the read outside a
        // transaction.
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf("configuration"),
            object : Callable<ConfigurationRoomEntity?> {
                @Suppress("LocalVariableName")
                override fun call(): ConfigurationRoomEntity? {
                    // A fresh cursor is opened on each run and closed in the finally block, even
                    // when building the entity throws.
                    val _cursor = androidx.room.util.query(__db, _statement, false)
                    try {
                        // All 39 indexes are resolved by name before moving to the first row. If
                        // the schema lacks any of these columns, every run throws
                        // IllegalArgumentException, even when the table is empty.
                        val _cursorIndexOfConfigurationId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfG7ConnectBlacklistedCodAbonnes = getColumnIndexOrThrow(_cursor, "g7_connect_blacklisted_cod_abonnes")
                        // The names must match the INSERT column list. Prefixes such as
                        // ride_follow_ and radar_ keep same-named fields of different parts apart.
                        val _cursorIndexOfPosRefresh = getColumnIndexOrThrow(_cursor, "ride_follow_pos_refresh")
                        val _cursorIndexOfFirstStageUnassigned = getColumnIndexOrThrow(_cursor, "ride_follow_first_stage_unassigned")
                        val _cursorIndexOfSecondStageUnassigned = getColumnIndexOrThrow(_cursor, "ride_follow_second_stage_unassigned")
                        val _cursorIndexOfRefreshPeriod = getColumnIndexOrThrow(_cursor, "radar_refresh_period")
                        val _cursorIndexOfRefreshDistanceInMeter = getColumnIndexOrThrow(_cursor, "radar_refresh_distance")
                        val _cursorIndexOfNbMax = getColumnIndexOrThrow(_cursor, "radar_nb_max")
                        val _cursorIndexOfDrvState = getColumnIndexOrThrow(_cursor, "radar_drv_state")
                        val _cursorIndexOfGpsMax = getColumnIndexOrThrow(_cursor, "radar_gps_max")
                        val _cursorIndexOfProximityRadiusInMeter = getColumnIndexOrThrow(_cursor, "address_proximity_radius")
                        val _cursorIndexOfPoiEventDisplayRadiusInMeter = getColumnIndexOrThrow(_cursor, "poi_event_display_radius")
                        val _cursorIndexOfLabelHome = getColumnIndexOrThrow(_cursor, "address_label_home")
                        val _cursorIndexOfLabelWork = getColumnIndexOrThrow(_cursor, "address_label_work")
                        val _cursorIndexOfPassengerNbFilterIsEnabled = getColumnIndexOrThrow(_cursor, "feature_passenger_nb_filter_is_enabled")
                        val _cursorIndexOfMusicConfigurationIsEnabled = getColumnIndexOrThrow(_cursor, "feature_music_configuration_is_enabled")
                        val _cursorIndexOfMusicConfigurationIsNew = getColumnIndexOrThrow(_cursor, "feature_music_configuration_is_new")
                        val _cursorIndexOfKioskConfigurationIsEnabled = getColumnIndexOrThrow(_cursor, "feature_kiosk_configuration_is_enabled")
                        val _cursorIndexOfKioskConfigurationIsNew = getColumnIndexOrThrow(_cursor, "feature_kiosk_configuration_is_new")
                        val _cursorIndexOfBriroTecIsEnabled = getColumnIndexOrThrow(_cursor, "feature_waiting_option_is_enabled")
                        val _cursorIndexOfAdvanceMaxWindow = getColumnIndexOrThrow(_cursor, "booking_advance_max_window")
                        val _cursorIndexOfValidityMargin = getColumnIndexOrThrow(_cursor, "card_validity_margin")
                        val _cursorIndexOfMaxTipAmount = getColumnIndexOrThrow(_cursor, "tip_max_tip_amount")
                        val _cursorIndexOfDefaultTipAmount = getColumnIndexOrThrow(_cursor, "tip_default_tip_amount")
                        val _cursorIndexOfResourcesTz = getColumnIndexOrThrow(_cursor, "last_update_resources_tz")
                        val _cursorIndexOfTutorialsTz = getColumnIndexOrThrow(_cursor, "last_update_tutorials_tz")
                        val _cursorIndexOfWalkingGuideTz = getColumnIndexOrThrow(_cursor, "walking_guides_tz")
                        val _cursorIndexOfStartingDate = getColumnIndexOrThrow(_cursor, "maintenance_starting_date")
                        val _cursorIndexOfEndDate = getColumnIndexOrThrow(_cursor, "maintenance_end_date")
                        val _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "maintenance_text")
                        val _cursorIndexOfTextCallG7 = getColumnIndexOrThrow(_cursor, "maintenance_text_call_g7")
                        // overload_ columns reuse field names from maintenance, so their index
                        // variables carry a _1 suffix.
                        val _cursorIndexOfStartingDate_1 = getColumnIndexOrThrow(_cursor, "overload_starting_date")
                        val _cursorIndexOfEndDate_1 = getColumnIndexOrThrow(_cursor, "overload_end_date")
                        val _cursorIndexOfText_1 = getColumnIndexOrThrow(_cursor, "overload_text")
                        val _cursorIndexOfTextCallG7_1 = getColumnIndexOrThrow(_cursor, "overload_text_call_g7")
                        val _cursorIndexOfConfigurationVersion = getColumnIndexOrThrow(_cursor, "terms_version")
                        val _cursorIndexOfContentHash = getColumnIndexOrThrow(_cursor, "terms_content_hash")
                        val _cursorIndexOfContentExt = getColumnIndexOrThrow(_cursor, "terms_content_ext")
                        val _cursorIndexOfGeolocationConfirmationAccuracyInMeter =
                            getColumnIndexOrThrow(_cursor, "geolocation_confirmation_accuracy_in_meter")
                        // An empty table makes moveToFirst false and the Flow emits null.
                        // Otherwise only the first row is mapped.
                        val _result: ConfigurationRoomEntity?
                        if (_cursor.moveToFirst()) {
                            val _tmpConfigurationId: Int
                            _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId)
                            // The nullable blacklist column is checked with isNull, so SQL NULL
                            // becomes Kotlin null rather than going through getString.
                            val _tmpG7ConnectBlacklistedCodAbonnes: String?
                            if (_cursor.isNull(_cursorIndexOfG7ConnectBlacklistedCodAbonnes)) {
                                _tmpG7ConnectBlacklistedCodAbonnes = null
                            } else {
                                _tmpG7ConnectBlacklistedCodAbonnes =
                                    _cursor.getString(_cursorIndexOfG7ConnectBlacklistedCodAbonnes)
                            }

                            // Each embedded part is rebuilt from its own columns and passed to its
                            // constructor in declaration order.
                            val _tmpRideFollow: RideFollowEmbedded
                            val _tmpPosRefresh: Int
                            _tmpPosRefresh = _cursor.getInt(_cursorIndexOfPosRefresh)
                            val _tmpFirstStageUnassigned: Duration
                            val _tmp: Long
                            _tmp = _cursor.getLong(_cursorIndexOfFirstStageUnassigned)
                            // fromSeconds returns a nullable Duration, and !! asserts it is
                            // present. A null result throws NullPointerException and ends this run
                            // without an emission.
                            _tmpFirstStageUnassigned = converters.fromSeconds(_tmp)!!
                            val _tmpSecondStageUnassigned: Duration
                            val _tmp_1: Long
                            _tmp_1 = _cursor.getLong(_cursorIndexOfSecondStageUnassigned)
                            _tmpSecondStageUnassigned = converters.fromSeconds(_tmp_1)!!
                            _tmpRideFollow =
                                RideFollowEmbedded(
                                    _tmpPosRefresh,
                                    _tmpFirstStageUnassigned,
                                    _tmpSecondStageUnassigned,
                                )
                            val _tmpRadar: RadarEmbedded
                            val _tmpRefreshPeriod: Duration
                            val _tmp_2: Long
                            _tmp_2 = _cursor.getLong(_cursorIndexOfRefreshPeriod)
                            _tmpRefreshPeriod = converters.fromSeconds(_tmp_2)!!
                            val _tmpRefreshDistanceInMeter: Float
                            // getFloat narrows the Double written by bind back to Float.
                            _tmpRefreshDistanceInMeter = _cursor.getFloat(_cursorIndexOfRefreshDistanceInMeter)
                            val _tmpNbMax: Int
                            _tmpNbMax = _cursor.getInt(_cursorIndexOfNbMax)
                            val _tmpDrvState: String
                            _tmpDrvState = _cursor.getString(_cursorIndexOfDrvState)
                            val _tmpGpsMax: Int
                            _tmpGpsMax = _cursor.getInt(_cursorIndexOfGpsMax)
                            _tmpRadar =
                                RadarEmbedded(
                                    _tmpRefreshPeriod,
                                    _tmpRefreshDistanceInMeter,
                                    _tmpNbMax,
                                    _tmpDrvState,
                                    _tmpGpsMax,
                                )
                            val _tmpAddress: AddressEmbedded
                            val _tmpProximityRadiusInMeter: Float
                            _tmpProximityRadiusInMeter = _cursor.getFloat(_cursorIndexOfProximityRadiusInMeter)
                            val _tmpPoiEventDisplayRadiusInMeter: Float
                            _tmpPoiEventDisplayRadiusInMeter = _cursor.getFloat(_cursorIndexOfPoiEventDisplayRadiusInMeter)
                            val _tmpLabelHome: String
                            _tmpLabelHome = _cursor.getString(_cursorIndexOfLabelHome)
                            val _tmpLabelWork: String
                            _tmpLabelWork = _cursor.getString(_cursorIndexOfLabelWork)
                            _tmpAddress =
                                AddressEmbedded(
                                    _tmpProximityRadiusInMeter,
                                    _tmpPoiEventDisplayRadiusInMeter,
                                    _tmpLabelHome,
                                    _tmpLabelWork,
                                )
                            val _tmpFeature: FeatureEmbedded
                            val _tmpPassengerNbFilter: PassengerNbFilterEmbedded
                            val _tmp_3: Int
                            // Flags come back from integers: 0 gives false, and any other value,
                            // such as 1 or -1, gives true.
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPassengerNbFilterIsEnabled)
                            _tmpPassengerNbFilter =
                                PassengerNbFilterEmbedded(_tmp_3 != 0)
                            val _tmpMusicConfiguration: MusicConfigurationEmbedded
                            val _tmpIsEnabled: Boolean
                            val _tmp_4: Int
                            _tmp_4 = _cursor.getInt(_cursorIndexOfMusicConfigurationIsEnabled)
                            _tmpIsEnabled = _tmp_4 != 0
                            val _tmpIsNew: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _cursor.getInt(_cursorIndexOfMusicConfigurationIsNew)
                            _tmpIsNew = _tmp_5 != 0
                            _tmpMusicConfiguration =
                                MusicConfigurationEmbedded(_tmpIsEnabled, _tmpIsNew)
                            val _tmpKioskConfiguration: KioskConfigurationEmbedded
                            val _tmpIsEnabled_1: Boolean
                            val _tmp_6: Int
                            _tmp_6 = _cursor.getInt(_cursorIndexOfKioskConfigurationIsEnabled)
                            _tmpIsEnabled_1 = _tmp_6 != 0
                            val _tmpIsNew_1: Boolean
                            val _tmp_7: Int
                            _tmp_7 = _cursor.getInt(_cursorIndexOfKioskConfigurationIsNew)
                            _tmpIsNew_1 = _tmp_7 != 0
                            _tmpKioskConfiguration =
                                KioskConfigurationEmbedded(_tmpIsEnabled_1, _tmpIsNew_1)
                            val _tmpBriroTec: BriroTecEmbedded
                            val _tmp_8: Int
                            _tmp_8 = _cursor.getInt(_cursorIndexOfBriroTecIsEnabled)
                            _tmpBriroTec =
                                BriroTecEmbedded(_tmp_8 != 0)
                            // FeatureEmbedded takes passengerNbFilter, music, kiosk and briroTec
                            // in the same order that bind wrote them to columns 15 to 20.
                            _tmpFeature =
                                FeatureEmbedded(
                                    _tmpPassengerNbFilter,
                                    _tmpMusicConfiguration,
                                    _tmpKioskConfiguration,
                                    _tmpBriroTec,
                                )
                            val _tmpBooking: BookingEmbedded
                            val _tmpAdvanceMaxWindow: Duration
                            val _tmp_9: Long
                            _tmp_9 = _cursor.getLong(_cursorIndexOfAdvanceMaxWindow)
                            // advanceMaxWindow goes through fromSeconds with !!, so the result's
                            // booking either holds a Duration or this run throws.
                            _tmpAdvanceMaxWindow = converters.fromSeconds(_tmp_9)!!
                            _tmpBooking = BookingEmbedded(_tmpAdvanceMaxWindow)
                            // card is null only when card_validity_margin is NULL. Any stored
                            // value, including 0, builds a CardEmbedded.
                            val _tmpCard: CardEmbedded?
                            if (_cursor.isNull(_cursorIndexOfValidityMargin)
                                && _cursor.isNull(_cursorIndexOfValidityMargin)
                            ) {
                                _tmpCard = null
                            } else {
                                val _tmpValidityMargin: Duration
                                val _tmp_10: Long
                                _tmp_10 = _cursor.getLong(_cursorIndexOfValidityMargin)
                                _tmpValidityMargin = converters.fromSeconds(_tmp_10)!!
                                _tmpCard = CardEmbedded(_tmpValidityMargin)
                            }
                            // tip is null only when tip_max_tip_amount is NULL. Otherwise both
                            // amounts are read, the default amount with getInt and no isNull
                            // check.
                            val _tmpTip: TipEmbedded?
                            if (_cursor.isNull(_cursorIndexOfMaxTipAmount)
                                && _cursor.isNull(_cursorIndexOfMaxTipAmount)
                            ) {
                                _tmpTip = null
                            } else {
                                val _tmpMaxTipAmount: Int
                                // With stored amounts of 10 and 3, this branch yields
                                // TipEmbedded(10, 3).
                                _tmpMaxTipAmount = _cursor.getInt(_cursorIndexOfMaxTipAmount)
                                val _tmpDefaultTipAmount: Int
                                _tmpDefaultTipAmount = _cursor.getInt(_cursorIndexOfDefaultTipAmount)
                                _tmpTip = TipEmbedded(_tmpMaxTipAmount, _tmpDefaultTipAmount)
                            }
                            // lastUpdate's three timestamps, and the four in maintenance and
                            // overload below, each follow the same steps: column to nullable Long,
                            // then fromEpochSeconds, then error(...) when the result is null.
                            val _tmpLastUpdate: LastUpdateEmbedded
                            // isNull is checked before getLong, so a NULL timestamp throws
                            // instead of being read as epoch second 0.
                            val _tmpResourcesTz: ZonedDateTime
                            val _tmp_11: Long?
                            if (_cursor.isNull(_cursorIndexOfResourcesTz)) {
                                _tmp_11 = null
                            } else {
                                _tmp_11 = _cursor.getLong(_cursorIndexOfResourcesTz)
                            }
                            // fromEpochSeconds takes the nullable Long and returns a nullable
                            // ZonedDateTime, matching toEpochSeconds on the write side.
                            _tmpResourcesTz = fromEpochSeconds(_tmp_11)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpTutorialsTz: ZonedDateTime
                            val _tmp_12: Long?
                            if (_cursor.isNull(_cursorIndexOfTutorialsTz)) {
                                _tmp_12 = null
                            } else {
                                _tmp_12 = _cursor.getLong(_cursorIndexOfTutorialsTz)
                            }
                            _tmpTutorialsTz = fromEpochSeconds(_tmp_12)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpWalkingGuideTz: ZonedDateTime
                            val _tmp_13: Long?
                            if (_cursor.isNull(_cursorIndexOfWalkingGuideTz)) {
                                _tmp_13 = null
                            } else {
                                _tmp_13 = _cursor.getLong(_cursorIndexOfWalkingGuideTz)
                            }
                            _tmpWalkingGuideTz = fromEpochSeconds(_tmp_13)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            // LastUpdateEmbedded takes resources, tutorials and walking guide in
                            // that order, matching columns 25 to 27.
                            _tmpLastUpdate =
                                LastUpdateEmbedded(
                                    _tmpResourcesTz,
                                    _tmpTutorialsTz,
                                    _tmpWalkingGuideTz,
                                )
                            // maintenance is rebuilt from the columns bind filled at 28 to 31. Its
                            // texts are read with getString without a null check.
                            val _tmpMaintenance: MaintenanceEmbedded
                            val _tmpStartingDate: ZonedDateTime
                            val _tmp_14: Long?
                            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
                                _tmp_14 = null
                            } else {
                                _tmp_14 = _cursor.getLong(_cursorIndexOfStartingDate)
                            }
                            _tmpStartingDate = fromEpochSeconds(_tmp_14)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpEndDate: ZonedDateTime
                            val _tmp_15: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_15 = null
                            } else {
                                _tmp_15 = _cursor.getLong(_cursorIndexOfEndDate)
                            }
                            _tmpEndDate = fromEpochSeconds(_tmp_15)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpText: String
                            _tmpText = _cursor.getString(_cursorIndexOfText)
                            val _tmpTextCallG7: String
                            _tmpTextCallG7 = _cursor.getString(_cursorIndexOfTextCallG7)
                            _tmpMaintenance =
                                MaintenanceEmbedded(
                                    _tmpStartingDate,
                                    _tmpEndDate,
                                    _tmpText,
                                    _tmpTextCallG7,
                                )
                            // overload mirrors maintenance, using the _1 indexes for its own
                            // prefixed columns.
                            val _tmpOverload: OverloadEmbedded
                            val _tmpStartingDate_1: ZonedDateTime
                            val _tmp_16: Long?
                            if (_cursor.isNull(_cursorIndexOfStartingDate_1)) {
                                _tmp_16 = null
                            } else {
                                _tmp_16 = _cursor.getLong(_cursorIndexOfStartingDate_1)
                            }
                            _tmpStartingDate_1 = fromEpochSeconds(_tmp_16)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpEndDate_1: ZonedDateTime
                            val _tmp_17: Long?
                            if (_cursor.isNull(_cursorIndexOfEndDate_1)) {
                                _tmp_17 = null
                            } else {
                                _tmp_17 = _cursor.getLong(_cursorIndexOfEndDate_1)
                            }
                            _tmpEndDate_1 = fromEpochSeconds(_tmp_17)
                                ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                            val _tmpText_1: String
                            _tmpText_1 = _cursor.getString(_cursorIndexOfText_1)
                            val _tmpTextCallG7_1: String
                            _tmpTextCallG7_1 = _cursor.getString(_cursorIndexOfTextCallG7_1)
                            _tmpOverload =
                                OverloadEmbedded(
                                    _tmpStartingDate_1,
                                    _tmpEndDate_1,
                                    _tmpText_1,
                                    _tmpTextCallG7_1,
                                )
                            // terms is null only when terms_version is NULL. When the version is
                            // present, the hash and extension columns are read as non-null
                            // strings.
                            val _tmpTerms: TermsEmbedded?
                            if (_cursor.isNull(_cursorIndexOfConfigurationVersion)
                                && _cursor.isNull(_cursorIndexOfConfigurationVersion)
                                && _cursor.isNull(_cursorIndexOfConfigurationVersion)
                            ) {
                                _tmpTerms = null
                            } else {
                                val _tmpVersion: String
                                _tmpVersion = _cursor.getString(_cursorIndexOfConfigurationVersion)
                                val _tmpContent: TermsContentEmbedded
                                val _tmpHash: String
                                _tmpHash = _cursor.getString(_cursorIndexOfContentHash)
                                val _tmpExt: String
                                _tmpExt = _cursor.getString(_cursorIndexOfContentExt)
                                _tmpContent = TermsContentEmbedded(_tmpHash, _tmpExt)
                                _tmpTerms = TermsEmbedded(_tmpVersion, _tmpContent)
                            }
                            val _tmpGeolocationConfirmation: GeolocationConfirmationEmbedded
                            val _tmpGeolocationConfirmationAccuracyInMeter: Float
                            // accuracy is read as Float, narrowing the Double bound at index 39.
                            _tmpGeolocationConfirmationAccuracyInMeter =
                                _cursor.getFloat(
                                    _cursorIndexOfGeolocationConfirmationAccuracyInMeter,
                                )
                            _tmpGeolocationConfirmation =
                                GeolocationConfirmationEmbedded(_tmpGeolocationConfirmationAccuracyInMeter)
                            // Arguments follow ConfigurationRoomEntity's parameter order. Adding a
                            // nested part means adding its columns to the INSERT, to bind and to
                            // this list.
                            _result =
                                ConfigurationRoomEntity(
                                    _tmpConfigurationId,
                                    _tmpG7ConnectBlacklistedCodAbonnes,
                                    _tmpRideFollow,
                                    _tmpRadar,
                                    _tmpAddress,
                                    _tmpFeature,
                                    _tmpBooking,
                                    _tmpCard,
                                    _tmpTip,
                                    _tmpLastUpdate,
                                    _tmpMaintenance,
                                    _tmpOverload,
                                    _tmpTerms,
                                    _tmpGeolocationConfirmation,
                                )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // Only the cursor is closed here. The query stays acquired so the next
                        // invalidation can run it again.
                        _cursor.close()
                    }
                }

                // Releases the shared query back to Room's pool once this callable is garbage
                // collected, because call() reuses it on every run and does not release it.
                protected fun finalize() {
                    _statement.release()
                }
            },
        )
    }
}
