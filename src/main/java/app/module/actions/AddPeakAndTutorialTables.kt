/*
 * Room migration from startVersion to endVersion that adds two nullable text columns to
 * `resources`, creates the `login_configuration` table with its child tables `peak_hour`, `peak`
 * and `schedule`, creates the tutorial and walking guide tables, and finally rebuilds
 * `configuration`. Each table has an index on its foreign key column, named
 * `index_<table>_<column>`. Several statements are passed per `db.execute` call from
 * `database.execute`, listed in the order they must take effect. The rebuild creates
 * `_new_configuration`, copies the old rows into it, drops `configuration` and renames the new
 * table into its place.
 */
package app.module.actions

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import database.execute

/**
 * Migration Room.
 *
 * - Ajout des colonnes `museum_pass_mail_text` et `subscription_mail_text` à `resources`.
 * - Ajout des tables `login_configuration`, `peak`, `peak_hour`, `schedule`.
 * - Ajout des tables `tutorial_section`, `tutorial_section_picture`,
 *   `walking_guide`, `walking_guide_step`.
 * - Reconstruction de la table `configuration`.
 */
internal class AddPeakAndTutorialTables(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Room calls this when an existing database sits at startVersion and must reach endVersion.
     * Column types, nullability, defaults and index names here have to match what Room expects for
     * these tables. In the final rebuild, 26 columns are copied from the old `configuration`. The
     * eight columns it does not copy are `last_update_tutorials_tz`, `walking_guides_tz` and the
     * three `maintenance_*` and three `overload_*` ones. In every copied row these get their
     * DEFAULT values of 0, false or ''. If the old table is empty, the rebuilt one is empty too.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing rows get NULL in the new column. ADD COLUMN has no IF NOT EXISTS form, so
        // `resources` must not already hold either column or the statement fails.
        db.execSQL("ALTER TABLE `resources` ADD COLUMN `museum_pass_mail_text` TEXT DEFAULT NULL")
        // Same rule as above: the column must not already exist in `resources`.
        db.execSQL("ALTER TABLE `resources` ADD COLUMN `subscription_mail_text` TEXT DEFAULT NULL")
        // Created first because `peak_hour` and `schedule` point at its AUTOINCREMENT `id`. The
        // four `*_tz` columns are nullable, so a row can be stored before any of them is known.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `login_configuration` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`hub_partner_date_tz` INTEGER, " +
                "`hub_poi_date_tz` INTEGER, " +
                "`service_levels_date_tz` INTEGER, " +
                "`poi_date_tz` INTEGER" +
                ")",
        )
        // `peak` is declared before `peak_hour`, which it references. SQLite accepts this because
        // a foreign key's target table is only looked up when rows are written. `start` and `end`
        // are quoted since END is an SQL keyword. With NO ACTION on both links, a parent row that
        // still has children cannot be deleted while foreign keys are enforced.
        db.execute(
            "CREATE TABLE IF NOT EXISTS `peak` (" +
                "`id` TEXT NOT NULL, " +
                "`peak_hour_id` TEXT NOT NULL, " +
                "`start` INTEGER NOT NULL, " +
                "`end` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`peak_hour_id`) REFERENCES `peak_hour`(`id`) " +
                "ON UPDATE NO ACTION ON DELETE NO ACTION " +
                ")",
            "CREATE INDEX IF NOT EXISTS `index_peak_peak_hour_id` ON `peak` (`peak_hour_id`)",
            "CREATE TABLE IF NOT EXISTS `peak_hour` (" +
                "`id` TEXT NOT NULL, " +
                "`login_configuration_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`login_configuration_id`) REFERENCES `login_configuration`(`id`) " +
                "ON UPDATE NO ACTION ON DELETE NO ACTION " +
                ")",
            "CREATE INDEX IF NOT EXISTS `index_peak_hour_login_configuration_id` " +
                "ON `peak_hour` (`login_configuration_id`)",
        )
        // `schedule` hangs off `login_configuration` like `peak_hour` does. ON DELETE CASCADE on
        // `tutorial_section_picture` removes a section's pictures when the section row is deleted.
        db.execute(
            "CREATE TABLE IF NOT EXISTS `schedule` (" +
                "`id` TEXT NOT NULL, " +
                "`login_configuration_id` INTEGER NOT NULL, " +
                "`start` INTEGER NOT NULL, " +
                "`end` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`login_configuration_id`) REFERENCES `login_configuration`(`id`) " +
                "ON UPDATE NO ACTION ON DELETE NO ACTION " +
                ")",
            "CREATE INDEX IF NOT EXISTS `index_schedule_login_configuration_id` " +
                "ON `schedule` (`login_configuration_id`)",
            "CREATE TABLE IF NOT EXISTS `tutorial_section` (" +
                "`id` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")",
            "CREATE TABLE IF NOT EXISTS `tutorial_section_picture` (" +
                "`id` INTEGER NOT NULL, " +
                "`fk_tutorial_section_tutorial_section_picture` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "`alternative_text` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`fk_tutorial_section_tutorial_section_picture`) " +
                "REFERENCES `tutorial_section`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                ")",
        )
        // The picture index is created in this later call, after its table already exists.
        // `walking_guide_step` cascades from `walking_guide` like the pictures do. Its
        // `picture_alternative_text` is its only nullable column.
        db.execute(
            "CREATE INDEX IF NOT EXISTS `index_tutorial_section_picture_fk_tutorial_section_tutorial_section_picture` " +
                "ON `tutorial_section_picture` (`fk_tutorial_section_tutorial_section_picture`)",
            "CREATE TABLE IF NOT EXISTS `walking_guide` (" +
                "`id` INTEGER NOT NULL, " +
                "`id_meeting_point_tws` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`)" +
                ")",
            "CREATE TABLE IF NOT EXISTS `walking_guide_step` (" +
                "`id` TEXT NOT NULL, " +
                "`index` INTEGER NOT NULL, " +
                "`fk_walking_guide_walking_guide_step` INTEGER NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`picture_alternative_text` TEXT, " +
                "`picture_url` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`fk_walking_guide_walking_guide_step`) " +
                "REFERENCES `walking_guide`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                ")",
            "CREATE INDEX IF NOT EXISTS `index_walking_guide_step_fk_walking_guide_walking_guide_step` " +
                "ON `walking_guide_step` (`fk_walking_guide_walking_guide_step`)",
        )
        // Reconstruction de la table `configuration` avec les nouvelles colonnes.
        db.execute(
            "CREATE TABLE IF NOT EXISTS `_new_configuration` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`app_launch_error_g7_phone_number` TEXT NOT NULL, " +
                "`ride_follow_pos_refresh` INTEGER NOT NULL, " +
                "`radar_refresh_period` INTEGER NOT NULL, " +
                "`radar_refresh_distance` REAL NOT NULL, " +
                "`radar_nb_max` INTEGER NOT NULL, " +
                "`radar_drv_state` TEXT NOT NULL, " +
                "`radar_gps_max` INTEGER NOT NULL, " +
                "`address_proximity_radius` REAL NOT NULL, " +
                "`address_label_home` TEXT NOT NULL, " +
                "`address_label_work` TEXT NOT NULL, " +
                "`feature_passenger_nb_filter_is_enabled` INTEGER NOT NULL, " +
                "`feature_music_configuration_is_enabled` INTEGER NOT NULL, " +
                "`feature_music_configuration_is_new` INTEGER NOT NULL, " +
                "`feature_kiosk_configuration_is_enabled` INTEGER NOT NULL, " +
                "`feature_kiosk_configuration_is_new` INTEGER NOT NULL, " +
                "`feature_waiting_option_is_enabled` INTEGER NOT NULL, " +
                "`booking_advance_max_window` INTEGER NOT NULL, " +
                "`card_validity_margin` INTEGER, " +
                "`tip_max_tip_amount` INTEGER, " +
                "`tip_default_tip_amount` INTEGER, " +
                "`last_update_resources_tz` INTEGER NOT NULL DEFAULT 0, " +
                "`last_update_tutorials_tz` INTEGER NOT NULL DEFAULT 0, " +
                "`walking_guides_tz` INTEGER NOT NULL DEFAULT 0, " +
                "`maintenance_is_enabled` INTEGER NOT NULL DEFAULT false, " +
                "`maintenance_text` TEXT NOT NULL DEFAULT '', " +
                "`maintenance_text_call_g7` TEXT NOT NULL DEFAULT '', " +
                "`overload_is_enabled` INTEGER NOT NULL DEFAULT false, " +
                "`overload_text` TEXT NOT NULL DEFAULT '', " +
                "`overload_text_call_g7` TEXT NOT NULL DEFAULT '', " +
                "`terms_version` TEXT, " +
                "`terms_content_hash` TEXT, " +
                "`terms_content_ext` TEXT, " +
                "`geolocation_confirmation_accuracy_in_meter` REAL NOT NULL" +
                ")",
            "INSERT INTO `_new_configuration` (" +
                "`id`,`app_launch_error_g7_phone_number`,`ride_follow_pos_refresh`," +
                "`radar_refresh_period`,`radar_refresh_distance`,`radar_nb_max`," +
                "`radar_drv_state`,`radar_gps_max`,`address_proximity_radius`," +
                "`address_label_home`,`address_label_work`," +
                "`feature_passenger_nb_filter_is_enabled`,`feature_music_configuration_is_enabled`," +
                "`feature_music_configuration_is_new`,`feature_kiosk_configuration_is_enabled`," +
                "`feature_kiosk_configuration_is_new`,`feature_waiting_option_is_enabled`," +
                "`booking_advance_max_window`,`card_validity_margin`,`tip_max_tip_amount`," +
                "`tip_default_tip_amount`,`last_update_resources_tz`," +
                "`terms_version`,`terms_content_hash`,`terms_content_ext`," +
                "`geolocation_confirmation_accuracy_in_meter`) " +
                "SELECT " +
                "`id`,`app_launch_error_g7_phone_number`,`ride_follow_pos_refresh`," +
                "`radar_refresh_period`,`radar_refresh_distance`,`radar_nb_max`," +
                "`radar_drv_state`,`radar_gps_max`,`address_proximity_radius`," +
                "`address_label_home`,`address_label_work`," +
                "`feature_passenger_nb_filter_is_enabled`,`feature_music_configuration_is_enabled`," +
                "`feature_music_configuration_is_new`,`feature_kiosk_configuration_is_enabled`," +
                "`feature_kiosk_configuration_is_new`,`feature_waiting_option_is_enabled`," +
                "`booking_advance_max_window`,`card_validity_margin`,`tip_max_tip_amount`," +
                "`tip_default_tip_amount`,`last_update_resources_tz`," +
                "`terms_version`,`terms_content_hash`,`terms_content_ext`," +
                "`geolocation_confirmation_accuracy_in_meter` FROM `configuration`",
            "DROP TABLE `configuration`",
            "ALTER TABLE `_new_configuration` RENAME TO `configuration`",
        )
    }
}
