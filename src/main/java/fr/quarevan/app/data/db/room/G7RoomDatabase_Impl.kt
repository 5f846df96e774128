/*
 * Builds and runs the Room database that backs the app's local cache. It declares 24 tables at
 * schema version 10, creates them for a new file, checks on each validation pass that the tables
 * on disk match the expected shape, wipes them on request and hands out DAO objects. Room calls
 * createOpenHelper once; the RoomOpenHelper delegate inside it then creates, migrates, validates
 * and opens the file, and on open it switches on foreign keys and starts the invalidation tracker.
 * The same table list appears in createAllTables, dropAllTables, clearAllTables,
 * createInvalidationTracker and onValidateSchema, and all five must stay in step. Each DAO getter
 * returns a lazily built instance that is shared by every later call.
 */
package fr.quarevan.app.data.db.room

import androidx.room.util.TableInfo
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase


import app.module.actions.AddPeakAndTutorialTables
import app.module.actions.EmptyMigration

import app.dao.AddressDao
import app.dao.AddressDaoImpl
import app.dao.AddressTagDao
import app.dao.ConfigurationDao
import app.dao.ConfigurationDaoImpl
import app.dao.ContactDao
import app.dao.CategoryInserter
import app.dao.CrossRefWriter
import app.dao.LoginConfigurationDaoImpl
import app.dao.PeakDao
import app.dao.PeakDaoImpl
import app.dao.PeakHourDao
import app.dao.PeakHourDaoImpl
import app.dao.ReferentDao
import app.dao.ReferentDaoImpl
import app.dao.ResourceDaoImpl
import app.dao.ResourcesWarningMessageCrossRefDaoImpl
import app.dao.ResourcesWarningPopupCrossRefDao
import app.dao.ResourcesWarningPopupCrossRefDaoImpl
import app.dao.ResultCallback
import app.dao.ScheduleDao
import app.dao.ScheduleDaoImpl
import app.dao.ServiceLevelCategoryDao
import app.dao.ServiceLevelCategoryDaoImpl2
import app.dao.ServiceLevelCrossRefDaoImpl
import app.dao.ServiceLevelCrossRefWriter
import app.dao.ServiceLevelCategoryDaoImpl
import app.dao.ServiceLevelDao
import app.dao.ServiceLevelDaoImpl
import app.dao.TutorialSectionDaoImpl
import app.dao.TutorialSectionPictureDao
import app.dao.TutorialSectionPictureDaoImpl
import app.dao.TutorialSectionSource
import app.dao.TwsOptionDao
import app.dao.TwsOptionDaoImpl
import app.dao.UserAddressDao
import app.dao.UserAddressDaoImpl
import app.dao.WalkingGuideDaoImpl
import app.dao.WalkingGuideStepDaoImpl
import app.dao.WarningFollowCrossRefDaoImpl
import app.dao.WarningFollowCrossRefWriter
import app.dao.WarningFollowDao
import app.dao.WarningFollowDaoImpl
import app.dao.WarningFollowWriter
import app.dao.WarningMessageDaoImpl
import app.dao.WarningMessageWriter
import app.dao.WarningPopupDaoImpl
import app.dao.WarningPopupDeleteDao


/**
 * Supplies the Room machinery behind G7RoomDatabase: the open helper with its create, drop, open
 * and validation callbacks, the invalidation tracker, the auto-migration list, the type-converter
 * map and the overridden DAO getters. Every DAO instance is built against this object, so its
 * queries, transactions and change notifications all go through this one database.
 */
