/*
 * Rebuilds two SQLite tables, configuration and resources, as a Room migration between the version
 * numbers handed to its constructor. Each table goes through the same four steps: create a `_new`
 * table with the wanted column types, NOT NULL rules and defaults; copy across only the rows whose
 * required columns all hold values; drop the old table; then rename the new table to the old name.
 * The configuration rebuild finishes before resources starts, and the resources statements after
 * the first rename are passed together to the `execute` extension. No state is kept between calls,
 * and all work happens in the database passed to migrate.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import database.execute

/**
 * The two versions are not fixed here, so whoever registers this migration picks them. The same
 * rebuild can therefore be attached to any step whose source schema has both tables and every
 * column read by the SELECTs below. If one of those columns is missing from the old table, the
 * INSERT raises an SQL error and the exception leaves migrate.
 */
class RebuildConfigurationAndResources(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * Rebuilding by copy is the usual way in SQLite to change NOT NULL rules or defaults on
     * existing columns, because ALTER TABLE can rename a table, rename a column or add a column,
     * but cannot change a column's constraints. Each statement depends on the one before it. The
     * copy needs both tables to exist, and the drop must come after the copy or the data is gone.
     * The rename must come after the drop because SQLite refuses to rename a table onto a name
     * still in use. Room checks the resulting tables against the schema it expects once this
     * method returns.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS means a configuration_new table left from an earlier attempt is reused as
        // it is, with its schema and rows, instead of raising an error. Its leftover ids would
        // then clash with copied ids and make the INSERT fail on the primary key. id is
        // AUTOINCREMENT, so SQLite remembers the largest id ever stored in this table and never
        // hands it out again to inserts that omit id. The DEFAULT clauses only fill values for
        // later inserts that leave those columns out, and the copy below names every column. Six
        // columns are nullable: card_validity_margin, both tip columns and the three terms
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration_new` (\n" +
            " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
            " `ride_follow_pos_refresh` INTEGER NOT NULL, \n" +
            " `ride_follow_first_stage_unassigned` INTEGER NOT NULL DEFAULT 0, \n" +
            " `ride_follow_second_stage_unassigned` INTEGER NOT NULL DEFAULT 0,\n" +
            " `radar_refresh_period` INTEGER NOT NULL,\n" +
            " `radar_refresh_distance` REAL NOT NULL, \n" +
            " `radar_nb_max` INTEGER NOT NULL,\n" +
            " `radar_drv_state` TEXT NOT NULL,\n" +
            " `radar_gps_max` INTEGER NOT NULL,\n" +
            " `address_proximity_radius` REAL NOT NULL,\n" +
            " `address_label_home` TEXT NOT NULL,\n" +
            " `address_label_work` TEXT NOT NULL,\n" +
            " `feature_passenger_nb_filter_is_enabled` INTEGER NOT NULL,\n" +
            " `feature_music_configuration_is_enabled` INTEGER NOT NULL,\n" +
            " `feature_music_configuration_is_new` INTEGER NOT NULL,\n" +
            " `feature_kiosk_configuration_is_enabled` INTEGER NOT NULL,\n" +
            " `feature_kiosk_configuration_is_new` INTEGER NOT NULL,\n" +
            " `feature_waiting_option_is_enabled` INTEGER NOT NULL,\n" +
            " `booking_advance_max_window` INTEGER NOT NULL,\n" +
            " `card_validity_margin` INTEGER,\n" +
            " `tip_max_tip_amount` INTEGER,\n" +
            " `tip_default_tip_amount` INTEGER,\n" +
            " `last_update_resources_tz` INTEGER NOT NULL DEFAULT 0,\n" +
            " `last_update_tutorials_tz` INTEGER NOT NULL DEFAULT 0,\n" +
            " `walking_guides_tz` INTEGER NOT NULL DEFAULT 0,\n" +
            " `maintenance_starting_date` INTEGER NOT NULL DEFAULT 0,\n" +
            " `maintenance_end_date` INTEGER NOT NULL DEFAULT 0,\n" +
            " `maintenance_text` TEXT NOT NULL DEFAULT '',\n" +
            " `maintenance_text_call_g7` TEXT NOT NULL DEFAULT '',\n" +
            " `overload_starting_date` INTEGER NOT NULL DEFAULT 0,\n" +
            " `overload_end_date` INTEGER NOT NULL DEFAULT 0,\n" +
            " `overload_text` TEXT NOT NULL DEFAULT '',\n" +
            " `overload_text_call_g7` TEXT NOT NULL DEFAULT '',\n" +
            " `terms_version` TEXT,\n" +
            " `terms_content_hash` TEXT,\n" +
            " `terms_content_ext` TEXT,\n" +
            " `geolocation_confirmation_accuracy_in_meter` REAL NOT NULL" +
            ")")
        // Every column is copied by name, so the column order of the old table does not matter,
        // and each row keeps its id. The WHERE clause lists every NOT NULL column of
        // configuration_new and keeps a row only when none of them is NULL. Rows that would break
        // a NOT NULL rule are therefore left out instead of making the whole INSERT fail. For
        // example, a row whose radar_drv_state is NULL is skipped, and if it was the only row,
        // configuration ends up empty. A NULL in a column that has a DEFAULT also drops the row,
        // since the copy never falls back to the default. The six nullable columns are not tested,
        // so their NULLs are copied as they are.
        db.execSQL("INSERT INTO configuration_new (\n" +
            " `id`, \n" +
            " `ride_follow_pos_refresh`, \n" +
            " `ride_follow_first_stage_unassigned`, \n" +
            " `ride_follow_second_stage_unassigned`,\n" +
            " `radar_refresh_period`,\n" +
            " `radar_refresh_distance`, \n" +
            " `radar_nb_max`,\n" +
            " `radar_drv_state`,\n" +
            " `radar_gps_max`,\n" +
            " `address_proximity_radius`,\n" +
            " `address_label_home`,\n" +
            " `address_label_work`,\n" +
            " `feature_passenger_nb_filter_is_enabled`,\n" +
            " `feature_music_configuration_is_enabled`,\n" +
            " `feature_music_configuration_is_new`,\n" +
            " `feature_kiosk_configuration_is_enabled`,\n" +
            " `feature_kiosk_configuration_is_new`,\n" +
            " `feature_waiting_option_is_enabled`,\n" +
            " `booking_advance_max_window`,\n" +
            " `card_validity_margin`,\n" +
            " `tip_max_tip_amount`,\n" +
            " `tip_default_tip_amount`,\n" +
            " `last_update_resources_tz`,\n" +
            " `last_update_tutorials_tz`,\n" +
            " `walking_guides_tz`,\n" +
            " `maintenance_starting_date`,\n" +
            " `maintenance_end_date`,\n" +
            " `maintenance_text`,\n" +
            " `maintenance_text_call_g7`,\n" +
            " `overload_starting_date`,\n" +
            " `overload_end_date`,\n" +
            " `overload_text`,\n" +
            " `overload_text_call_g7`,\n" +
            " `terms_version`,\n" +
            " `terms_content_hash`,\n" +
            " `terms_content_ext`,\n" +
            " `geolocation_confirmation_accuracy_in_meter`)\n" +
            " SELECT\n" +
            " `id`, \n" +
            " `ride_follow_pos_refresh`, \n" +
            " `ride_follow_first_stage_unassigned`, \n" +
            " `ride_follow_second_stage_unassigned`, \n" +
            " `radar_refresh_period`, \n" +
            " `radar_refresh_distance`, \n" +
            " `radar_nb_max`, \n" +
            " `radar_drv_state`, \n" +
            " `radar_gps_max`, \n" +
            " `address_proximity_radius`, \n" +
            " `address_label_home`, \n" +
            " `address_label_work`, \n" +
            " `feature_passenger_nb_filter_is_enabled`, \n" +
            " `feature_music_configuration_is_enabled`, \n" +
            " `feature_music_configuration_is_new`, \n" +
            " `feature_kiosk_configuration_is_enabled`, \n" +
            " `feature_kiosk_configuration_is_new`,\n" +
            " `feature_waiting_option_is_enabled`, \n" +
            " `booking_advance_max_window`, \n" +
            " `card_validity_margin`, \n" +
            " `tip_max_tip_amount`, \n" +
            " `tip_default_tip_amount`, \n" +
            " `last_update_resources_tz`, \n" +
            " `last_update_tutorials_tz`, \n" +
            " `walking_guides_tz`, \n" +
            " `maintenance_starting_date`, \n" +
            " `maintenance_end_date`, \n" +
            " `maintenance_text`, \n" +
            " `maintenance_text_call_g7`, \n" +
            " `overload_starting_date`, \n" +
            " `overload_end_date`, \n" +
            " `overload_text`, \n" +
            " `overload_text_call_g7`, \n" +
            " `terms_version`, \n" +
            " `terms_content_hash`, \n" +
            " `terms_content_ext`, \n" +
            " `geolocation_confirmation_accuracy_in_meter`\n" +
            " FROM configuration\n" +
            " WHERE NOT (\n" +
            " `id` IS NULL OR\n" +
            " `ride_follow_pos_refresh` IS NULL OR\n" +
            " `ride_follow_first_stage_unassigned` IS NULL OR\n" +
            " `ride_follow_second_stage_unassigned` IS NULL OR\n" +
            " `radar_refresh_period` IS NULL OR\n" +
            " `radar_refresh_distance` IS NULL OR\n" +
            " `radar_nb_max` IS NULL OR\n" +
            " `radar_drv_state` IS NULL OR\n" +
            " `radar_gps_max` IS NULL OR\n" +
            " `address_proximity_radius` IS NULL OR\n" +
            " `address_label_home` IS NULL OR\n" +
            " `address_label_work` IS NULL OR\n" +
            " `feature_passenger_nb_filter_is_enabled` IS NULL OR\n" +
            " `feature_music_configuration_is_enabled` IS NULL OR\n" +
            " `feature_music_configuration_is_new` IS NULL OR\n" +
            " `feature_kiosk_configuration_is_enabled` IS NULL OR\n" +
            " `feature_kiosk_configuration_is_new` IS NULL OR\n" +
            " `feature_waiting_option_is_enabled` IS NULL OR\n" +
            " `booking_advance_max_window` IS NULL OR\n" +
            " `last_update_resources_tz` IS NULL OR\n" +
            " `last_update_tutorials_tz` IS NULL OR\n" +
            " `walking_guides_tz` IS NULL OR\n" +
            " `maintenance_starting_date` IS NULL OR\n" +
            " `maintenance_end_date` IS NULL OR\n" +
            " `maintenance_text` IS NULL OR\n" +
            " `maintenance_text_call_g7` IS NULL OR\n" +
            " `overload_starting_date` IS NULL OR\n" +
            " `overload_end_date` IS NULL OR\n" +
            " `overload_text` IS NULL OR\n" +
            " `overload_text_call_g7` IS NULL OR\n" +
            " `geolocation_confirmation_accuracy_in_meter` IS NULL\n" +
            " )")
        // Dropping the old table discards any rows the WHERE clause above left out, so they cannot
        // be recovered later in this migration. Indexes and triggers defined on the old table are
        // removed along with it, and none are created here. The drop also frees the name
        // configuration, which the rename passed first to execute needs.
        db.execSQL("DROP TABLE configuration")
        // The four strings handed to execute are, in this order: the rename that completes the
        // configuration rebuild, the creation of resources_new, the copy from resources, and the
        // drop of resources. resources_id is an INTEGER primary key without AUTOINCREMENT, so it
        // is the rowid. Inserts that omit it take the current largest id plus one.
        // app_launch_error_g7_phone_number is in resources_new but in neither column list of the
        // INSERT, so, being nullable without a default, it is NULL in every copied row. The WHERE
        // clause tests exactly the eleven NOT NULL columns, so a row with NULL in, say,
        // green_tree_name is not copied.
        db.execute("ALTER TABLE configuration_new RENAME TO configuration",
            "CREATE TABLE IF NOT EXISTS `resources_new` (\n" +
            " `resources_id` INTEGER NOT NULL,\n" +
            " `category_tag` TEXT NOT NULL DEFAULT '',\n" +
            " `peak_hours_info` TEXT,\n" +
            " `app_launch_error_g7_phone_number` TEXT,\n" +
            " `espresso_title` TEXT,\n" +
            " `espresso_hint` TEXT,\n" +
            " `green_tree_name` TEXT NOT NULL,\n" +
            " `green_tree_duration` INTEGER NOT NULL,\n" +
            " `map_banner_imprecise_location_message` TEXT NOT NULL,\n" +
            " `map_banner_one_pending_booking_message` TEXT NOT NULL,\n" +
            " `map_banner_multiple_pending_bookings_message` TEXT NOT NULL,\n" +
            " `booking_history_customer_service_lost_and_found_email` TEXT NOT NULL,\n" +
            " `booking_history_customer_service_complaint_email` TEXT NOT NULL,\n" +
            " `booking_history_email_form_lost_and_found` TEXT NOT NULL,\n" +
            " `booking_history_email_form_complaint` TEXT NOT NULL,\n" +
            " `subscription_promotion_le_club_link` TEXT,\n" +
            " `subscription_promotion_business_pass_link` TEXT,\n" +
            " `music_alert` TEXT,\n" +
            " `music_playlist_spotify` TEXT,\n" +
            " `music_playlist_deezer` TEXT,\n" +
            " `music_playlist_youtube` TEXT,\n" +
            " `music_playlist_qobuz` TEXT,\n" +
            " `faq_web_link` TEXT,\n" +
            " `loyalty_program_threshold_point_number` INTEGER,\n" +
            " `loyalty_program_reward_amount` INTEGER,\n" +
            " `loyalty_program_web_link` TEXT,\n" +
            " `loyalty_program_lost_and_found_service_phone_number` TEXT,\n" +
            " `loyalty_program_text` TEXT,\n" +
            " `loyalty_program_app_link` TEXT,\n" +
            " `museum_pass_mail_text` TEXT,\n" +
            " `subscription_mail_text` TEXT,\n" +
            " `loyalty_program_customer_service_phone_numbers_ivory` TEXT,\n" +
            " `loyalty_program_customer_service_phone_numbers_silver` TEXT,\n" +
            " `loyalty_program_customer_service_phone_numbers_gold` TEXT,\n" +
            " `loyalty_program_customer_service_phone_numbers_platinium` TEXT,\n" +
            " `kiosk_historic_number` INTEGER,\n" +
            " `kiosk_historic_size` INTEGER,\n" +
            " `kiosk_text` TEXT,\n" +
            " `kiosk_no_access_title` TEXT,\n" +
            " `kiosk_no_access_text` TEXT,\n" +
            " `warning_message_id` INTEGER,\n" +
            " `warning_message_tag` TEXT,\n" +
            " `warning_message_title` TEXT,\n" +
            " `warning_message_text` TEXT,\n" +
            " `warning_message_starting_date` INTEGER,\n" +
            " `warning_message_end_date` INTEGER,\n" +
            " `warning_message_is_dismissable` INTEGER,\n" +
            " `warning_message_is_auto_dismissable` INTEGER,\n" +
            " `warning_message_duration` INTEGER,\n" +
            " `warning_message_link_text` TEXT,\n" +
            " `warning_message_link` TEXT,\n" +
            " `warning_message_max_display_time` INTEGER,\n" +
            " `warning_message_display_period` INTEGER,\n" +
            " `warning_message_image_alternative_text` TEXT,\n" +
            " `warning_message_image_url` TEXT,\n" +
            " PRIMARY KEY(`resources_id`)" +
            ")",
            "INSERT INTO resources_new (\n" +
            " `resources_id`,\n" +
            " `category_tag`, \n" +
            " `peak_hours_info`, \n" +
            " `espresso_title`, \n" +
            " `espresso_hint`, \n" +
            " `green_tree_name`, \n" +
            " `green_tree_duration`, \n" +
            " `map_banner_imprecise_location_message`, \n" +
            " `map_banner_one_pending_booking_message`, \n" +
            " `map_banner_multiple_pending_bookings_message`, \n" +
            " `booking_history_customer_service_lost_and_found_email`, \n" +
            " `booking_history_customer_service_complaint_email`, \n" +
            " `booking_history_email_form_lost_and_found`, \n" +
            " `booking_history_email_form_complaint`, \n" +
            " `subscription_promotion_le_club_link`,\n" +
            " `subscription_promotion_business_pass_link`, \n" +
            " `music_alert`,\n" +
            " `music_playlist_spotify`, \n" +
            " `music_playlist_deezer`, \n" +
            " `music_playlist_youtube`, \n" +
            " `music_playlist_qobuz`, \n" +
            " `faq_web_link`, \n" +
            " `loyalty_program_threshold_point_number`, \n" +
            " `loyalty_program_reward_amount`, \n" +
            " `loyalty_program_web_link`, \n" +
            " `loyalty_program_lost_and_found_service_phone_number`, \n" +
            " `loyalty_program_text`, \n" +
            " `loyalty_program_app_link`, \n" +
            " `museum_pass_mail_text`, \n" +
            " `subscription_mail_text`, \n" +
            " `loyalty_program_customer_service_phone_numbers_ivory`, \n" +
            " `loyalty_program_customer_service_phone_numbers_silver`, \n" +
            " `loyalty_program_customer_service_phone_numbers_gold`, \n" +
            " `loyalty_program_customer_service_phone_numbers_platinium`, \n" +
            " `kiosk_historic_number`, \n" +
            " `kiosk_historic_size`, \n" +
            " `kiosk_text`, \n" +
            " `kiosk_no_access_title`, \n" +
            " `kiosk_no_access_text`, \n" +
            " `warning_message_id`, \n" +
            " `warning_message_tag`, \n" +
            " `warning_message_title`, \n" +
            " `warning_message_text`, \n" +
            " `warning_message_starting_date`, \n" +
            " `warning_message_end_date`, \n" +
            " `warning_message_is_dismissable`, \n" +
            " `warning_message_is_auto_dismissable`, \n" +
            " `warning_message_duration`, \n" +
            " `warning_message_link_text`, \n" +
            " `warning_message_link`, \n" +
            " `warning_message_max_display_time`, \n" +
            " `warning_message_display_period`, \n" +
            " `warning_message_image_alternative_text`, \n" +
            " `warning_message_image_url`)\n" +
            " SELECT\n" +
            " `resources_id`,\n" +
            " `category_tag`,\n" +
            " `peak_hours_info`,\n" +
            " `espresso_title`,\n" +
            " `espresso_hint`,\n" +
            " `green_tree_name`,\n" +
            " `green_tree_duration`,\n" +
            " `map_banner_imprecise_location_message`,\n" +
            " `map_banner_one_pending_booking_message`,\n" +
            " `map_banner_multiple_pending_bookings_message`,\n" +
            " `booking_history_customer_service_lost_and_found_email`,\n" +
            " `booking_history_customer_service_complaint_email`,\n" +
            " `booking_history_email_form_lost_and_found`,\n" +
            " `booking_history_email_form_complaint`,\n" +
            " `subscription_promotion_le_club_link`,\n" +
            " `subscription_promotion_business_pass_link`,\n" +
            " `music_alert`,\n" +
            " `music_playlist_spotify`,\n" +
            " `music_playlist_deezer`,\n" +
            " `music_playlist_youtube`,\n" +
            " `music_playlist_qobuz`,\n" +
            " `faq_web_link`,\n" +
            " `loyalty_program_threshold_point_number`,\n" +
            " `loyalty_program_reward_amount`,\n" +
            " `loyalty_program_web_link`,\n" +
            " `loyalty_program_lost_and_found_service_phone_number`,\n" +
            " `loyalty_program_text`,\n" +
            " `loyalty_program_app_link`,\n" +
            " `museum_pass_mail_text`,\n" +
            " `subscription_mail_text`,\n" +
            " `loyalty_program_customer_service_phone_numbers_ivory`,\n" +
            " `loyalty_program_customer_service_phone_numbers_silver`,\n" +
            " `loyalty_program_customer_service_phone_numbers_gold`,\n" +
            " `loyalty_program_customer_service_phone_numbers_platinium`,\n" +
            " `kiosk_historic_number`,\n" +
            " `kiosk_historic_size`,\n" +
            " `kiosk_text`,\n" +
            " `kiosk_no_access_title`,\n" +
            " `kiosk_no_access_text`,\n" +
            " `warning_message_id`,\n" +
            " `warning_message_tag`,\n" +
            " `warning_message_title`,\n" +
            " `warning_message_text`,\n" +
            " `warning_message_starting_date`,\n" +
            " `warning_message_end_date`,\n" +
            " `warning_message_is_dismissable`,\n" +
            " `warning_message_is_auto_dismissable`,\n" +
            " `warning_message_duration`,\n" +
            " `warning_message_link_text`,\n" +
            " `warning_message_link`,\n" +
            " `warning_message_max_display_time`,\n" +
            " `warning_message_display_period`,\n" +
            " `warning_message_image_alternative_text`,\n" +
            " `warning_message_image_url`\n" +
            " FROM resources\n" +
            " WHERE NOT (\n" +
            " `resources_id` IS NULL OR\n" +
            " `category_tag` IS NULL OR\n" +
            " `green_tree_name` IS NULL OR\n" +
            " `green_tree_duration` IS NULL OR\n" +
            " `map_banner_imprecise_location_message` IS NULL OR\n" +
            " `map_banner_one_pending_booking_message` IS NULL OR\n" +
            " `map_banner_multiple_pending_bookings_message` IS NULL OR\n" +
            " `booking_history_customer_service_lost_and_found_email` IS NULL OR\n" +
            " `booking_history_customer_service_complaint_email` IS NULL OR\n" +
            " `booking_history_email_form_lost_and_found` IS NULL OR\n" +
            " `booking_history_email_form_complaint` IS NULL\n" +
            " )",
            "DROP TABLE resources")
        // This rename runs through execSQL after the drop that closed the execute call, so the
        // name resources is free by then. Swapping these two steps would fail, because SQLite
        // rejects renaming a table onto an existing name. Once this line runs, both rebuilt tables
        // carry their original names again. If any earlier statement threw, the exception has
        // already left migrate and this rename never runs.
        db.execSQL("ALTER TABLE resources_new RENAME TO resources")
    }
}
