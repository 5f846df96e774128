/*
 * Rebuilds the local Room schema from one version to another by running a fixed list of SQL
 * statements against the open database. Tables whose old rows are not kept (resources, schedule,
 * peak_hour, login_configuration, service_level, tutorial_section, walking_guide) are dropped and
 * created empty. Configuration, service_level_type and warning_popup instead go through a
 * create-new, copy, drop, rename sequence, so their rows survive in the new shape. New join tables
 * link resources to service levels, service level types, warning popups and warning follows, each
 * with a two-column primary key and one index per column. The statements run strictly in the order
 * written, and each table name must be free before it is created or renamed into place.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The version pair comes only from the constructor and migrate never reads it, so the same
 * statements run for whatever start and end versions the instance is registered with.
 */
class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Issues every statement in sequence through execSQL; a failing statement throws, and the
     * statements after it do not run. After this returns, Room checks the tables against the
     * schema it expects for the end version, so names, types, nullability, defaults and index
     * names written here have to match that schema exactly.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping instead of altering discards every existing resources row, and the table is
        // rebuilt empty below. This statement has no IF EXISTS, so it throws when no resources
        // table is present.
        db.execSQL("DROP TABLE resources")

        // resources_id is a plain INTEGER primary key without AUTOINCREMENT, so inserted rows
        // carry their own ids. Among the NOT NULL columns only category_tag has a default, so
        // every other one, such as green_tree_name, must be supplied on each insert or the insert
        // fails.
        db.execSQL("""CREATE TABLE IF NOT EXISTS `resources` (
 `resources_id` INTEGER NOT NULL,
 `category_tag` TEXT NOT NULL DEFAULT '', 
 `peak_hours_info` TEXT, 
 `espresso_title` TEXT, 
 `espresso_hint` TEXT, 
 `green_tree_name` TEXT NOT NULL, 
 `green_tree_duration` INTEGER NOT NULL, 
 `map_banner_imprecise_location_message` TEXT NOT NULL, 
 `map_banner_one_pending_booking_message` TEXT NOT NULL, 
 `map_banner_multiple_pending_bookings_message` TEXT NOT NULL, 
 `booking_history_customer_service_lost_and_found_email` TEXT NOT NULL, 
 `booking_history_customer_service_complaint_email` TEXT NOT NULL, 
 `booking_history_email_form_lost_and_found` TEXT NOT NULL, 
 `booking_history_email_form_complaint` TEXT NOT NULL, 
 `subscription_promotion_le_club_link` TEXT,
 `subscription_promotion_business_pass_link` TEXT, 
 `music_alert` TEXT,
 `music_playlist_spotify` TEXT, 
 `music_playlist_deezer` TEXT, 
 `music_playlist_youtube` TEXT, 
 `music_playlist_qobuz` TEXT, 
 `faq_web_link` TEXT, 
 `loyalty_program_threshold_point_number` INTEGER, 
 `loyalty_program_reward_amount` INTEGER, 
 `loyalty_program_web_link` TEXT, 
 `loyalty_program_lost_and_found_service_phone_number` TEXT, 
 `loyalty_program_text` TEXT, 
 `loyalty_program_app_link` TEXT, 
 `museum_pass_mail_text` TEXT, 
 `subscription_mail_text` TEXT, 
 `loyalty_program_customer_service_phone_numbers_ivory` TEXT, 
 `loyalty_program_customer_service_phone_numbers_silver` TEXT, 
 `loyalty_program_customer_service_phone_numbers_gold` TEXT, 
 `loyalty_program_customer_service_phone_numbers_platinium` TEXT, 
 `kiosk_historic_number` INTEGER, 
 `kiosk_historic_size` INTEGER, 
 `kiosk_text` TEXT, 
 `kiosk_no_access_title` TEXT, 
 `kiosk_no_access_text` TEXT, 
 `warning_message_id` INTEGER, 
 `warning_message_tag` TEXT, 
 `warning_message_title` TEXT, 
 `warning_message_text` TEXT, 
 `warning_message_starting_date` INTEGER, 
 `warning_message_end_date` INTEGER, 
 `warning_message_is_dismissable` INTEGER, 
 `warning_message_is_auto_dismissable` INTEGER, 
 `warning_message_duration` INTEGER, 
 `warning_message_link_text` TEXT, 
 `warning_message_link` TEXT, 
 `warning_message_max_display_time` INTEGER, 
 `warning_message_display_period` INTEGER, 
 `warning_message_image_alternative_text` TEXT, 
 `warning_message_image_url` TEXT, 
 PRIMARY KEY(`resources_id`))""")

        // The pair primary key allows one row per resources and service level combination, and
        // inserting the same pair twice is rejected. No foreign keys are declared, so nothing ties
        // either id to an existing row.
        db.execSQL("""CREATE TABLE resources_service_level_cross_ref (
 `resources_id` INTEGER NOT NULL,
 `service_level_id` INTEGER NOT NULL,
 PRIMARY KEY(`resources_id`, `service_level_id`)
 )""")

        // The names follow Room's index_<table>_<column> pattern, which the post-migration schema
        // check compares, so renaming an index here breaks validation.
        db.execSQL("""CREATE INDEX `index_resources_service_level_cross_ref_resources_id`
 ON resources_service_level_cross_ref (`resources_id`)""")
        // Lookups by service_level_id alone cannot use the composite key, whose leading column is
        // resources_id, so this index serves queries from the service level side.
        db.execSQL("""CREATE INDEX `index_resources_service_level_cross_ref_service_level_id`
 ON resources_service_level_cross_ref
 (`service_level_id`)""")
        // Same shape as the service level join table: one row per resources and service level type
        // pair, with no foreign keys.
        db.execSQL("""CREATE TABLE resources_service_level_type_cross_ref
 (`resources_id` INTEGER NOT NULL,
 `service_level_type_id` INTEGER NOT NULL,
 PRIMARY KEY(`resources_id`, `service_level_type_id`)
 )""")

        db.execSQL("""CREATE INDEX
 `index_resources_service_level_type_cross_ref_resources_id`
 ON resources_service_level_type_cross_ref
 (`resources_id`)""")

        db.execSQL("""CREATE INDEX
 `index_resources_service_level_type_cross_ref_service_level_type_id`
 ON resources_service_level_type_cross_ref
 (`service_level_type_id`)""")

        // Links resources to warning_popup rows through warning_popup_id, the key column that
        // warning_popup gets when it is rebuilt further down.
        db.execSQL("""CREATE TABLE
 resources_warning_popup_cross_ref
 (`resources_id` INTEGER NOT NULL,
 `warning_popup_id` INTEGER NOT NULL,
 PRIMARY KEY(`resources_id`, `warning_popup_id`)
 )""")

        db.execSQL("""CREATE INDEX
 `index_resources_warning_popup_cross_ref_resources_id`
  ON resources_warning_popup_cross_ref (`resources_id`)""")

        db.execSQL("""CREATE INDEX
 `index_resources_warning_popup_cross_ref_warning_popup_id`
  ON resources_warning_popup_cross_ref (`warning_popup_id`)""")

        db.execSQL("""CREATE TABLE resources_warning_follow_cross_ref
 (`resources_id` INTEGER NOT NULL,
 `warning_follow_id` INTEGER NOT NULL,
 PRIMARY KEY(`resources_id`,
 `warning_follow_id`))""")

        db.execSQL("""CREATE INDEX
 `index_resources_warning_follow_cross_ref_resources_id`
 ON resources_warning_follow_cross_ref
 (`resources_id`)""")

        db.execSQL("""CREATE INDEX
 `index_resources_warning_follow_cross_ref_warning_follow_id`
 ON resources_warning_follow_cross_ref
 (`warning_follow_id`)""")

        // schedule and peak_hour are rebuilt before login_configuration. Their foreign keys name
        // login_configuration by table name, so once that table is dropped and recreated below,
        // they resolve to the new one.
        db.execSQL("DROP TABLE schedule")
        db.execSQL("""CREATE TABLE schedule (
 `id` TEXT NOT NULL,
 `login_configuration_account_id` TEXT NOT NULL DEFAULT '',
 `start` INTEGER NOT NULL,
 `end` INTEGER NOT NULL,
 PRIMARY KEY(`id`),
 FOREIGN KEY(`login_configuration_account_id`)
 REFERENCES `login_configuration`(`account_id`)
 ON UPDATE NO ACTION ON DELETE NO ACTION
 )""")
        // IF NOT EXISTS changes nothing here, because dropping the old schedule table already
        // removed any index attached to it.
        db.execSQL("""CREATE INDEX IF NOT EXISTS
 `index_schedule_login_configuration_account_id`
 ON schedule (`login_configuration_account_id`)""")

        db.execSQL("DROP TABLE peak_hour")
        db.execSQL("""CREATE TABLE peak_hour (
 `id` TEXT NOT NULL,
 `login_configuration_account_id` TEXT NOT NULL DEFAULT '', 
 PRIMARY KEY(`id`), 
 FOREIGN KEY(`login_configuration_account_id`) 
 REFERENCES `login_configuration`(`account_id`) 
 ON UPDATE NO ACTION ON DELETE NO ACTION)""")
        db.execSQL("""CREATE INDEX IF NOT EXISTS
 `index_peak_hour_login_configuration_account_id`
 ON peak_hour (`login_configuration_account_id`)""")

        // Runs after schedule and peak_hour are recreated. All account rows are lost, and the
        // table returns empty with account_id as a text primary key.
        db.execSQL("DROP TABLE login_configuration")
        db.execSQL("""CREATE TABLE login_configuration (
 `account_id` TEXT NOT NULL DEFAULT '',
 `hub_partner_date_tz` INTEGER,
 `hub_poi_date_tz` INTEGER,
 `service_levels_date_tz` INTEGER,
 `poi_date_tz` INTEGER,
 PRIMARY KEY(`account_id`))""")

        // Built under a temporary name because SQLite cannot add NOT NULL rules or defaults to
        // existing columns in place; the copy, drop and rename sequence keeps the configuration
        // rows under the new rules. id keeps AUTOINCREMENT, so later inserts get ids above any
        // already used.
        db.execSQL("""CREATE TABLE IF NOT EXISTS `configuration_new` (
 `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
 `app_launch_error_g7_phone_number` TEXT NOT NULL, 
 `ride_follow_pos_refresh` INTEGER NOT NULL, 
 `ride_follow_first_stage_unassigned` INTEGER NOT NULL DEFAULT 0, 
 `ride_follow_second_stage_unassigned` INTEGER NOT NULL DEFAULT 0, 
 `radar_refresh_period` INTEGER NOT NULL, 
 `radar_refresh_distance` REAL NOT NULL, 
 `radar_nb_max` INTEGER NOT NULL, 
 `radar_drv_state` TEXT NOT NULL, 
 `radar_gps_max` INTEGER NOT NULL, 
 `address_proximity_radius` REAL NOT NULL, 
 `address_label_home` TEXT NOT NULL, 
 `address_label_work` TEXT NOT NULL, 
 `feature_passenger_nb_filter_is_enabled` INTEGER NOT NULL, 
 `feature_music_configuration_is_enabled` INTEGER NOT NULL, 
 `feature_music_configuration_is_new` INTEGER NOT NULL, 
 `feature_kiosk_configuration_is_enabled` INTEGER NOT NULL, 
 `feature_kiosk_configuration_is_new` INTEGER NOT NULL,
 `feature_waiting_option_is_enabled` INTEGER NOT NULL, 
 `booking_advance_max_window` INTEGER NOT NULL, 
 `card_validity_margin` INTEGER, 
 `tip_max_tip_amount` INTEGER, 
 `tip_default_tip_amount` INTEGER, 
 `last_update_resources_tz` INTEGER NOT NULL DEFAULT 0, 
 `last_update_tutorials_tz` INTEGER NOT NULL DEFAULT 0, 
 `walking_guides_tz` INTEGER NOT NULL DEFAULT 0, 
 `maintenance_starting_date` INTEGER NOT NULL DEFAULT 0, 
 `maintenance_end_date` INTEGER NOT NULL DEFAULT 0, 
 `maintenance_text` TEXT NOT NULL DEFAULT '', 
 `maintenance_text_call_g7` TEXT NOT NULL DEFAULT '', 
 `overload_starting_date` INTEGER NOT NULL DEFAULT 0, 
 `overload_end_date` INTEGER NOT NULL DEFAULT 0, 
 `overload_text` TEXT NOT NULL DEFAULT '', 
 `overload_text_call_g7` TEXT NOT NULL DEFAULT '', 
 `terms_version` TEXT, 
 `terms_content_hash` TEXT, 
 `terms_content_ext` TEXT, 
 `geolocation_confirmation_accuracy_in_meter` REAL NOT NULL)""")

        // Six new columns are left out of the column list: ride_follow_first_stage_unassigned,
        // ride_follow_second_stage_unassigned and the maintenance and overload start and end
        // dates, so each copied row gets 0 for them from their defaults. The WHERE clause skips
        // any old row with a NULL in a column that is NOT NULL here, because that NULL would abort
        // the whole insert. For example, a row whose address_label_home is NULL is dropped rather
        // than copied. card_validity_margin, the tip amounts and the terms columns stay nullable
        // and are not filtered.
        db.execSQL("""INSERT INTO configuration_new (
 `id`,
 `app_launch_error_g7_phone_number`,
 `ride_follow_pos_refresh`,
 `radar_refresh_period`, 
 `radar_refresh_distance`, 
 `radar_nb_max`, 
 `radar_drv_state`, 
 `radar_gps_max`, 
 `address_proximity_radius`, 
 `address_label_home`, 
 `address_label_work`, 
 `feature_passenger_nb_filter_is_enabled`, 
 `feature_music_configuration_is_enabled`, 
 `feature_music_configuration_is_new`, 
 `feature_kiosk_configuration_is_enabled`, 
 `feature_kiosk_configuration_is_new`,
 `feature_waiting_option_is_enabled`, 
 `booking_advance_max_window`, 
 `card_validity_margin`, 
 `tip_max_tip_amount`, 
 `tip_default_tip_amount`, 
 `last_update_resources_tz`, 
 `last_update_tutorials_tz`, 
 `walking_guides_tz`,
 `maintenance_text`, 
 `maintenance_text_call_g7`,
 `overload_text`, 
 `overload_text_call_g7`, 
 `terms_version`, 
 `terms_content_hash`, 
 `terms_content_ext`, 
 `geolocation_confirmation_accuracy_in_meter`)
 SELECT
 `id`,
 `app_launch_error_g7_phone_number`,
 `ride_follow_pos_refresh`,
 `radar_refresh_period`,
 `radar_refresh_distance`,
 `radar_nb_max`,
 `radar_drv_state`,
 `radar_gps_max`,
 `address_proximity_radius`,
 `address_label_home`,
 `address_label_work`,
 `feature_passenger_nb_filter_is_enabled`,
 `feature_music_configuration_is_enabled`,
 `feature_music_configuration_is_new`,
 `feature_kiosk_configuration_is_enabled`,
 `feature_kiosk_configuration_is_new`,
 `feature_waiting_option_is_enabled`,
 `booking_advance_max_window`,
 `card_validity_margin`,
 `tip_max_tip_amount`,
 `tip_default_tip_amount`,
 `last_update_resources_tz`,
 `last_update_tutorials_tz`,
 `walking_guides_tz`,
 `maintenance_text`,
 `maintenance_text_call_g7`,
 `overload_text`,
 `overload_text_call_g7`,
 `terms_version`,
 `terms_content_hash`,
 `terms_content_ext`,
 `geolocation_confirmation_accuracy_in_meter`
 FROM configuration
 WHERE NOT (
 `id` IS NULL OR
 `app_launch_error_g7_phone_number` IS NULL OR
 `ride_follow_pos_refresh` IS NULL OR
 `radar_refresh_period` IS NULL OR
 `radar_refresh_distance` IS NULL OR
 `radar_nb_max` IS NULL OR
 `radar_drv_state` IS NULL OR
 `radar_gps_max` IS NULL OR
 `address_proximity_radius` IS NULL OR
 `address_label_home` IS NULL OR
 `address_label_work` IS NULL OR
 `feature_passenger_nb_filter_is_enabled` IS NULL OR
 `feature_music_configuration_is_enabled` IS NULL OR
 `feature_music_configuration_is_new` IS NULL OR
 `feature_kiosk_configuration_is_enabled` IS NULL OR
 `feature_kiosk_configuration_is_new` IS NULL OR
 `feature_waiting_option_is_enabled` IS NULL OR
 `booking_advance_max_window` IS NULL OR
 `last_update_resources_tz` IS NULL OR
 `last_update_tutorials_tz` IS NULL OR
 `walking_guides_tz` IS NULL OR
 `maintenance_text` IS NULL OR
 `maintenance_text_call_g7` IS NULL OR
 `overload_text` IS NULL OR
 `overload_text_call_g7` IS NULL OR
 `geolocation_confirmation_accuracy_in_meter` IS NULL
 )""")

        // The old table must go before the rename, since RENAME fails while a table named
        // configuration still exists.
        db.execSQL("DROP TABLE configuration")
        db.execSQL("ALTER TABLE configuration_new RENAME TO configuration")

        // service_level rows are not copied; the table comes back empty with a new column set and
        // service_level_id defaulting to 0.
        db.execSQL("DROP TABLE service_level")
        db.execSQL("""CREATE TABLE service_level (
 `service_level_id` INTEGER NOT NULL DEFAULT 0,
 `tws_id` INTEGER NOT NULL,
 `short_description` TEXT NOT NULL,
 `short_description_for_immediate_order` TEXT,
 `long_description` TEXT NOT NULL,
 `immediate_order_information` TEXT,
 `later_order_information` TEXT,
 `price_peak` INTEGER NOT NULL,
 `price_off_peak` INTEGER NOT NULL,
 `luggage_number` INTEGER NOT NULL,
 `label` TEXT NOT NULL,
 PRIMARY KEY(`service_level_id`))""")

        // Only the key column is kept, so the rebuilt table holds nothing but
        // service_level_type_id.
        db.execSQL("""CREATE TABLE service_level_type_new (
 `service_level_type_id` INTEGER NOT NULL,
 PRIMARY KEY(`service_level_type_id`))""")

        // Copies the old id into the renamed key column and skips NULL ids, which the NOT NULL key
        // would reject. Two old rows sharing an id would violate the primary key and make the
        // insert throw, since no OR IGNORE is given.
        db.execSQL("""INSERT INTO service_level_type_new
 (service_level_type_id) 
 SELECT id
 FROM service_level_type
 WHERE id IS NOT NULL""")

        db.execSQL("DROP TABLE service_level_type")
        db.execSQL("ALTER TABLE service_level_type_new RENAME TO service_level_type")

        // service_level_id stays TEXT and nullable, which makes it the one copied column with no
        // NULL filter below.
        db.execSQL("""CREATE TABLE warning_popup_new (
 `warning_popup_id` INTEGER NOT NULL,
 `tag` TEXT NOT NULL,
 `title` TEXT NOT NULL,
 `text` TEXT NOT NULL,
 `starting_date` INTEGER NOT NULL,
 `end_date` INTEGER NOT NULL,
 `is_dismissable` INTEGER NOT NULL,
 `service_level_id` TEXT,
 PRIMARY KEY(`warning_popup_id`))""")

        // Maps the old id column to warning_popup_id and leaves out rows with a NULL in any column
        // that is NOT NULL in the new table. For example, a popup with a title but a NULL end_date
        // is not copied and disappears when the old table is dropped.
        db.execSQL("""INSERT INTO warning_popup_new (
 `warning_popup_id`,
 `tag`,
 `title`,
 `text`,
 `starting_date`,
 `end_date`,
 `is_dismissable`,
 `service_level_id`
 )
 SELECT 
 `id`,
 `tag`,
 `title`,
 `text`,
 `starting_date`,
 `end_date`,
 `is_dismissable`,
 `service_level_id`
 FROM
 warning_popup
 WHERE NOT (
 `id` IS NULL OR
 `tag` IS NULL OR
 `title` IS NULL OR
 `text` IS NULL OR
 `starting_date` IS NULL OR
 `end_date` IS NULL OR
 `is_dismissable` IS NULL
 )""")

        // Same drop-then-rename order as configuration, freeing the name before the rename.
        db.execSQL("DROP TABLE warning_popup")
        db.execSQL("ALTER TABLE warning_popup_new RENAME TO warning_popup")

        // Tutorial sections and walking guides are not carried over; both tables come back empty
        // with category_tag defaulting to ''.
        db.execSQL("DROP TABLE tutorial_section")
        db.execSQL("""CREATE TABLE tutorial_section (
 `id` INTEGER NOT NULL,
 `category_tag` TEXT NOT NULL DEFAULT '',
 `title` TEXT NOT NULL,
 `position` INTEGER NOT NULL,
 PRIMARY KEY(`id`))""")

        db.execSQL("DROP TABLE walking_guide")
        db.execSQL("""CREATE TABLE walking_guide (
 `id` INTEGER NOT NULL,
 `id_meeting_point_tws` TEXT NOT NULL,
 `title` TEXT NOT NULL,
 `category_tag` TEXT NOT NULL DEFAULT '',
 PRIMARY KEY(`id`))""")
        // Like resources_warning_follow_cross_ref, this table is created without IF NOT EXISTS, so
        // the migration throws here if it is already present. No foreign key ties it to that join
        // table's warning_follow_id column.
        db.execSQL("""CREATE TABLE warning_follow (
 `warning_follow_id` INTEGER NOT NULL,
 `tag` TEXT NOT NULL,
 `title` TEXT NOT NULL,
 `text` TEXT NOT NULL,
 `starting_date` INTEGER NOT NULL,
 `end_date` INTEGER NOT NULL,
 `button_text` TEXT NOT NULL,
 `button_target` TEXT NOT NULL,
 `warning_message_image_url` TEXT,
 `warning_message_image_alternative_text` TEXT,
 PRIMARY KEY(`warning_follow_id`))""")

    }
}