public class G7RoomDatabase_Impl : G7RoomDatabase() {
  /**
   * Each DAO implementation below is wrapped in Kotlin's lazy, whose default mode is synchronized,
   * so it is built at most once, on the first call to the getter that reads it, even if two
   * threads ask at the same time. Each receives this database as its constructor argument. This
   * one backs addressDao().
   */
  private val _addressDaoImpl: Lazy<AddressDaoImpl> = lazy { AddressDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs tutorialSectionSource(); nothing else in this class reads it.
   */
  private val _loginConfigurationDaoImpl: Lazy<LoginConfigurationDaoImpl> = lazy { LoginConfigurationDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs peakDao().
   */
  private val _peakDaoImpl: Lazy<PeakDaoImpl> = lazy { PeakDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs peakHourDao().
   */
  private val _peakHourDaoImpl: Lazy<PeakHourDaoImpl> = lazy { PeakHourDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs scheduleDao().
   */
  private val _scheduleDaoImpl: Lazy<ScheduleDaoImpl> = lazy { ScheduleDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs configurationDao().
   */
  private val _configurationDaoImpl: Lazy<ConfigurationDaoImpl> = lazy { ConfigurationDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs referentDao().
   */
  private val _referentDaoImpl: Lazy<ReferentDaoImpl> = lazy { ReferentDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs contactDao().
   */
  private val _resourceDaoImpl: Lazy<ResourceDaoImpl> = lazy { ResourceDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs serviceLevelCrossRefWriter().
   */
  private val _serviceLevelCrossRefDaoImpl: Lazy<ServiceLevelCrossRefDaoImpl> = lazy { ServiceLevelCrossRefDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs resourcesWarningPopupCrossRefDao().
   */
  private val _resourcesWarningPopupCrossRefDaoImpl: Lazy<ResourcesWarningPopupCrossRefDaoImpl> = lazy {
      ResourcesWarningPopupCrossRefDaoImpl(this@G7RoomDatabase_Impl)
  }

  /**
   * Backs warningFollowCrossRefWriter().
   */
  private val _warningFollowCrossRefDaoImpl: Lazy<WarningFollowCrossRefDaoImpl> = lazy { WarningFollowCrossRefDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs warningFollowDao().
   */
  private val _resourcesWarningMessageCrossRefDaoImpl: Lazy<ResourcesWarningMessageCrossRefDaoImpl> = lazy {
      ResourcesWarningMessageCrossRefDaoImpl(this@G7RoomDatabase_Impl)
  }

  /**
   * Backs serviceLevelCategoryDao().
   */
  private val _serviceLevelCategoryDaoImpl: Lazy<ServiceLevelCategoryDaoImpl> = lazy { ServiceLevelCategoryDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs categoryInserter().
   */
  private val _serviceLevelDaoImpl: Lazy<ServiceLevelDaoImpl> = lazy { ServiceLevelDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs serviceLevelDao().
   */
  private val _tutorialSectionDaoImpl: Lazy<TutorialSectionDaoImpl> = lazy { TutorialSectionDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs tutorialSectionPictureDao().
   */
  private val _tutorialSectionPictureDaoImpl: Lazy<TutorialSectionPictureDaoImpl> = lazy { TutorialSectionPictureDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs twsOptionDao().
   */
  private val _twsOptionDaoImpl: Lazy<TwsOptionDaoImpl> = lazy { TwsOptionDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs userAddressDao().
   */
  private val _userAddressDaoImpl: Lazy<UserAddressDaoImpl> = lazy { UserAddressDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs addressTagDao().
   */
  private val _walkingGuideDaoImpl: Lazy<WalkingGuideDaoImpl> = lazy { WalkingGuideDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs resultCallback().
   */
  private val _walkingGuideStepDaoImpl: Lazy<WalkingGuideStepDaoImpl> = lazy { WalkingGuideStepDaoImpl(this@G7RoomDatabase_Impl) }

  private val _warningPopupDaoImpl: Lazy<WarningPopupDaoImpl> = lazy { WarningPopupDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs both crossRefWriter() and warningFollowWriter(), so the two getters hand out the very
   * same object.
   */
  private val _warningFollowDaoImpl: Lazy<WarningFollowDaoImpl> = lazy { WarningFollowDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs warningMessageWriter().
   */
  private val _warningMessageDaoImpl: Lazy<WarningMessageDaoImpl> = lazy { WarningMessageDaoImpl(this@G7RoomDatabase_Impl) }

  /**
   * Backs warningPopupDeleteDao().
   */
  private val _serviceLevelCategoryDaoImpl2: Lazy<ServiceLevelCategoryDaoImpl2> = lazy { ServiceLevelCategoryDaoImpl2(this@G7RoomDatabase_Impl) }

  /**
   * Empties every table but keeps the schema. It runs all deletes in one transaction, then
   * checkpoints the write-ahead log and compacts the file. If any DELETE throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the whole batch back and the
   * exception propagates, so the tables are either all emptied or all left as they were. The
   * checkpoint and VACUUM in the finally block still run after a rollback.
   */
  public override fun clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries. Twenty-four DELETEs followed by a VACUUM can block for a noticeable time.
    super.assertNotMainThread()
    // Getting the writable database opens the file if it is not open yet, which runs creation,
    // migration and validation through the helper built in createOpenHelper before any delete
    // happens.
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // A single transaction makes the deletes below one atomic unit, so readers never see some
      // tables cleared and others not.
      beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Tables are emptied in the same order as the list passed to InvalidationTracker; the
      // deferral above is what lets that order ignore parent and child links.
      _db.execSQL("DELETE FROM `address`")
      _db.execSQL("DELETE FROM `login_configuration`")
      // peak is a child of peak_hour, and peak_hour is a child of login_configuration, which was
      // just emptied; the deferred check sees all three empty at commit.
      _db.execSQL("DELETE FROM `peak`")
      _db.execSQL("DELETE FROM `peak_hour`")
      _db.execSQL("DELETE FROM `schedule`")
      _db.execSQL("DELETE FROM `configuration`")
      _db.execSQL("DELETE FROM `referent`")
      _db.execSQL("DELETE FROM `resources`")
      _db.execSQL("DELETE FROM `resources_service_level_cross_ref`")
      _db.execSQL("DELETE FROM `resources_warning_popup_cross_ref`")
      _db.execSQL("DELETE FROM `resources_warning_follow_cross_ref`")
      _db.execSQL("DELETE FROM `resources_warning_message_cross_ref`")
      _db.execSQL("DELETE FROM `resources_service_level_category_cross_ref`")
      _db.execSQL("DELETE FROM `service_level`")
      // tutorial_section_picture rows point at tutorial_section with ON DELETE CASCADE; whether
      // those rows go now through the cascade or on the next line, the picture table ends up
      // empty.
      _db.execSQL("DELETE FROM `tutorial_section`")
      _db.execSQL("DELETE FROM `tutorial_section_picture`")
      _db.execSQL("DELETE FROM `tws_option`")
      _db.execSQL("DELETE FROM `user_address`")
      // walking_guide_step points at walking_guide with ON DELETE CASCADE in the same way, and the
      // following DELETE empties the step table either way.
      _db.execSQL("DELETE FROM `walking_guide`")
      _db.execSQL("DELETE FROM `walking_guide_step`")
      _db.execSQL("DELETE FROM `warning_popup`")
      _db.execSQL("DELETE FROM `warning_follow`")
      _db.execSQL("DELETE FROM `warning_message`")
      _db.execSQL("DELETE FROM `service_level_category`")
      // Reached only when all 24 DELETEs succeeded; without this call, endTransaction rolls
      // everything back.
      super.setTransactionSuccessful()
    } finally {
      // Runs on success and failure alike, so the transaction opened above is always closed. If
      // the caller had already opened an outer transaction, this only ends the nested level.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own transaction, the connection is still inside one here, and the compaction is skipped
      // rather than failing.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the pages freed by the deletes, so the file shrinks on
        // disk.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the tables watched by InvalidationTracker. There are no shadow tables or views, so both maps stay
   * empty. A table added in a() must also be added here, or changes to it are left out of this
   * list.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The 24 names match the SQL table names in createAllTables and appear in the same order as in
    // clearAllTables and dropAllTables. Room's reactive queries and invalidation callbacks are
    // driven from this list, and onOpen wires it to each connection through
    // internalInitInvalidationTracker.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "address", "login_configuration", "peak",
        "peak_hour", "schedule", "configuration", "referent", "resources",
        "resources_service_level_cross_ref", "resources_warning_popup_cross_ref",
        "resources_warning_follow_cross_ref", "resources_warning_message_cross_ref",
        "resources_service_level_category_cross_ref", "service_level", "tutorial_section",
        "tutorial_section_picture", "tws_option", "user_address", "walking_guide",
        "walking_guide_step", "warning_popup", "warning_follow", "warning_message",
        "service_level_category")
  }

  /**
   * Builds the SQLite open helper that Room uses for every connection. The anonymous
   * RoomOpenHelper.Delegate holds the schema logic: create all tables, drop all tables, the open
   * hooks and schema validation. RoomOpenHelper decides which hook runs by comparing the file's
   * stored version with the version given to the delegate, and it checks the identity hash stored
   * in room_master_table. The helper itself comes from the factory held in the builder
   * configuration, so the SQLite implementation is chosen there and not here.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 10 is the schema version. A file with no tables goes through createAllTables and
    // onCreate. A file at a lower version goes through onPreMigrate, the matching migrations,
    // onValidateSchema and onPostMigrate. For example, a file at version 9 runs
    // ConfigurationMigration(9, 10) and must then pass validation before it opens.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // Runs only for a brand-new file, right before onCreate. Every statement uses IF NOT EXISTS,
      // so running it over tables that already exist leaves them and their rows untouched. The
      // column lists here must agree exactly with the TableInfo definitions in onValidateSchema,
      // or a later validation fails.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // address_id is a TEXT primary key; user_address.address_id references it, so a user
        // address can only point at a row stored here while foreign keys are on. latitude and
        // longitude are REAL and NOT NULL, while every descriptive field may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`address_id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street_number` TEXT, `street_number_suffix` TEXT, `street` TEXT, `city` TEXT, `postal_code` TEXT, `country_code` TEXT, `country_name` TEXT, `phone` TEXT, `canonical_name` TEXT, `is_in_ile_de_france` INTEGER, PRIMARY KEY(`address_id`))")
        // account_id is the primary key that peak_hour and schedule both reference through their
        // login_configuration_account_id columns. The DEFAULT clause must match the default string
        // given for this column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_configuration` (`account_id` TEXT NOT NULL DEFAULT '', `hub_partner_date_tz` INTEGER, `hub_poi_date_tz` INTEGER, `service_levels_date_tz` INTEGER, `poi_date_tz` INTEGER, PRIMARY KEY(`account_id`))")
        // The foreign key names peak_hour, which is created two statements later; SQLite allows
        // this because references are only resolved when rows change. With NO ACTION, deleting a
        // peak_hour row that still has peaks fails at the end of the statement, once onOpen has
        // turned foreign keys on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `peak` (`id` TEXT NOT NULL, `peak_hour_id` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`peak_hour_id`) REFERENCES `peak_hour`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Indexes the child column of the foreign key, so looking up the peaks of one peak_hour,
        // and SQLite's own check when a peak_hour row is deleted, need not scan the whole table.
        // Validation expects exactly this index name, unique flag and column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_peak_peak_hour_id` ON `peak` (`peak_hour_id`)")
        // Child of login_configuration and parent of peak; the two-level chain means a
        // login_configuration row can only be deleted after its peak_hour rows, and those only
        // after their peaks, unless checks are deferred as in clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `peak_hour` (`id` TEXT NOT NULL, `login_configuration_account_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`), FOREIGN KEY(`login_configuration_account_id`) REFERENCES `login_configuration`(`account_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_peak_hour_login_configuration_account_id` ON `peak_hour` (`login_configuration_account_id`)")
        // Like peak_hour, each schedule row belongs to a login_configuration row through
        // login_configuration_account_id. The backticks around `end` are needed because END is an
        // SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` TEXT NOT NULL, `login_configuration_account_id` TEXT NOT NULL DEFAULT '', `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`login_configuration_account_id`) REFERENCES `login_configuration`(`account_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_schedule_login_configuration_account_id` ON `schedule` (`login_configuration_account_id`)")
        // The only table whose key uses AUTOINCREMENT, so SQLite assigns id when it is left null
        // and never reuses a value, even after deletes. The columns with DEFAULT 0 or DEFAULT ''
        // accept inserts that omit them; the other NOT NULL columns have no default and must
        // always be given. Each default here must match the default string listed for the same
        // column in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `g7_connect_blacklisted_cod_abonnes` TEXT, `ride_follow_pos_refresh` INTEGER NOT NULL, `ride_follow_first_stage_unassigned` INTEGER NOT NULL DEFAULT 0, `ride_follow_second_stage_unassigned` INTEGER NOT NULL DEFAULT 0, `radar_refresh_period` INTEGER NOT NULL, `radar_refresh_distance` REAL NOT NULL, `radar_nb_max` INTEGER NOT NULL, `radar_drv_state` TEXT NOT NULL, `radar_gps_max` INTEGER NOT NULL, `address_proximity_radius` REAL NOT NULL, `poi_event_display_radius` REAL NOT NULL DEFAULT 0, `address_label_home` TEXT NOT NULL, `address_label_work` TEXT NOT NULL, `feature_passenger_nb_filter_is_enabled` INTEGER NOT NULL, `feature_music_configuration_is_enabled` INTEGER NOT NULL, `feature_music_configuration_is_new` INTEGER NOT NULL, `feature_kiosk_configuration_is_enabled` INTEGER NOT NULL, `feature_kiosk_configuration_is_new` INTEGER NOT NULL, `feature_waiting_option_is_enabled` INTEGER NOT NULL, `booking_advance_max_window` INTEGER NOT NULL, `card_validity_margin` INTEGER, `tip_max_tip_amount` INTEGER, `tip_default_tip_amount` INTEGER, `last_update_resources_tz` INTEGER NOT NULL DEFAULT 0, `last_update_tutorials_tz` INTEGER NOT NULL DEFAULT 0, `walking_guides_tz` INTEGER NOT NULL DEFAULT 0, `maintenance_starting_date` INTEGER NOT NULL DEFAULT 0, `maintenance_end_date` INTEGER NOT NULL DEFAULT 0, `maintenance_text` TEXT NOT NULL DEFAULT '', `maintenance_text_call_g7` TEXT NOT NULL DEFAULT '', `overload_starting_date` INTEGER NOT NULL DEFAULT 0, `overload_end_date` INTEGER NOT NULL DEFAULT 0, `overload_text` TEXT NOT NULL DEFAULT '', `overload_text_call_g7` TEXT NOT NULL DEFAULT '', `terms_version` TEXT, `terms_content_hash` TEXT, `terms_content_ext` TEXT, `geolocation_confirmation_accuracy_in_meter` REAL NOT NULL)")
        // A standalone table keyed by referent_user_id; no other table references it, and apart
        // from the key every column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `referent` (`referent_user_id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `phone` TEXT, `fax` TEXT, PRIMARY KEY(`referent_user_id`))")
        // resources_id is a plain INTEGER primary key without AUTOINCREMENT. The five
        // cross-reference tables below all store a resources_id, but none declares a foreign key
        // to this table, so SQLite does not check that the value exists here and does not remove
        // the links when a resources row goes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`resources_id` INTEGER NOT NULL, `category_tag` TEXT NOT NULL DEFAULT '', `peak_hours_info` TEXT, `app_launch_error_g7_phone_number` TEXT, `espresso_title` TEXT, `espresso_hint` TEXT, `estimate_prices_immediate_approach_price_in_euro` REAL, `estimate_prices_advance_approach_price_in_euro` REAL, `estimate_prices_passenger_price_in_euro` REAL, `green_tree_name` TEXT NOT NULL, `green_tree_duration` INTEGER NOT NULL, `map_banner_imprecise_location_message` TEXT NOT NULL, `map_banner_one_pending_booking_message` TEXT NOT NULL, `map_banner_multiple_pending_bookings_message` TEXT NOT NULL, `booking_history_customer_service_lost_and_found_email` TEXT NOT NULL, `booking_history_customer_service_complaint_email` TEXT NOT NULL, `booking_history_email_form_lost_and_found` TEXT NOT NULL, `booking_history_email_form_complaint` TEXT NOT NULL, `subscription_promotion_le_club_link` TEXT, `subscription_promotion_business_pass_link` TEXT, `music_alert` TEXT, `music_playlist_spotify` TEXT, `music_playlist_deezer` TEXT, `music_playlist_youtube` TEXT, `music_playlist_qobuz` TEXT, `faq_web_link` TEXT, `loyalty_program_threshold_point_number` INTEGER, `loyalty_program_reward_amount` INTEGER, `loyalty_program_web_link` TEXT, `loyalty_program_lost_and_found_service_phone_number` TEXT, `loyalty_program_text` TEXT, `loyalty_program_app_link` TEXT, `museum_pass_mail_text` TEXT, `subscription_mail_text` TEXT, `loyalty_program_customer_service_phone_numbers_ivory` TEXT, `loyalty_program_customer_service_phone_numbers_silver` TEXT, `loyalty_program_customer_service_phone_numbers_gold` TEXT, `loyalty_program_customer_service_phone_numbers_platinium` TEXT, `kiosk_historic_number` INTEGER, `kiosk_historic_size` INTEGER, `kiosk_text` TEXT, `kiosk_no_access_title` TEXT, `kiosk_no_access_text` TEXT, `ride_follow_click_to_call_g7_phone_number` TEXT NOT NULL DEFAULT '', `ride_follow_click_to_call_driver_phone_number` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`resources_id`))")
        // The composite primary key allows each pair of resources_id and service_level_id to be
        // stored only once; inserting the same pair twice breaks the key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_service_level_cross_ref` (`resources_id` INTEGER NOT NULL, `service_level_id` INTEGER NOT NULL, PRIMARY KEY(`resources_id`, `service_level_id`))")
        // The composite key already orders rows by resources_id first. These two single-column
        // indexes are declared as well, and validation expects both by name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_cross_ref_resources_id` ON `resources_service_level_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_cross_ref_service_level_id` ON `resources_service_level_cross_ref` (`service_level_id`)")
        // Same composite-key shape as the service-level cross-reference: each pair of resources_id
        // and warning_popup_id appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_warning_popup_cross_ref` (`resources_id` INTEGER NOT NULL, `warning_popup_id` INTEGER NOT NULL, PRIMARY KEY(`resources_id`, `warning_popup_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_popup_cross_ref_resources_id` ON `resources_warning_popup_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_popup_cross_ref_warning_popup_id` ON `resources_warning_popup_cross_ref` (`warning_popup_id`)")
        // warning_follow_position is stored on the link rather than on warning_follow, so the same
        // warning_follow can sit at a different position under each resources row. Inserts that
        // omit it get 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_warning_follow_cross_ref` (`resources_id` INTEGER NOT NULL, `warning_follow_id` INTEGER NOT NULL, `warning_follow_position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`resources_id`, `warning_follow_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_follow_cross_ref_resources_id` ON `resources_warning_follow_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_follow_cross_ref_warning_follow_id` ON `resources_warning_follow_cross_ref` (`warning_follow_id`)")
        // Pairs each resources_id with a warning_message_id; same composite key and two
        // single-column indexes as the other cross-reference tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_warning_message_cross_ref` (`resources_id` INTEGER NOT NULL, `warning_message_id` INTEGER NOT NULL, PRIMARY KEY(`resources_id`, `warning_message_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_message_cross_ref_resources_id` ON `resources_warning_message_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_message_cross_ref_warning_message_id` ON `resources_warning_message_cross_ref` (`warning_message_id`)")
        // service_level_category_order_index is NOT NULL with no default, so every insert must
        // supply it. The extra index on it, created at the end of this group, lets queries sort or
        // filter by that order without a full scan.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_service_level_category_cross_ref` (`resources_id` INTEGER NOT NULL, `service_level_category_id` INTEGER NOT NULL, `service_level_category_order_index` INTEGER NOT NULL, PRIMARY KEY(`resources_id`, `service_level_category_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_resources_id` ON `resources_service_level_category_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_service_level_category_id` ON `resources_service_level_category_cross_ref` (`service_level_category_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_service_level_category_order_index` ON `resources_service_level_category_cross_ref` (`service_level_category_order_index`)")
        // service_level_id is both the primary key and DEFAULT 0, so an insert that omits it
        // stores 0, and a second such insert collides with the first. category_id also defaults to
        // 0. Both defaults appear as "0" in the validation below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_level` (`service_level_id` INTEGER NOT NULL DEFAULT 0, `tws_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL DEFAULT 0, `short_description` TEXT NOT NULL, `long_description` TEXT NOT NULL, `price_peak` INTEGER NOT NULL, `price_off_peak` INTEGER NOT NULL, `luggage_number` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`service_level_id`))")
        // id is a TEXT key, while id_section is a separate NOT NULL integer;
        // tutorial_section_picture references the TEXT id, not id_section.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial_section` (`id` TEXT NOT NULL, `id_section` INTEGER NOT NULL, `category_tag` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tutorial_section_picture` (`id` TEXT NOT NULL, `fk_tutorial_section_tutorial_section_picture` TEXT NOT NULL, `position` INTEGER NOT NULL, `alternative_text` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`fk_tutorial_section_tutorial_section_picture`) REFERENCES `tutorial_section`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Covers the cascade lookup, so SQLite can find the pictures of a deleted section through
        // this index instead of scanning every picture.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tutorial_section_picture_fk_tutorial_section_tutorial_section_picture` ON `tutorial_section_picture` (`fk_tutorial_section_tutorial_section_picture`)")
        // Keyed by the TEXT tws_option_id; label is the only other required column and price is a
        // nullable REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tws_option` (`tws_option_id` TEXT NOT NULL, `tag` TEXT, `label` TEXT NOT NULL, `info` TEXT, `price` REAL, PRIMARY KEY(`tws_option_id`))")
        // Child of address through address_id with NO ACTION, so an address still used by a
        // user_address cannot be deleted while foreign keys are on. `key` and `type` are quoted
        // like every other name, which keeps keyword-like names valid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`tws_user_address_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `address_id` TEXT NOT NULL, `type` TEXT NOT NULL, `key` TEXT NOT NULL, `label` TEXT, `comment` TEXT, `tag_key` TEXT, PRIMARY KEY(`tws_user_address_id`), FOREIGN KEY(`address_id`) REFERENCES `address`(`address_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_address_address_id` ON `user_address` (`address_id`)")
        // id is a plain INTEGER key supplied by the caller; walking_guide_step refers to it
        // through fk_walking_guide_walking_guide_step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `walking_guide` (`id` INTEGER NOT NULL, `id_meeting_point_tws` TEXT NOT NULL, `title` TEXT NOT NULL, `category_tag` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
        // `index` has to stay backquoted, since INDEX is an SQL keyword. Steps are removed with
        // their walking_guide through ON DELETE CASCADE once foreign keys are on, and the
        // foreign-key column is INTEGER to match walking_guide.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `walking_guide_step` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `fk_walking_guide_walking_guide_step` INTEGER NOT NULL, `description` TEXT NOT NULL, `title` TEXT NOT NULL, `picture_alternative_text` TEXT, `picture_url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`fk_walking_guide_walking_guide_step`) REFERENCES `walking_guide`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_walking_guide_step_fk_walking_guide_walking_guide_step` ON `walking_guide_step` (`fk_walking_guide_walking_guide_step`)")
        // service_level_id is a nullable TEXT column with no foreign key, so SQLite neither checks
        // it against service_level nor updates it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `warning_popup` (`warning_popup_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `starting_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `is_dismissable` INTEGER NOT NULL, `service_level_id` TEXT, PRIMARY KEY(`warning_popup_id`))")
        // Every column after end_date is nullable. tutorial_section_id is an INTEGER with no
        // foreign key, so nothing in the schema ties it to a tutorial_section row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `warning_follow` (`warning_follow_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `starting_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `warning_message_image_url` TEXT, `warning_message_image_alternative_text` TEXT, `button_type` INTEGER, `button_text` TEXT, `button_deeplink` INTEGER, `button_url` TEXT, `tutorial_section_id` INTEGER, PRIMARY KEY(`warning_follow_id`))")
        // title and text may be null here, unlike in warning_popup and warning_follow. The numeric
        // display settings (duration, max_display_time, display_period, position) are all NOT NULL
        // with no default, so inserts must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `warning_message` (`warning_message_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT, `text` TEXT, `starting_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `is_dismissable` INTEGER NOT NULL, `is_auto_dismissable` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `link_text` TEXT, `link` TEXT, `max_display_time` INTEGER NOT NULL, `display_period` INTEGER NOT NULL, `position` INTEGER NOT NULL, `image_alternative_text` TEXT, `image_url` TEXT, PRIMARY KEY(`warning_message_id`))")
        // A two-column table keyed by service_level_category_id;
        // resources_service_level_category_cross_ref stores the same ids but declares no foreign
        // key to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_level_category` (`service_level_category_id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`service_level_category_id`))")
        // Room's own bookkeeping table, created after the app tables so a new file holds the
        // complete schema before the hash is written.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash instead of adding a second row. The value must equal the identity hash
        // passed to RoomOpenHelper below; on each later open Room reads it back and refuses to
        // open a file whose stored hash matches neither string passed there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68774a8070489668e25026b1c13fffb9')")
      }

      // Used when Room falls back to a destructive migration: it drops all 24 app tables, and
      // RoomOpenHelper then runs createAllTables to rebuild them empty. Their indexes go with
      // them, since SQLite drops a table's indexes when it drops the table. room_master_table is
      // left in place, and createAllTables overwrites its single row.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `address`")
        db.execSQL("DROP TABLE IF EXISTS `login_configuration`")
        db.execSQL("DROP TABLE IF EXISTS `peak`")
        db.execSQL("DROP TABLE IF EXISTS `peak_hour`")
        db.execSQL("DROP TABLE IF EXISTS `schedule`")
        db.execSQL("DROP TABLE IF EXISTS `configuration`")
        db.execSQL("DROP TABLE IF EXISTS `referent`")
        db.execSQL("DROP TABLE IF EXISTS `resources`")
        db.execSQL("DROP TABLE IF EXISTS `resources_service_level_cross_ref`")
        db.execSQL("DROP TABLE IF EXISTS `resources_warning_popup_cross_ref`")
        db.execSQL("DROP TABLE IF EXISTS `resources_warning_follow_cross_ref`")
        db.execSQL("DROP TABLE IF EXISTS `resources_warning_message_cross_ref`")
        db.execSQL("DROP TABLE IF EXISTS `resources_service_level_category_cross_ref`")
        db.execSQL("DROP TABLE IF EXISTS `service_level`")
        db.execSQL("DROP TABLE IF EXISTS `tutorial_section`")
        db.execSQL("DROP TABLE IF EXISTS `tutorial_section_picture`")
        db.execSQL("DROP TABLE IF EXISTS `tws_option`")
        db.execSQL("DROP TABLE IF EXISTS `user_address`")
        db.execSQL("DROP TABLE IF EXISTS `walking_guide`")
        db.execSQL("DROP TABLE IF EXISTS `walking_guide_step`")
        db.execSQL("DROP TABLE IF EXISTS `warning_popup`")
        db.execSQL("DROP TABLE IF EXISTS `warning_follow`")
        db.execSQL("DROP TABLE IF EXISTS `warning_message`")
        db.execSQL("DROP TABLE IF EXISTS `service_level_category`")
        // The callback list is nullable, so it is checked before use. When it is null, the tables
        // are still dropped and nobody is told.
        val callbacks: List<RoomDatabase.Callback>? = this@G7RoomDatabase_Impl.mCallbacks
        if (callbacks != null) {
          for (_callback: RoomDatabase.Callback in callbacks) {
            // Each registered callback is told that the tables were dropped.
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs right after createAllTables on a new file, so registered callbacks can seed data into
      // tables that already exist. Nothing here touches the schema.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks: List<RoomDatabase.Callback>? = this@G7RoomDatabase_Impl.mCallbacks
        if (callbacks != null) {
          for (_callback: RoomDatabase.Callback in callbacks) {
            // Each registered callback is told that the tables were created.
            _callback.onCreate(db)
          }
        }
      }

      // Runs each time a connection is opened, after creation or migration has finished. The order
      // of its steps matters: the connection is stored first, then foreign keys are switched on,
      // then change tracking starts, and only then do app callbacks run, so any write made by a
      // callback is checked and tracked.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the connection in the base class, which uses it for later database work through
        // this object.
        this@G7RoomDatabase_Impl.mDatabase = db
        // SQLite leaves foreign-key enforcement off on each new connection, so it must be turned
        // on every time. Without this, the FOREIGN KEY clauses are ignored, and the ON DELETE
        // CASCADE on tutorial_section_picture and walking_guide_step never fires.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker, so writes made through the DAOs reach observers.
        this@G7RoomDatabase_Impl.internalInitInvalidationTracker(db)
        val callbacks: List<RoomDatabase.Callback>? = this@G7RoomDatabase_Impl.mCallbacks
        if (callbacks != null) {
          for (_callback: RoomDatabase.Callback in callbacks) {
            // Callbacks run last, on a connection that already has foreign keys enforced and
            // tracking active.
            _callback.onOpen(db)
          }
        }
      }

      // Nothing is needed after migrations; the check that matters is onValidateSchema, which Room
      // runs before this hook.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs before any migration step.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops any full-text-search content-sync triggers left by Room so that migrations can
        // change tables freely. None of the tables in this schema is declared as a full-text
        // table.
        dropFtsSyncTriggers(db)
      }

      // Checks that the file on disk has the schema this code expects. For each of the 24 tables
      // it builds the expected TableInfo of columns, foreign keys and indices, reads the real one
      // with TableInfo.read and compares the two. The first mismatch returns a failure naming the
      // table and its entity class, with both descriptions, and no later table is checked. Room
      // does not open a database that fails here. Adding or changing a column means updating
      // createAllTables, this method and a migration together.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map is sized for the 13 address columns. Each Column takes the name, the type
        // affinity, whether the column is NOT NULL, its position in the primary key (0 when it is
        // not part of the key), its SQL default text or null, and a final flag marking that it
        // comes from an entity definition. For example, address_id is TEXT, not null, and the
        // first and only key column.
        val _columnsAddress: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsAddress.put("address_id", TableInfo.Column("address_id", "TEXT", true, 1, null, 1))
        _columnsAddress.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
        _columnsAddress.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
        _columnsAddress.put("street_number", TableInfo.Column("street_number", "TEXT", false, 0, null, 1))
        _columnsAddress.put("street_number_suffix", TableInfo.Column("street_number_suffix", "TEXT", false, 0,
            null, 1))
        _columnsAddress.put("street", TableInfo.Column("street", "TEXT", false, 0, null, 1))
        _columnsAddress.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsAddress.put("postal_code", TableInfo.Column("postal_code", "TEXT", false, 0, null, 1))
        _columnsAddress.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, 1))
        _columnsAddress.put("country_name", TableInfo.Column("country_name", "TEXT", false, 0, null, 1))
        _columnsAddress.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsAddress.put("canonical_name", TableInfo.Column("canonical_name", "TEXT", false, 0, null, 1))
        _columnsAddress.put("is_in_ile_de_france", TableInfo.Column("is_in_ile_de_france", "INTEGER", false, 0,
            null, 1))
        // Empty sets mean the address table on disk must have no foreign keys and none of the
        // declared indexes; an extra one is a mismatch just as a missing one is.
        val _foreignKeysAddress: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAddress: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAddress: TableInfo = TableInfo("address", _columnsAddress, _foreignKeysAddress,
            _indicesAddress)
        val _existingAddress: TableInfo = TableInfo.read(db, "address")
        // Any difference in a column's type, nullability, key position or default, or in the
        // foreign keys or indices, fails validation with the expected and found descriptions for
        // this table.
        if (!_infoAddress.equals(_existingAddress)) {
          return RoomOpenHelper.ValidationResult(false, "address(fr.quarevan.app.data.db.room.entity.AddressRoomEntity).\n Expected:\n" +
              _infoAddress + "\n Found:\n" + _existingAddress)
        }
        val _columnsLoginConfiguration: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // The default is the SQL text including its quotes, matching DEFAULT '' in the CREATE
        // statement.
        _columnsLoginConfiguration.put("account_id", TableInfo.Column("account_id", "TEXT", true, 1, "''", 1))
        _columnsLoginConfiguration.put("hub_partner_date_tz", TableInfo.Column("hub_partner_date_tz", "INTEGER",
            false, 0, null, 1))
        _columnsLoginConfiguration.put("hub_poi_date_tz", TableInfo.Column("hub_poi_date_tz", "INTEGER", false,
            0, null, 1))
        _columnsLoginConfiguration.put("service_levels_date_tz", TableInfo.Column("service_levels_date_tz",
            "INTEGER", false, 0, null, 1))
        _columnsLoginConfiguration.put("poi_date_tz", TableInfo.Column("poi_date_tz", "INTEGER", false, 0, null,
            1))
        val _foreignKeysLoginConfiguration: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLoginConfiguration: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLoginConfiguration: TableInfo = TableInfo("login_configuration", _columnsLoginConfiguration,
            _foreignKeysLoginConfiguration, _indicesLoginConfiguration)
        val _existingLoginConfiguration: TableInfo = TableInfo.read(db, "login_configuration")
        if (!_infoLoginConfiguration.equals(_existingLoginConfiguration)) {
          return RoomOpenHelper.ValidationResult(false, "login_configuration(fr.quarevan.app.data.db.room.entity.LoginConfigurationRoomEntity).\n Expected:\n" +
              _infoLoginConfiguration + "\n Found:\n" + _existingLoginConfiguration)
        }
        val _columnsPeak: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsPeak.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPeak.put("peak_hour_id", TableInfo.Column("peak_hour_id", "TEXT", true, 0, null, 1))
        _columnsPeak.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, 1))
        _columnsPeak.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, 1))
        // One foreign key is expected. The ForeignKey arguments are the referenced table, the ON
        // DELETE action, the ON UPDATE action, the local columns and the referenced columns, in
        // that order.
        val _foreignKeysPeak: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPeak.add(TableInfo.ForeignKey("peak_hour", "NO ACTION", "NO ACTION", listOf("peak_hour_id"),
            listOf("id")))
        val _indicesPeak: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Index arguments are the name, whether it is unique, its columns and the sort order of
        // each column.
        _indicesPeak.add(TableInfo.Index("index_peak_peak_hour_id", false, listOf("peak_hour_id"),
            listOf("ASC")))
        val _infoPeak: TableInfo = TableInfo("peak", _columnsPeak, _foreignKeysPeak, _indicesPeak)
        val _existingPeak: TableInfo = TableInfo.read(db, "peak")
        if (!_infoPeak.equals(_existingPeak)) {
          return RoomOpenHelper.ValidationResult(false, "peak(fr.quarevan.app.data.db.room.entity.PeakRoomEntity).\n Expected:\n" +
              _infoPeak + "\n Found:\n" + _existingPeak)
        }
        val _columnsPeakHour: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPeakHour.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPeakHour.put("login_configuration_account_id", TableInfo.Column("login_configuration_account_id",
            "TEXT", true, 0, "''", 1))
        val _foreignKeysPeakHour: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Both peak_hour and schedule expect the same foreign key, from
        // login_configuration_account_id to login_configuration.account_id, with NO ACTION on
        // delete and update.
        _foreignKeysPeakHour.add(TableInfo.ForeignKey("login_configuration", "NO ACTION", "NO ACTION",
            listOf("login_configuration_account_id"), listOf("account_id")))
        val _indicesPeakHour: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPeakHour.add(TableInfo.Index("index_peak_hour_login_configuration_account_id", false,
            listOf("login_configuration_account_id"), listOf("ASC")))
        val _infoPeakHour: TableInfo = TableInfo("peak_hour", _columnsPeakHour, _foreignKeysPeakHour,
            _indicesPeakHour)
        val _existingPeakHour: TableInfo = TableInfo.read(db, "peak_hour")
        if (!_infoPeakHour.equals(_existingPeakHour)) {
          return RoomOpenHelper.ValidationResult(false, "peak_hour(fr.quarevan.app.data.db.room.entity.PeakHourRoomEntity).\n Expected:\n" +
              _infoPeakHour + "\n Found:\n" + _existingPeakHour)
        }
        val _columnsSchedule: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSchedule.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSchedule.put("login_configuration_account_id", TableInfo.Column("login_configuration_account_id",
            "TEXT", true, 0, "''", 1))
        _columnsSchedule.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, 1))
        _columnsSchedule.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, 1))
        val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSchedule.add(TableInfo.ForeignKey("login_configuration", "NO ACTION", "NO ACTION",
            listOf("login_configuration_account_id"), listOf("account_id")))
        val _indicesSchedule: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSchedule.add(TableInfo.Index("index_schedule_login_configuration_account_id", false,
            listOf("login_configuration_account_id"), listOf("ASC")))
        val _infoSchedule: TableInfo = TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule,
            _indicesSchedule)
        val _existingSchedule: TableInfo = TableInfo.read(db, "schedule")
        if (!_infoSchedule.equals(_existingSchedule)) {
          return RoomOpenHelper.ValidationResult(false, "schedule(fr.quarevan.app.data.db.room.entity.ScheduleRoomEntity).\n Expected:\n" +
              _infoSchedule + "\n Found:\n" + _existingSchedule)
        }
        // Sized for the 39 configuration columns. Columns given as "0" or "''" must carry exactly
        // that DEFAULT in the table, while the others must have none.
        val _columnsConfiguration: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(39)
        // id is the single primary-key column, at position 1.
        _columnsConfiguration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsConfiguration.put("g7_connect_blacklisted_cod_abonnes", TableInfo.Column(
            "g7_connect_blacklisted_cod_abonnes", "TEXT", false, 0, null, 1))
        _columnsConfiguration.put("ride_follow_pos_refresh", TableInfo.Column("ride_follow_pos_refresh",
            "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("ride_follow_first_stage_unassigned", TableInfo.Column(
            "ride_follow_first_stage_unassigned", "INTEGER", true, 0, "0", 1))
        _columnsConfiguration.put("ride_follow_second_stage_unassigned", TableInfo.Column(
            "ride_follow_second_stage_unassigned", "INTEGER", true, 0, "0", 1))
        _columnsConfiguration.put("radar_refresh_period", TableInfo.Column("radar_refresh_period", "INTEGER",
            true, 0, null, 1))
        _columnsConfiguration.put("radar_refresh_distance", TableInfo.Column("radar_refresh_distance", "REAL",
            true, 0, null, 1))
        _columnsConfiguration.put("radar_nb_max", TableInfo.Column("radar_nb_max", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("radar_drv_state", TableInfo.Column("radar_drv_state", "TEXT", true, 0, null,
            1))
        _columnsConfiguration.put("radar_gps_max", TableInfo.Column("radar_gps_max", "INTEGER", true, 0, null,
            1))
        _columnsConfiguration.put("address_proximity_radius", TableInfo.Column("address_proximity_radius", "REAL",
            true, 0, null, 1))
        _columnsConfiguration.put("poi_event_display_radius", TableInfo.Column("poi_event_display_radius", "REAL",
            true, 0, "0", 1))
        _columnsConfiguration.put("address_label_home", TableInfo.Column("address_label_home", "TEXT", true, 0,
            null, 1))
        _columnsConfiguration.put("address_label_work", TableInfo.Column("address_label_work", "TEXT", true, 0,
            null, 1))
        _columnsConfiguration.put("feature_passenger_nb_filter_is_enabled",
            TableInfo.Column("feature_passenger_nb_filter_is_enabled", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("feature_music_configuration_is_enabled",
            TableInfo.Column("feature_music_configuration_is_enabled", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("feature_music_configuration_is_new", TableInfo.Column(
            "feature_music_configuration_is_new", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("feature_kiosk_configuration_is_enabled",
            TableInfo.Column("feature_kiosk_configuration_is_enabled", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("feature_kiosk_configuration_is_new", TableInfo.Column(
            "feature_kiosk_configuration_is_new", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("feature_waiting_option_is_enabled", TableInfo.Column(
            "feature_waiting_option_is_enabled", "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("booking_advance_max_window", TableInfo.Column("booking_advance_max_window",
            "INTEGER", true, 0, null, 1))
        _columnsConfiguration.put("card_validity_margin", TableInfo.Column("card_validity_margin", "INTEGER",
            false, 0, null, 1))
        _columnsConfiguration.put("tip_max_tip_amount", TableInfo.Column("tip_max_tip_amount", "INTEGER", false,
            0, null, 1))
        _columnsConfiguration.put("tip_default_tip_amount", TableInfo.Column("tip_default_tip_amount", "INTEGER",
            false, 0, null, 1))
        // The three *_tz columns starting here are NOT NULL with default "0", just like the
        // maintenance and overload dates that follow.
        _columnsConfiguration.put("last_update_resources_tz", TableInfo.Column("last_update_resources_tz",
            "INTEGER", true, 0, "0", 1))
        _columnsConfiguration.put("last_update_tutorials_tz", TableInfo.Column("last_update_tutorials_tz",
            "INTEGER", true, 0, "0", 1))
        _columnsConfiguration.put("walking_guides_tz", TableInfo.Column("walking_guides_tz", "INTEGER", true, 0,
            "0", 1))
        _columnsConfiguration.put("maintenance_starting_date", TableInfo.Column("maintenance_starting_date",
            "INTEGER", true, 0, "0", 1))
        _columnsConfiguration.put("maintenance_end_date", TableInfo.Column("maintenance_end_date", "INTEGER", true,
            0, "0", 1))
        _columnsConfiguration.put("maintenance_text", TableInfo.Column("maintenance_text", "TEXT", true, 0, "''",
            1))
        _columnsConfiguration.put("maintenance_text_call_g7", TableInfo.Column("maintenance_text_call_g7",
            "TEXT", true, 0, "''", 1))
        _columnsConfiguration.put("overload_starting_date", TableInfo.Column("overload_starting_date", "INTEGER",
            true, 0, "0", 1))
        _columnsConfiguration.put("overload_end_date", TableInfo.Column("overload_end_date", "INTEGER", true, 0,
            "0", 1))
        _columnsConfiguration.put("overload_text", TableInfo.Column("overload_text", "TEXT", true, 0, "''", 1))
        _columnsConfiguration.put("overload_text_call_g7", TableInfo.Column("overload_text_call_g7", "TEXT", true,
            0, "''", 1))
        _columnsConfiguration.put("terms_version", TableInfo.Column("terms_version", "TEXT", false, 0, null, 1))
        _columnsConfiguration.put("terms_content_hash", TableInfo.Column("terms_content_hash", "TEXT", false, 0,
            null, 1))
        _columnsConfiguration.put("terms_content_ext", TableInfo.Column("terms_content_ext", "TEXT", false, 0,
            null, 1))
        // The last configuration column is NOT NULL with no default, so it must be present in
        // every row.
        _columnsConfiguration.put("geolocation_confirmation_accuracy_in_meter",
            TableInfo.Column("geolocation_confirmation_accuracy_in_meter", "REAL", true, 0, null, 1))
        val _foreignKeysConfiguration: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConfiguration: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConfiguration: TableInfo = TableInfo("configuration", _columnsConfiguration,
            _foreignKeysConfiguration, _indicesConfiguration)
        val _existingConfiguration: TableInfo = TableInfo.read(db, "configuration")
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return RoomOpenHelper.ValidationResult(false, "configuration(fr.quarevan.app.data.db.room.entity.ConfigurationRoomEntity).\n Expected:\n" +
              _infoConfiguration + "\n Found:\n" + _existingConfiguration)
        }
        val _columnsReferent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsReferent.put("referent_user_id", TableInfo.Column("referent_user_id", "TEXT", true, 1, null, 1))
        _columnsReferent.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsReferent.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsReferent.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsReferent.put("fax", TableInfo.Column("fax", "TEXT", false, 0, null, 1))
        val _foreignKeysReferent: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferent: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferent: TableInfo = TableInfo("referent", _columnsReferent, _foreignKeysReferent,
            _indicesReferent)
        val _existingReferent: TableInfo = TableInfo.read(db, "referent")
        if (!_infoReferent.equals(_existingReferent)) {
          return RoomOpenHelper.ValidationResult(false, "referent(fr.quarevan.app.data.db.room.entity.ReferentRoomEntity).\n Expected:\n" +
              _infoReferent + "\n Found:\n" + _existingReferent)
        }
        // The resources map follows the same pattern; apart from the key, only category_tag, the
        // green_tree fields, the map_banner and booking_history texts and the two ride_follow
        // phone numbers are required, and three of those carry a "''" default.
        val _columnsResources: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(45)
        _columnsResources.put("resources_id", TableInfo.Column("resources_id", "INTEGER", true, 1, null, 1))
        _columnsResources.put("category_tag", TableInfo.Column("category_tag", "TEXT", true, 0, "''", 1))
        _columnsResources.put("peak_hours_info", TableInfo.Column("peak_hours_info", "TEXT", false, 0, null, 1))
        _columnsResources.put("app_launch_error_g7_phone_number", TableInfo.Column(
            "app_launch_error_g7_phone_number", "TEXT", false, 0, null, 1))
        _columnsResources.put("espresso_title", TableInfo.Column("espresso_title", "TEXT", false, 0, null, 1))
        _columnsResources.put("espresso_hint", TableInfo.Column("espresso_hint", "TEXT", false, 0, null, 1))
        _columnsResources.put("estimate_prices_immediate_approach_price_in_euro",
            TableInfo.Column("estimate_prices_immediate_approach_price_in_euro", "REAL", false, 0, null, 1))
        _columnsResources.put("estimate_prices_advance_approach_price_in_euro",
            TableInfo.Column("estimate_prices_advance_approach_price_in_euro", "REAL", false, 0, null, 1))
        _columnsResources.put("estimate_prices_passenger_price_in_euro",
            TableInfo.Column("estimate_prices_passenger_price_in_euro", "REAL", false, 0, null, 1))
        _columnsResources.put("green_tree_name", TableInfo.Column("green_tree_name", "TEXT", true, 0, null, 1))
        _columnsResources.put("green_tree_duration", TableInfo.Column("green_tree_duration", "INTEGER", true, 0,
            null, 1))
        _columnsResources.put("map_banner_imprecise_location_message",
            TableInfo.Column("map_banner_imprecise_location_message", "TEXT", true, 0, null, 1))
        _columnsResources.put("map_banner_one_pending_booking_message",
            TableInfo.Column("map_banner_one_pending_booking_message", "TEXT", true, 0, null, 1))
        _columnsResources.put("map_banner_multiple_pending_bookings_message",
            TableInfo.Column("map_banner_multiple_pending_bookings_message", "TEXT", true, 0, null, 1))
        _columnsResources.put("booking_history_customer_service_lost_and_found_email",
            TableInfo.Column("booking_history_customer_service_lost_and_found_email", "TEXT", true, 0,
            null, 1))
        _columnsResources.put("booking_history_customer_service_complaint_email",
            TableInfo.Column("booking_history_customer_service_complaint_email", "TEXT", true, 0, null, 1))
        _columnsResources.put("booking_history_email_form_lost_and_found",
            TableInfo.Column("booking_history_email_form_lost_and_found", "TEXT", true, 0, null, 1))
        _columnsResources.put("booking_history_email_form_complaint",
            TableInfo.Column("booking_history_email_form_complaint", "TEXT", true, 0, null, 1))
        _columnsResources.put("subscription_promotion_le_club_link",
            TableInfo.Column("subscription_promotion_le_club_link", "TEXT", false, 0, null, 1))
        _columnsResources.put("subscription_promotion_business_pass_link",
            TableInfo.Column("subscription_promotion_business_pass_link", "TEXT", false, 0, null, 1))
        _columnsResources.put("music_alert", TableInfo.Column("music_alert", "TEXT", false, 0, null, 1))
        _columnsResources.put("music_playlist_spotify", TableInfo.Column("music_playlist_spotify", "TEXT", false,
            0, null, 1))
        _columnsResources.put("music_playlist_deezer", TableInfo.Column("music_playlist_deezer", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("music_playlist_youtube", TableInfo.Column("music_playlist_youtube", "TEXT", false,
            0, null, 1))
        _columnsResources.put("music_playlist_qobuz", TableInfo.Column("music_playlist_qobuz", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("faq_web_link", TableInfo.Column("faq_web_link", "TEXT", false, 0, null, 1))
        _columnsResources.put("loyalty_program_threshold_point_number",
            TableInfo.Column("loyalty_program_threshold_point_number", "INTEGER", false, 0, null, 1))
        _columnsResources.put("loyalty_program_reward_amount", TableInfo.Column("loyalty_program_reward_amount",
            "INTEGER", false, 0, null, 1))
        _columnsResources.put("loyalty_program_web_link", TableInfo.Column("loyalty_program_web_link", "TEXT",
            false, 0, null, 1))
        _columnsResources.put("loyalty_program_lost_and_found_service_phone_number",
            TableInfo.Column("loyalty_program_lost_and_found_service_phone_number", "TEXT", false, 0, null,
            1))
        _columnsResources.put("loyalty_program_text", TableInfo.Column("loyalty_program_text", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("loyalty_program_app_link", TableInfo.Column("loyalty_program_app_link", "TEXT",
            false, 0, null, 1))
        _columnsResources.put("museum_pass_mail_text", TableInfo.Column("museum_pass_mail_text", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("subscription_mail_text", TableInfo.Column("subscription_mail_text", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("loyalty_program_customer_service_phone_numbers_ivory",
            TableInfo.Column("loyalty_program_customer_service_phone_numbers_ivory", "TEXT", false, 0, null,
            1))
        _columnsResources.put("loyalty_program_customer_service_phone_numbers_silver",
            TableInfo.Column("loyalty_program_customer_service_phone_numbers_silver", "TEXT", false, 0, null,
            1))
        _columnsResources.put("loyalty_program_customer_service_phone_numbers_gold",
            TableInfo.Column("loyalty_program_customer_service_phone_numbers_gold", "TEXT", false, 0, null,
            1))
        _columnsResources.put("loyalty_program_customer_service_phone_numbers_platinium",
            TableInfo.Column("loyalty_program_customer_service_phone_numbers_platinium", "TEXT", false, 0, null,
            1))
        _columnsResources.put("kiosk_historic_number", TableInfo.Column("kiosk_historic_number", "INTEGER", false,
            0, null, 1))
        _columnsResources.put("kiosk_historic_size", TableInfo.Column("kiosk_historic_size", "INTEGER", false, 0,
            null, 1))
        _columnsResources.put("kiosk_text", TableInfo.Column("kiosk_text", "TEXT", false, 0, null, 1))
        _columnsResources.put("kiosk_no_access_title", TableInfo.Column("kiosk_no_access_title", "TEXT", false, 0,
            null, 1))
        _columnsResources.put("kiosk_no_access_text", TableInfo.Column("kiosk_no_access_text", "TEXT", false, 0,
            null, 1))
        // Together with ride_follow_click_to_call_driver_phone_number, the only resources columns
        // that are both NOT NULL and given a default.
        _columnsResources.put("ride_follow_click_to_call_g7_phone_number",
            TableInfo.Column("ride_follow_click_to_call_g7_phone_number", "TEXT", true, 0, "''", 1))
        _columnsResources.put("ride_follow_click_to_call_driver_phone_number",
            TableInfo.Column("ride_follow_click_to_call_driver_phone_number", "TEXT", true, 0, "''", 1))
        val _foreignKeysResources: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResources: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoResources: TableInfo = TableInfo("resources", _columnsResources, _foreignKeysResources,
            _indicesResources)
        val _existingResources: TableInfo = TableInfo.read(db, "resources")
        if (!_infoResources.equals(_existingResources)) {
          return RoomOpenHelper.ValidationResult(false, "resources(fr.quarevan.app.data.db.room.entity.ResourcesRoomEntity).\n Expected:\n" +
              _infoResources + "\n Found:\n" + _existingResources)
        }
        val _columnsResourcesServiceLevelCrossRef: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // In each cross-reference table the key is composite: resources_id is at position 1 and
        // the other id at position 2, matching the column order in the PRIMARY KEY clause.
        // Swapping the two positions would fail validation.
        _columnsResourcesServiceLevelCrossRef.put("resources_id", TableInfo.Column("resources_id", "INTEGER",
            true, 1, null, 1))
        _columnsResourcesServiceLevelCrossRef.put("service_level_id", TableInfo.Column("service_level_id",
            "INTEGER", true, 2, null, 1))
        // No foreign keys are expected on any cross-reference table, matching the CREATE
        // statements, which declare none.
        val _foreignKeysResourcesServiceLevelCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Two indices are expected, one per id column, each matched by name.
        val _indicesResourcesServiceLevelCrossRef: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesResourcesServiceLevelCrossRef.add(TableInfo.Index(
            "index_resources_service_level_cross_ref_resources_id", false,
            listOf("resources_id"), listOf("ASC")))
        _indicesResourcesServiceLevelCrossRef.add(TableInfo.Index(
            "index_resources_service_level_cross_ref_service_level_id", false,
            listOf("service_level_id"), listOf("ASC")))
        val _infoResourcesServiceLevelCrossRef: TableInfo = TableInfo("resources_service_level_cross_ref",
            _columnsResourcesServiceLevelCrossRef, _foreignKeysResourcesServiceLevelCrossRef,
            _indicesResourcesServiceLevelCrossRef)
        val _existingResourcesServiceLevelCrossRef: TableInfo = TableInfo.read(db, "resources_service_level_cross_ref")
        if (!_infoResourcesServiceLevelCrossRef.equals(_existingResourcesServiceLevelCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "resources_service_level_cross_ref(fr.quarevan.app.data.db.room.entity.ResourcesServiceLevelCrossRefRoomEntity).\n Expected:\n" +
              _infoResourcesServiceLevelCrossRef + "\n Found:\n" + _existingResourcesServiceLevelCrossRef)
        }
        val _columnsResourcesWarningPopupCrossRef: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsResourcesWarningPopupCrossRef.put("resources_id", TableInfo.Column("resources_id", "INTEGER",
            true, 1, null, 1))
        _columnsResourcesWarningPopupCrossRef.put("warning_popup_id", TableInfo.Column("warning_popup_id",
            "INTEGER", true, 2, null, 1))
        val _foreignKeysResourcesWarningPopupCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResourcesWarningPopupCrossRef: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesResourcesWarningPopupCrossRef.add(TableInfo.Index(
            "index_resources_warning_popup_cross_ref_resources_id", false,
            listOf("resources_id"), listOf("ASC")))
        _indicesResourcesWarningPopupCrossRef.add(TableInfo.Index(
            "index_resources_warning_popup_cross_ref_warning_popup_id", false,
            listOf("warning_popup_id"), listOf("ASC")))
        val _infoResourcesWarningPopupCrossRef: TableInfo = TableInfo("resources_warning_popup_cross_ref",
            _columnsResourcesWarningPopupCrossRef, _foreignKeysResourcesWarningPopupCrossRef,
            _indicesResourcesWarningPopupCrossRef)
        val _existingResourcesWarningPopupCrossRef: TableInfo = TableInfo.read(db, "resources_warning_popup_cross_ref")
        if (!_infoResourcesWarningPopupCrossRef.equals(_existingResourcesWarningPopupCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "resources_warning_popup_cross_ref(fr.quarevan.app.data.db.room.entity.ResourcesWarningPopupCrossRefRoomEntity).\n Expected:\n" +
              _infoResourcesWarningPopupCrossRef + "\n Found:\n" + _existingResourcesWarningPopupCrossRef)
        }
        val _columnsResourcesWarningFollowCrossRef: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsResourcesWarningFollowCrossRef.put("resources_id", TableInfo.Column("resources_id", "INTEGER",
            true, 1, null, 1))
        _columnsResourcesWarningFollowCrossRef.put("warning_follow_id", TableInfo.Column("warning_follow_id",
            "INTEGER", true, 2, null, 1))
        // The only cross-reference column outside the key; it is expected to be NOT NULL with
        // default "0".
        _columnsResourcesWarningFollowCrossRef.put("warning_follow_position",
            TableInfo.Column("warning_follow_position", "INTEGER", true, 0, "0", 1))
        val _foreignKeysResourcesWarningFollowCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResourcesWarningFollowCrossRef: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesResourcesWarningFollowCrossRef.add(TableInfo.Index(
            "index_resources_warning_follow_cross_ref_resources_id", false,
            listOf("resources_id"), listOf("ASC")))
        _indicesResourcesWarningFollowCrossRef.add(TableInfo.Index(
            "index_resources_warning_follow_cross_ref_warning_follow_id", false,
            listOf("warning_follow_id"), listOf("ASC")))
        val _infoResourcesWarningFollowCrossRef: TableInfo = TableInfo("resources_warning_follow_cross_ref",
            _columnsResourcesWarningFollowCrossRef, _foreignKeysResourcesWarningFollowCrossRef,
            _indicesResourcesWarningFollowCrossRef)
        val _existingResourcesWarningFollowCrossRef: TableInfo = TableInfo.read(db, "resources_warning_follow_cross_ref")
        if (!_infoResourcesWarningFollowCrossRef.equals(_existingResourcesWarningFollowCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "resources_warning_follow_cross_ref(fr.quarevan.app.data.db.room.entity.ResourcesWarningFollowCrossRefRoomEntity).\n Expected:\n" +
              _infoResourcesWarningFollowCrossRef + "\n Found:\n" + _existingResourcesWarningFollowCrossRef)
        }
        val _columnsResourcesWarningMessageCrossRef: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsResourcesWarningMessageCrossRef.put("resources_id", TableInfo.Column("resources_id", "INTEGER",
            true, 1, null, 1))
        _columnsResourcesWarningMessageCrossRef.put("warning_message_id", TableInfo.Column("warning_message_id",
            "INTEGER", true, 2, null, 1))
        val _foreignKeysResourcesWarningMessageCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResourcesWarningMessageCrossRef: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesResourcesWarningMessageCrossRef.add(TableInfo.Index(
            "index_resources_warning_message_cross_ref_resources_id", false,
            listOf("resources_id"), listOf("ASC")))
        _indicesResourcesWarningMessageCrossRef.add(TableInfo.Index(
            "index_resources_warning_message_cross_ref_warning_message_id", false,
            listOf("warning_message_id"), listOf("ASC")))
        val _infoResourcesWarningMessageCrossRef: TableInfo = TableInfo("resources_warning_message_cross_ref",
            _columnsResourcesWarningMessageCrossRef, _foreignKeysResourcesWarningMessageCrossRef,
            _indicesResourcesWarningMessageCrossRef)
        val _existingResourcesWarningMessageCrossRef: TableInfo = TableInfo.read(db, "resources_warning_message_cross_ref")
        if (!_infoResourcesWarningMessageCrossRef.equals(_existingResourcesWarningMessageCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "resources_warning_message_cross_ref(fr.quarevan.app.data.db.room.entity.ResourcesWarningMessageCrossRefRoomEntity).\n Expected:\n" +
              _infoResourcesWarningMessageCrossRef + "\n Found:\n" + _existingResourcesWarningMessageCrossRef)
        }
        val _columnsResourcesServiceLevelCategoryCrossRef: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsResourcesServiceLevelCategoryCrossRef.put("resources_id", TableInfo.Column("resources_id",
            "INTEGER", true, 1, null, 1))
        _columnsResourcesServiceLevelCategoryCrossRef.put("service_level_category_id",
            TableInfo.Column("service_level_category_id", "INTEGER", true, 2, null, 1))
        // NOT NULL with a null default, so the table must declare no DEFAULT for it; it is also
        // the third indexed column of this table.
        _columnsResourcesServiceLevelCategoryCrossRef.put("service_level_category_order_index",
            TableInfo.Column("service_level_category_order_index", "INTEGER", true, 0, null, 1))
        val _foreignKeysResourcesServiceLevelCategoryCrossRef: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Three indices are expected here, against two on the other cross-reference tables,
        // because the order index is indexed too.
        val _indicesResourcesServiceLevelCategoryCrossRef: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(3)
        _indicesResourcesServiceLevelCategoryCrossRef.add(TableInfo.Index(
            "index_resources_service_level_category_cross_ref_resources_id", false,
            listOf("resources_id"), listOf("ASC")))
        _indicesResourcesServiceLevelCategoryCrossRef.add(TableInfo.Index(
            "index_resources_service_level_category_cross_ref_service_level_category_id", false,
            listOf("service_level_category_id"), listOf("ASC")))
        _indicesResourcesServiceLevelCategoryCrossRef.add(TableInfo.Index(
            "index_resources_service_level_category_cross_ref_service_level_category_order_index",
            false, listOf("service_level_category_order_index"), listOf("ASC")))
        val _infoResourcesServiceLevelCategoryCrossRef: TableInfo =
            TableInfo("resources_service_level_category_cross_ref",
            _columnsResourcesServiceLevelCategoryCrossRef,
            _foreignKeysResourcesServiceLevelCategoryCrossRef,
            _indicesResourcesServiceLevelCategoryCrossRef)
        val _existingResourcesServiceLevelCategoryCrossRef: TableInfo = TableInfo.read(db, "resources_service_level_category_cross_ref")
        if (!_infoResourcesServiceLevelCategoryCrossRef.equals(_existingResourcesServiceLevelCategoryCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, "resources_service_level_category_cross_ref(fr.quarevan.app.data.db.room.entity.ResourcesServiceLevelCategoryCrossRefRoomEntity).\n Expected:\n" +
              _infoResourcesServiceLevelCategoryCrossRef + "\n Found:\n" + _existingResourcesServiceLevelCategoryCrossRef)
        }
        val _columnsServiceLevel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        // A primary-key column that also carries a default; both the key position 1 and the "0"
        // default must be present on disk.
        _columnsServiceLevel.put("service_level_id", TableInfo.Column("service_level_id", "INTEGER", true, 1,
            "0", 1))
        _columnsServiceLevel.put("tws_id", TableInfo.Column("tws_id", "INTEGER", true, 0, null, 1))
        _columnsServiceLevel.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, "0", 1))
        _columnsServiceLevel.put("short_description", TableInfo.Column("short_description", "TEXT", true, 0, null,
            1))
        _columnsServiceLevel.put("long_description", TableInfo.Column("long_description", "TEXT", true, 0, null,
            1))
        _columnsServiceLevel.put("price_peak", TableInfo.Column("price_peak", "INTEGER", true, 0, null, 1))
        _columnsServiceLevel.put("price_off_peak", TableInfo.Column("price_off_peak", "INTEGER", true, 0, null,
            1))
        _columnsServiceLevel.put("luggage_number", TableInfo.Column("luggage_number", "INTEGER", true, 0, null,
            1))
        _columnsServiceLevel.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        val _foreignKeysServiceLevel: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesServiceLevel: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoServiceLevel: TableInfo = TableInfo("service_level", _columnsServiceLevel,
            _foreignKeysServiceLevel, _indicesServiceLevel)
        val _existingServiceLevel: TableInfo = TableInfo.read(db, "service_level")
        if (!_infoServiceLevel.equals(_existingServiceLevel)) {
          return RoomOpenHelper.ValidationResult(false, "service_level(fr.quarevan.app.data.db.room.entity.ServiceLevelRoomEntity).\n Expected:\n" +
              _infoServiceLevel + "\n Found:\n" + _existingServiceLevel)
        }
        val _columnsTutorialSection: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTutorialSection.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTutorialSection.put("id_section", TableInfo.Column("id_section", "INTEGER", true, 0, null, 1))
        _columnsTutorialSection.put("category_tag", TableInfo.Column("category_tag", "TEXT", true, 0, "''", 1))
        _columnsTutorialSection.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsTutorialSection.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        val _foreignKeysTutorialSection: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTutorialSection: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTutorialSection: TableInfo = TableInfo("tutorial_section", _columnsTutorialSection,
            _foreignKeysTutorialSection, _indicesTutorialSection)
        val _existingTutorialSection: TableInfo = TableInfo.read(db, "tutorial_section")
        if (!_infoTutorialSection.equals(_existingTutorialSection)) {
          return RoomOpenHelper.ValidationResult(false, "tutorial_section(fr.quarevan.app.data.db.room.entity.TutorialSectionRoomEntity).\n Expected:\n" +
              _infoTutorialSection + "\n Found:\n" + _existingTutorialSection)
        }
        val _columnsTutorialSectionPicture: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTutorialSectionPicture.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTutorialSectionPicture.put("fk_tutorial_section_tutorial_section_picture", TableInfo.Column(
            "fk_tutorial_section_tutorial_section_picture", "TEXT", true, 0, null, 1))
        _columnsTutorialSectionPicture.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        _columnsTutorialSectionPicture.put("alternative_text", TableInfo.Column("alternative_text", "TEXT", true,
            0, null, 1))
        _columnsTutorialSectionPicture.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        val _foreignKeysTutorialSectionPicture: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Here the second argument is "CASCADE", which matches ON DELETE CASCADE in the CREATE
        // statement. Any other action on disk counts as a mismatch.
        _foreignKeysTutorialSectionPicture.add(TableInfo.ForeignKey("tutorial_section", "CASCADE", "NO ACTION",
            listOf("fk_tutorial_section_tutorial_section_picture"), listOf("id")))
        val _indicesTutorialSectionPicture: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesTutorialSectionPicture.add(TableInfo.Index(
            "index_tutorial_section_picture_fk_tutorial_section_tutorial_section_picture", false,
            listOf("fk_tutorial_section_tutorial_section_picture"), listOf("ASC")))
        val _infoTutorialSectionPicture: TableInfo = TableInfo("tutorial_section_picture",
            _columnsTutorialSectionPicture, _foreignKeysTutorialSectionPicture,
            _indicesTutorialSectionPicture)
        val _existingTutorialSectionPicture: TableInfo = TableInfo.read(db, "tutorial_section_picture")
        if (!_infoTutorialSectionPicture.equals(_existingTutorialSectionPicture)) {
          return RoomOpenHelper.ValidationResult(false, "tutorial_section_picture(fr.quarevan.app.data.db.room.entity.TutorialSectionPictureRoomEntity).\n Expected:\n" +
              _infoTutorialSectionPicture + "\n Found:\n" + _existingTutorialSectionPicture)
        }
        val _columnsTwsOption: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTwsOption.put("tws_option_id", TableInfo.Column("tws_option_id", "TEXT", true, 1, null, 1))
        _columnsTwsOption.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsTwsOption.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
        _columnsTwsOption.put("info", TableInfo.Column("info", "TEXT", false, 0, null, 1))
        _columnsTwsOption.put("price", TableInfo.Column("price", "REAL", false, 0, null, 1))
        val _foreignKeysTwsOption: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTwsOption: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTwsOption: TableInfo = TableInfo("tws_option", _columnsTwsOption, _foreignKeysTwsOption,
            _indicesTwsOption)
        val _existingTwsOption: TableInfo = TableInfo.read(db, "tws_option")
        if (!_infoTwsOption.equals(_existingTwsOption)) {
          return RoomOpenHelper.ValidationResult(false, "tws_option(fr.quarevan.app.data.db.room.entity.TwsOptionRoomEntity).\n Expected:\n" +
              _infoTwsOption + "\n Found:\n" + _existingTwsOption)
        }
        val _columnsUserAddress: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsUserAddress.put("tws_user_address_id", TableInfo.Column("tws_user_address_id", "TEXT", true, 1,
            null, 1))
        _columnsUserAddress.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
        _columnsUserAddress.put("address_id", TableInfo.Column("address_id", "TEXT", true, 0, null, 1))
        _columnsUserAddress.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsUserAddress.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsUserAddress.put("label", TableInfo.Column("label", "TEXT", false, 0, null, 1))
        _columnsUserAddress.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, 1))
        _columnsUserAddress.put("tag_key", TableInfo.Column("tag_key", "TEXT", false, 0, null, 1))
        val _foreignKeysUserAddress: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // user_address.address_id must reference address.address_id with NO ACTION on both delete
        // and update.
        _foreignKeysUserAddress.add(TableInfo.ForeignKey("address", "NO ACTION", "NO ACTION",
            listOf("address_id"), listOf("address_id")))
        val _indicesUserAddress: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUserAddress.add(TableInfo.Index("index_user_address_address_id", false, listOf("address_id"),
            listOf("ASC")))
        val _infoUserAddress: TableInfo = TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress,
            _indicesUserAddress)
        val _existingUserAddress: TableInfo = TableInfo.read(db, "user_address")
        if (!_infoUserAddress.equals(_existingUserAddress)) {
          return RoomOpenHelper.ValidationResult(false, "user_address(fr.quarevan.app.data.db.room.entity.UserAddressRoomEntity).\n Expected:\n" +
              _infoUserAddress + "\n Found:\n" + _existingUserAddress)
        }
        val _columnsWalkingGuide: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsWalkingGuide.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWalkingGuide.put("id_meeting_point_tws", TableInfo.Column("id_meeting_point_tws", "TEXT", true, 0,
            null, 1))
        _columnsWalkingGuide.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWalkingGuide.put("category_tag", TableInfo.Column("category_tag", "TEXT", true, 0, "''", 1))
        val _foreignKeysWalkingGuide: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWalkingGuide: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWalkingGuide: TableInfo = TableInfo("walking_guide", _columnsWalkingGuide,
            _foreignKeysWalkingGuide, _indicesWalkingGuide)
        val _existingWalkingGuide: TableInfo = TableInfo.read(db, "walking_guide")
        if (!_infoWalkingGuide.equals(_existingWalkingGuide)) {
          return RoomOpenHelper.ValidationResult(false, "walking_guide(fr.quarevan.app.data.db.room.entity.WalkingGuideRoomEntity).\n Expected:\n" +
              _infoWalkingGuide + "\n Found:\n" + _existingWalkingGuide)
        }
        val _columnsWalkingGuideStep: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsWalkingGuideStep.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        // The column name is plain here, without backquotes; the quoting is only needed in the SQL
        // text.
        _columnsWalkingGuideStep.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
        _columnsWalkingGuideStep.put("fk_walking_guide_walking_guide_step", TableInfo.Column(
            "fk_walking_guide_walking_guide_step", "INTEGER", true, 0, null, 1))
        _columnsWalkingGuideStep.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsWalkingGuideStep.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWalkingGuideStep.put("picture_alternative_text", TableInfo.Column("picture_alternative_text",
            "TEXT", false, 0, null, 1))
        _columnsWalkingGuideStep.put("picture_url", TableInfo.Column("picture_url", "TEXT", true, 0, null, 1))
        val _foreignKeysWalkingGuideStep: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Like tutorial pictures, walking_guide_step expects a CASCADE delete rule toward its
        // parent table.
        _foreignKeysWalkingGuideStep.add(TableInfo.ForeignKey("walking_guide", "CASCADE", "NO ACTION",
            listOf("fk_walking_guide_walking_guide_step"), listOf("id")))
        val _indicesWalkingGuideStep: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesWalkingGuideStep.add(TableInfo.Index(
            "index_walking_guide_step_fk_walking_guide_walking_guide_step", false,
            listOf("fk_walking_guide_walking_guide_step"), listOf("ASC")))
        val _infoWalkingGuideStep: TableInfo = TableInfo("walking_guide_step", _columnsWalkingGuideStep,
            _foreignKeysWalkingGuideStep, _indicesWalkingGuideStep)
        val _existingWalkingGuideStep: TableInfo = TableInfo.read(db, "walking_guide_step")
        if (!_infoWalkingGuideStep.equals(_existingWalkingGuideStep)) {
          return RoomOpenHelper.ValidationResult(false, "walking_guide_step(fr.quarevan.app.data.db.room.entity.WalkingGuideStepRoomEntity).\n Expected:\n" +
              _infoWalkingGuideStep + "\n Found:\n" + _existingWalkingGuideStep)
        }
        val _columnsWarningPopup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsWarningPopup.put("warning_popup_id", TableInfo.Column("warning_popup_id", "INTEGER", true, 1, null,
            1))
        _columnsWarningPopup.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        _columnsWarningPopup.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWarningPopup.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsWarningPopup.put("starting_date", TableInfo.Column("starting_date", "INTEGER", true, 0, null, 1))
        _columnsWarningPopup.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null, 1))
        _columnsWarningPopup.put("is_dismissable", TableInfo.Column("is_dismissable", "INTEGER", true, 0, null, 1))
        // Expected as nullable TEXT, just as the CREATE statement declares it.
        _columnsWarningPopup.put("service_level_id", TableInfo.Column("service_level_id", "TEXT", false, 0, null,
            1))
        val _foreignKeysWarningPopup: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWarningPopup: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWarningPopup: TableInfo = TableInfo("warning_popup", _columnsWarningPopup,
            _foreignKeysWarningPopup, _indicesWarningPopup)
        val _existingWarningPopup: TableInfo = TableInfo.read(db, "warning_popup")
        if (!_infoWarningPopup.equals(_existingWarningPopup)) {
          return RoomOpenHelper.ValidationResult(false, "warning_popup(fr.quarevan.app.data.db.room.entity.WarningPopupRoomEntity).\n Expected:\n" +
              _infoWarningPopup + "\n Found:\n" + _existingWarningPopup)
        }
        val _columnsWarningFollow: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsWarningFollow.put("warning_follow_id", TableInfo.Column("warning_follow_id", "INTEGER", true, 1,
            null, 1))
        _columnsWarningFollow.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        _columnsWarningFollow.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWarningFollow.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsWarningFollow.put("starting_date", TableInfo.Column("starting_date", "INTEGER", true, 0, null, 1))
        _columnsWarningFollow.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null, 1))
        _columnsWarningFollow.put("warning_message_image_url",
            TableInfo.Column("warning_message_image_url", "TEXT", false, 0, null, 1))
        _columnsWarningFollow.put("warning_message_image_alternative_text", TableInfo.Column(
            "warning_message_image_alternative_text", "TEXT", false, 0, null, 1))
        _columnsWarningFollow.put("button_type", TableInfo.Column("button_type", "INTEGER", false, 0, null, 1))
        _columnsWarningFollow.put("button_text", TableInfo.Column("button_text", "TEXT", false, 0, null, 1))
        _columnsWarningFollow.put("button_deeplink", TableInfo.Column("button_deeplink", "INTEGER", false, 0,
            null, 1))
        _columnsWarningFollow.put("button_url", TableInfo.Column("button_url", "TEXT", false, 0, null, 1))
        // Nullable INTEGER with no foreign key expected, matching the CREATE statement.
        _columnsWarningFollow.put("tutorial_section_id", TableInfo.Column("tutorial_section_id", "INTEGER", false,
            0, null, 1))
        val _foreignKeysWarningFollow: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWarningFollow: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWarningFollow: TableInfo = TableInfo("warning_follow", _columnsWarningFollow,
            _foreignKeysWarningFollow, _indicesWarningFollow)
        val _existingWarningFollow: TableInfo = TableInfo.read(db, "warning_follow")
        if (!_infoWarningFollow.equals(_existingWarningFollow)) {
          return RoomOpenHelper.ValidationResult(false, "warning_follow(fr.quarevan.app.data.db.room.entity.WarningFollowRoomEntity).\n Expected:\n" +
              _infoWarningFollow + "\n Found:\n" + _existingWarningFollow)
        }
        // Sized for the 16 warning_message columns; title and text are checked as nullable here,
        // unlike in the two other warning tables.
        val _columnsWarningMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsWarningMessage.put("warning_message_id", TableInfo.Column("warning_message_id", "INTEGER", true, 1,
            null, 1))
        _columnsWarningMessage.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        _columnsWarningMessage.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsWarningMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsWarningMessage.put("starting_date", TableInfo.Column("starting_date", "INTEGER", true, 0, null, 1))
        _columnsWarningMessage.put("end_date", TableInfo.Column("end_date", "INTEGER", true, 0, null, 1))
        _columnsWarningMessage.put("is_dismissable", TableInfo.Column("is_dismissable", "INTEGER", true, 0, null,
            1))
        _columnsWarningMessage.put("is_auto_dismissable", TableInfo.Column("is_auto_dismissable", "INTEGER", true,
            0, null, 1))
        _columnsWarningMessage.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsWarningMessage.put("link_text", TableInfo.Column("link_text", "TEXT", false, 0, null, 1))
        _columnsWarningMessage.put("link", TableInfo.Column("link", "TEXT", false, 0, null, 1))
        _columnsWarningMessage.put("max_display_time", TableInfo.Column("max_display_time", "INTEGER", true, 0,
            null, 1))
        _columnsWarningMessage.put("display_period", TableInfo.Column("display_period", "INTEGER", true, 0, null,
            1))
        _columnsWarningMessage.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        _columnsWarningMessage.put("image_alternative_text",
            TableInfo.Column("image_alternative_text", "TEXT", false, 0, null, 1))
        _columnsWarningMessage.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        val _foreignKeysWarningMessage: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWarningMessage: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWarningMessage: TableInfo = TableInfo("warning_message", _columnsWarningMessage,
            _foreignKeysWarningMessage, _indicesWarningMessage)
        val _existingWarningMessage: TableInfo = TableInfo.read(db, "warning_message")
        if (!_infoWarningMessage.equals(_existingWarningMessage)) {
          return RoomOpenHelper.ValidationResult(false, "warning_message(fr.quarevan.app.data.db.room.entity.WarningMessageRoomEntity).\n Expected:\n" +
              _infoWarningMessage + "\n Found:\n" + _existingWarningMessage)
        }
        // The last table checked; reaching its comparison means every earlier table already
        // matched.
        val _columnsServiceLevelCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsServiceLevelCategory.put("service_level_category_id", TableInfo.Column(
            "service_level_category_id", "INTEGER", true, 1, null, 1))
        _columnsServiceLevelCategory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        val _foreignKeysServiceLevelCategory: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesServiceLevelCategory: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoServiceLevelCategory: TableInfo = TableInfo("service_level_category",
            _columnsServiceLevelCategory, _foreignKeysServiceLevelCategory,
            _indicesServiceLevelCategory)
        val _existingServiceLevelCategory: TableInfo = TableInfo.read(db, "service_level_category")
        if (!_infoServiceLevelCategory.equals(_existingServiceLevelCategory)) {
          return RoomOpenHelper.ValidationResult(false, "service_level_category(fr.quarevan.app.data.db.room.entity.ServiceLevelCategoryRoomEntity).\n Expected:\n" +
              _infoServiceLevelCategory + "\n Found:\n" + _existingServiceLevelCategory)
        }
        // All 24 tables matched, so Room may open the database.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "68774a8070489668e25026b1c13fffb9", "705f378b38a91e8d678274c5de602bf7")
    // The name comes from the builder configuration; a null name gives an in-memory database. The
    // two false flags keep the file out of the no-backup directory and forbid discarding data when
    // the open helper tries to recover a corrupted file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory set on the builder decides which SQLite open helper is returned; the delegate
    // above is reached through _openCallback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the migrations Room applies for the given version steps. Room chains migrations by their
   * start and end versions when opening an older file, and each one here spans exactly one step: 2
   * to 3, 4 to 5, 6 to 7 and 9 to 10. The autoMigrationSpecs map is not read, because none of
   * these migrations is built from a spec.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    // Built with the version pair it covers, so an older file at version 2 runs it on its way to
    // 3.
    _autoMigrations.add(AddPeakAndTutorialTables(2, 3))
    // Covers the step from 4 to 5.
    _autoMigrations.add(EmptyMigration(4, 5))
    // Covers the step from 6 to 7.
    _autoMigrations.add(ServiceLevelCategoryMigration(6, 7))
    // Covers the final step from 9 to 10, the version given to the delegate above.
    _autoMigrations.add(ConfigurationMigration(9, 10))
    return _autoMigrations
  }

  /**
   * An empty set means the builder need not supply any AutoMigrationSpec instance before the
   * database can be built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _set: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _set
  }

  /**
   * Tells Room which type converter classes each DAO type needs. There is one entry for each of
   * the 24 DAO types returned by the getters below, and every entry maps to an empty list, so none
   * of them needs a converter supplied through the builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The keys are the DAO interface classes, which are the getters' return types, rather than the
    // implementation classes.
    _typeConvertersMap.put(AddressDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(TutorialSectionSource::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(PeakDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(PeakHourDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ScheduleDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ConfigurationDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ReferentDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ContactDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ServiceLevelCrossRefWriter::class.java, emptyList<Class<out Any>>())
    // Same empty list as the other entries, written with its full package path.
    _typeConvertersMap.put(ResourcesWarningPopupCrossRefDao::class.java,
        kotlin.collections.emptyList<Class<out Any>>())
    _typeConvertersMap.put(WarningFollowCrossRefWriter::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(WarningFollowDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ServiceLevelCategoryDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(CategoryInserter::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ServiceLevelDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(TutorialSectionPictureDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(TwsOptionDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(UserAddressDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(AddressTagDao::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(ResultCallback::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(WarningFollowWriter::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(CrossRefWriter::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(WarningMessageWriter::class.java, emptyList<Class<out Any>>())
    _typeConvertersMap.put(WarningPopupDeleteDao::class.java,
        kotlin.collections.emptyList<Class<out Any>>())
    return _typeConvertersMap
  }

  /**
   * Each getter returns the instance held by one lazy field. The first call builds it and later
   * calls return the same object. This one returns AddressDaoImpl.
   */
  public override fun addressDao(): AddressDao = _addressDaoImpl.value

  /**
   * Returns the shared ConfigurationDaoImpl.
   */
  public override fun configurationDao(): ConfigurationDao = _configurationDaoImpl.value

  /**
   * Returns the shared LoginConfigurationDaoImpl as a TutorialSectionSource.
   */
  public override fun tutorialSectionSource(): TutorialSectionSource = _loginConfigurationDaoImpl.value

  /**
   * Returns the shared PeakDaoImpl.
   */
  public override fun peakDao(): PeakDao = _peakDaoImpl.value

  /**
   * Returns the shared PeakHourDaoImpl.
   */
  public override fun peakHourDao(): PeakHourDao = _peakHourDaoImpl.value

  /**
   * Returns the shared ReferentDaoImpl.
   */
  public override fun referentDao(): ReferentDao = _referentDaoImpl.value

  /**
   * Returns the shared ResourceDaoImpl as a ContactDao.
   */
  public override fun contactDao(): ContactDao = _resourceDaoImpl.value

  /**
   * Returns the shared ServiceLevelCategoryDaoImpl.
   */
  public override fun serviceLevelCategoryDao(): ServiceLevelCategoryDao = _serviceLevelCategoryDaoImpl.value

  /**
   * Returns the shared ServiceLevelCrossRefDaoImpl as a ServiceLevelCrossRefWriter.
   */
  public override fun serviceLevelCrossRefWriter(): ServiceLevelCrossRefWriter = _serviceLevelCrossRefDaoImpl.value

  /**
   * Returns the shared WarningFollowCrossRefDaoImpl as a WarningFollowCrossRefWriter.
   */
  public override fun warningFollowCrossRefWriter(): WarningFollowCrossRefWriter = _warningFollowCrossRefDaoImpl.value

  /**
   * Returns the shared ResourcesWarningMessageCrossRefDaoImpl as a WarningFollowDao.
   */
  public override fun warningFollowDao(): WarningFollowDao = _resourcesWarningMessageCrossRefDaoImpl.value

  /**
   * Returns the shared ResourcesWarningPopupCrossRefDaoImpl.
   */
  public override fun resourcesWarningPopupCrossRefDao(): ResourcesWarningPopupCrossRefDao = _resourcesWarningPopupCrossRefDaoImpl.value

  /**
   * Returns the shared ScheduleDaoImpl.
   */
  public override fun scheduleDao(): ScheduleDao = _scheduleDaoImpl.value

  /**
   * Returns the shared ServiceLevelCategoryDaoImpl2 as a WarningPopupDeleteDao.
   */
  public override fun warningPopupDeleteDao(): WarningPopupDeleteDao = _serviceLevelCategoryDaoImpl2.value

  /**
   * Returns the shared ServiceLevelDaoImpl as a CategoryInserter.
   */
  public override fun categoryInserter(): CategoryInserter = _serviceLevelDaoImpl.value

  /**
   * Returns the shared TutorialSectionDaoImpl as a ServiceLevelDao.
   */
  public override fun serviceLevelDao(): ServiceLevelDao = _tutorialSectionDaoImpl.value

  /**
   * Returns the shared TutorialSectionPictureDaoImpl.
   */
  public override fun tutorialSectionPictureDao(): TutorialSectionPictureDao = _tutorialSectionPictureDaoImpl.value

  /**
   * Returns the shared TwsOptionDaoImpl.
   */
  public override fun twsOptionDao(): TwsOptionDao = _twsOptionDaoImpl.value

  /**
   * Returns the shared UserAddressDaoImpl.
   */
  public override fun userAddressDao(): UserAddressDao = _userAddressDaoImpl.value

  /**
   * Returns the shared WalkingGuideDaoImpl as an AddressTagDao.
   */
  public override fun addressTagDao(): AddressTagDao = _walkingGuideDaoImpl.value

  /**
   * Returns the shared WalkingGuideStepDaoImpl as a ResultCallback.
   */
  public override fun resultCallback(): ResultCallback = _walkingGuideStepDaoImpl.value

  /**
   * Returns the shared WarningFollowDaoImpl as a CrossRefWriter; warningFollowWriter() returns
   * this same object.
   */
  public override fun crossRefWriter(): CrossRefWriter = _warningFollowDaoImpl.value

  /**
   * Returns the shared WarningMessageDaoImpl as a WarningMessageWriter.
   */
  public override fun warningMessageWriter(): WarningMessageWriter = _warningMessageDaoImpl.value

  /**
   * Returns the same WarningFollowDaoImpl as crossRefWriter(), seen here as a WarningFollowWriter,
   * so state held by that object is shared by both getters.
   */
  public override fun warningFollowWriter(): WarningFollowWriter = _warningFollowDaoImpl.value
}
