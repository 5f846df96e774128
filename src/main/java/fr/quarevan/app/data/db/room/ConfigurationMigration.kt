/*
 * Rebuilds the configuration table between two caller-chosen schema versions. It creates the
 * target schema under a temporary name, copies all 39 columns of every row across by name, drops
 * the old table and renames the new one into place. The target schema fixes each column's type,
 * nullability and default, and any column the old table has outside this list is discarded.
 * SQLite's ALTER TABLE cannot change those constraints on an existing column, which is why a copy
 * is used.
 */
package fr.quarevan.app.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Both versions come from the caller, so the same rebuild can be registered for whichever version
 * step needs this schema.
 */
internal class ConfigurationMigration(startVersion: Int, endVersion: Int
) : Migration(
        // Start
        startVersion,
        // End
        endVersion
) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Because of IF NOT EXISTS, a leftover _new_configuration from an earlier attempt is
        // reused as it is, not recreated. Defaults such as DEFAULT 0 apply only to later inserts
        // that omit a column, since the copy below names every column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `g7_connect_blacklisted_cod_abonnes` TEXT, `ride_follow_pos_refresh` INTEGER NOT NULL, `ride_follow_first_stage_unassigned` INTEGER NOT NULL DEFAULT 0, `ride_follow_second_stage_unassigned` INTEGER NOT NULL DEFAULT 0, `radar_refresh_period` INTEGER NOT NULL, `radar_refresh_distance` REAL NOT NULL, `radar_nb_max` INTEGER NOT NULL, `radar_drv_state` TEXT NOT NULL, `radar_gps_max` INTEGER NOT NULL, `address_proximity_radius` REAL NOT NULL, `poi_event_display_radius` REAL NOT NULL DEFAULT 0, `address_label_home` TEXT NOT NULL, `address_label_work` TEXT NOT NULL, `feature_passenger_nb_filter_is_enabled` INTEGER NOT NULL, `feature_music_configuration_is_enabled` INTEGER NOT NULL, `feature_music_configuration_is_new` INTEGER NOT NULL, `feature_kiosk_configuration_is_enabled` INTEGER NOT NULL, `feature_kiosk_configuration_is_new` INTEGER NOT NULL, `feature_waiting_option_is_enabled` INTEGER NOT NULL, `booking_advance_max_window` INTEGER NOT NULL, `card_validity_margin` INTEGER, `tip_max_tip_amount` INTEGER, `tip_default_tip_amount` INTEGER, `last_update_resources_tz` INTEGER NOT NULL DEFAULT 0, `last_update_tutorials_tz` INTEGER NOT NULL DEFAULT 0, `walking_guides_tz` INTEGER NOT NULL DEFAULT 0, `maintenance_starting_date` INTEGER NOT NULL DEFAULT 0, `maintenance_end_date` INTEGER NOT NULL DEFAULT 0, `maintenance_text` TEXT NOT NULL DEFAULT '', `maintenance_text_call_g7` TEXT NOT NULL DEFAULT '', `overload_starting_date` INTEGER NOT NULL DEFAULT 0, `overload_end_date` INTEGER NOT NULL DEFAULT 0, `overload_text` TEXT NOT NULL DEFAULT '', `overload_text_call_g7` TEXT NOT NULL DEFAULT '', `terms_version` TEXT, `terms_content_hash` TEXT, `terms_content_ext` TEXT, `geolocation_confirmation_accuracy_in_meter` REAL NOT NULL)");
        // Every named column must exist in the old table, or the statement fails with no such
        // column. NULLs are copied explicitly, so an old row whose radar_drv_state is NULL fails
        // the TEXT NOT NULL check instead of taking a default. An id of 3 stays 3.
        db.execSQL("INSERT INTO `_new_configuration` (`id`,`g7_connect_blacklisted_cod_abonnes`,`ride_follow_pos_refresh`,`ride_follow_first_stage_unassigned`,`ride_follow_second_stage_unassigned`,`radar_refresh_period`,`radar_refresh_distance`,`radar_nb_max`,`radar_drv_state`,`radar_gps_max`,`address_proximity_radius`,`poi_event_display_radius`,`address_label_home`,`address_label_work`,`feature_passenger_nb_filter_is_enabled`,`feature_music_configuration_is_enabled`,`feature_music_configuration_is_new`,`feature_kiosk_configuration_is_enabled`,`feature_kiosk_configuration_is_new`,`feature_waiting_option_is_enabled`,`booking_advance_max_window`,`card_validity_margin`,`tip_max_tip_amount`,`tip_default_tip_amount`,`last_update_resources_tz`,`last_update_tutorials_tz`,`walking_guides_tz`,`maintenance_starting_date`,`maintenance_end_date`,`maintenance_text`,`maintenance_text_call_g7`,`overload_starting_date`,`overload_end_date`,`overload_text`,`overload_text_call_g7`,`terms_version`,`terms_content_hash`,`terms_content_ext`,`geolocation_confirmation_accuracy_in_meter`) SELECT `id`,`g7_connect_blacklisted_cod_abonnes`,`ride_follow_pos_refresh`,`ride_follow_first_stage_unassigned`,`ride_follow_second_stage_unassigned`,`radar_refresh_period`,`radar_refresh_distance`,`radar_nb_max`,`radar_drv_state`,`radar_gps_max`,`address_proximity_radius`,`poi_event_display_radius`,`address_label_home`,`address_label_work`,`feature_passenger_nb_filter_is_enabled`,`feature_music_configuration_is_enabled`,`feature_music_configuration_is_new`,`feature_kiosk_configuration_is_enabled`,`feature_kiosk_configuration_is_new`,`feature_waiting_option_is_enabled`,`booking_advance_max_window`,`card_validity_margin`,`tip_max_tip_amount`,`tip_default_tip_amount`,`last_update_resources_tz`,`last_update_tutorials_tz`,`walking_guides_tz`,`maintenance_starting_date`,`maintenance_end_date`,`maintenance_text`,`maintenance_text_call_g7`,`overload_starting_date`,`overload_end_date`,`overload_text`,`overload_text_call_g7`,`terms_version`,`terms_content_hash`,`terms_content_ext`,`geolocation_confirmation_accuracy_in_meter` FROM `configuration`");
        // Dropped only after the copy so that no row is lost, which also frees the name for the
        // rename below.
        db.execSQL("DROP TABLE `configuration`");
        db.execSQL("ALTER TABLE `_new_configuration` RENAME TO `configuration`");
    }
}
