/*
 * Upgrades a Room database by adding new tables, rebuilding the resources table and its
 * warning-follow cross reference, and adding tutorial, option, user address and warning message
 * tables. All of the work happens in the single migrate override, which Room calls with the open
 * database. Statements run from top to bottom, mixing direct execSQL calls with the imported
 * execute extension, which takes several statements in one call. Order matters where tables
 * reference one another: address exists before user_address points to it, and tutorial_section is
 * recreated before tutorial_section_picture gets a foreign key to it.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import database.execute

/**
 * Passes both version numbers unchanged to Room's Migration, so the caller picks which upgrade
 * step this instance is registered for. The same SQL runs whatever pair is passed.
 */
class ResourcesSchemaMigration(@Suppress("SameParameterValue") startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)
{
    /**
     * Room calls this while opening the database, when the stored version equals startVersion and
     * the target is endVersion. The schema built here must match what Room expects for endVersion,
     * since Room checks it after migrating and fails the open on a mismatch. The resources table
     * is rebuilt rather than altered: resources_new is created, the listed columns are copied from
     * the old table, the old one is dropped and the new one renamed into its place. The two
     * ride_follow_click_to_call columns are left out of the copy, so each copied row gets their
     * default empty string.
     */
    override fun migrate(db: SupportSQLiteDatabase)
    {
        // address is created first because user_address, added further down, declares a foreign
        // key to address_id. latitude and longitude are NOT NULL with no default, so every row
        // must supply them. The other fields accept NULL, and is_in_ile_de_france is stored as an
        // integer because SQLite has no boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (\n" +
                " `address_id` TEXT NOT NULL,\n" +
                " `latitude` REAL NOT NULL,\n" +
                " `longitude` REAL NOT NULL,\n" +
                " `street_number` TEXT,\n" +
                " `street_number_suffix` TEXT,\n" +
                " `street` TEXT, \n" +
                " `city` TEXT,\n" +
                " `postal_code` TEXT,\n" +
                " `country_code` TEXT,\n" +
                " `country_name` TEXT,\n" +
                " `phone` TEXT,\n" +
                " `canonical_name` TEXT,\n" +
                " `is_in_ile_de_france` INTEGER,\n" +
                " PRIMARY KEY(`address_id`)\n" +
                " )")

        // referent starts empty and is keyed by referent_user_id as text. No other statement in
        // this method references it, so its place in the sequence does not affect the rest. Right
        // after it comes the resources rebuild. Any column added to resources_new without a
        // default must also appear in both column lists of the copy, or the insert fails on its
        // NOT NULL constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `referent` (\n" +
                " `referent_user_id` TEXT NOT NULL,\n" +
                " `email` TEXT,\n" +
                " `name` TEXT,\n" +
                " `phone` TEXT,\n" +
                " `fax` TEXT,\n" +
                " PRIMARY KEY(`referent_user_id`)\n" +
                " )")

        // Create temp table
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `resources_new`\n" +
                " (`resources_id` INTEGER NOT NULL,\n" +
                " `category_tag` TEXT NOT NULL DEFAULT '',\n" +
                " `peak_hours_info` TEXT,\n" +
                " `app_launch_error_g7_phone_number` TEXT,\n" +
                " `espresso_title` TEXT,\n" +
                " `espresso_hint` TEXT,\n" +
                " `estimate_prices_immediate_approach_price_in_euro` REAL, \n" +
                " `estimate_prices_advance_approach_price_in_euro` REAL, \n" +
                " `estimate_prices_passenger_price_in_euro` REAL, \n" +
                " `green_tree_name` TEXT NOT NULL, \n" +
                " `green_tree_duration` INTEGER NOT NULL, \n" +
                " `map_banner_imprecise_location_message` TEXT NOT NULL, \n" +
                " `map_banner_one_pending_booking_message` TEXT NOT NULL, \n" +
                " `map_banner_multiple_pending_bookings_message` TEXT NOT NULL, \n" +
                " `booking_history_customer_service_lost_and_found_email` TEXT NOT NULL, \n" +
                " `booking_history_customer_service_complaint_email` TEXT NOT NULL, \n" +
                " `booking_history_email_form_lost_and_found` TEXT NOT NULL, \n" +
                " `booking_history_email_form_complaint` TEXT NOT NULL, \n" +
                " `subscription_promotion_le_club_link` TEXT, \n" +
                " `subscription_promotion_business_pass_link` TEXT, \n" +
                " `music_alert` TEXT, \n" +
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
                " `ride_follow_click_to_call_g7_phone_number` TEXT NOT NULL DEFAULT '',\n" +
                " `ride_follow_click_to_call_driver_phone_number` TEXT NOT NULL DEFAULT '',\n" +
                " PRIMARY KEY(`resources_id`))")

        // Copy the data, swap the tables, then create the new cross reference table
        db.execute("INSERT INTO `resources_new` (\n" +
                " `resources_id`,\n" +
                " `category_tag`,\n" +
                " `peak_hours_info`,\n" +
                " `app_launch_error_g7_phone_number`,\n" +
                " `espresso_title`,\n" +
                " `espresso_hint`,\n" +
                " `estimate_prices_immediate_approach_price_in_euro`, \n" +
                " `estimate_prices_advance_approach_price_in_euro`, \n" +
                " `estimate_prices_passenger_price_in_euro`, \n" +
                " `green_tree_name`, \n" +
                " `green_tree_duration`, \n" +
                " `map_banner_imprecise_location_message`, \n" +
                " `map_banner_one_pending_booking_message`, \n" +
                " `map_banner_multiple_pending_bookings_message`, \n" +
                " `booking_history_customer_service_lost_and_found_email`, \n" +
                " `booking_history_customer_service_complaint_email`, \n" +
                " `booking_history_email_form_lost_and_found`, \n" +
                " `booking_history_email_form_complaint`, \n" +
                " `subscription_promotion_le_club_link`, \n" +
                " `subscription_promotion_business_pass_link`, \n" +
                " `music_alert`, \n" +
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
                " `kiosk_no_access_text`)\n" +
                " SELECT\n" +
                " `resources_id`,\n" +
                " `category_tag`,\n" +
                " `peak_hours_info`,\n" +
                " `app_launch_error_g7_phone_number`,\n" +
                " `espresso_title`,\n" +
                " `espresso_hint`,\n" +
                " `estimate_prices_immediate_approach_price_in_euro`, \n" +
                " `estimate_prices_advance_approach_price_in_euro`, \n" +
                " `estimate_prices_passenger_price_in_euro`, \n" +
                " `green_tree_name`, \n" +
                " `green_tree_duration`, \n" +
                " `map_banner_imprecise_location_message`, \n" +
                " `map_banner_one_pending_booking_message`, \n" +
                " `map_banner_multiple_pending_bookings_message`, \n" +
                " `booking_history_customer_service_lost_and_found_email`, \n" +
                " `booking_history_customer_service_complaint_email`, \n" +
                " `booking_history_email_form_lost_and_found`, \n" +
                " `booking_history_email_form_complaint`, \n" +
                " `subscription_promotion_le_club_link`, \n" +
                " `subscription_promotion_business_pass_link`, \n" +
                " `music_alert`, \n" +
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
                " `kiosk_no_access_text`\n" +
                " FROM 'resources'",
                "DROP TABLE resources",
                "ALTER TABLE resources_new RENAME TO resources",
                "CREATE TABLE IF NOT EXISTS `resources_warning_follow_cross_ref_new`\n" +
                " (`resources_id` INTEGER NOT NULL,\n" +
                " `warning_follow_id` INTEGER NOT NULL,\n" +
                " `warning_follow_position` INTEGER NOT NULL DEFAULT 0, \n" +
                " PRIMARY KEY(`resources_id`, `warning_follow_id`))")

/****************************************************************************************************************/
//resources_warning_follow_cross_ref
/****************************************************************************************************************/
        // Copy the data
        db.execute("INSERT INTO `resources_warning_follow_cross_ref_new` (\n" +
                " `resources_id`,\n" +
                " `warning_follow_id`)\n" +
                " SELECT\n" +
                " `resources_id`,\n" +
                " `warning_follow_id`\n" +
                " FROM `resources_warning_follow_cross_ref`",
                "DROP TABLE `resources_warning_follow_cross_ref`",
                "ALTER TABLE\n" +
                " resources_warning_follow_cross_ref_new\n" +
                " RENAME TO resources_warning_follow_cross_ref",
                "CREATE INDEX IF NOT EXISTS `index_resources_warning_follow_cross_ref_resources_id`\n" +
                " ON `resources_warning_follow_cross_ref` (`resources_id`)")

        // By this point the warning-follow cross reference has gone through the same copy, drop
        // and rename as resources. It gained a warning_follow_position column, and each copied
        // pair takes the default 0. This warning-message cross reference, by contrast, is created
        // fresh with no rows and no foreign keys, so it can exist before warning_message does.
        // Each of its two columns gets its own index for lookups from either side. The call ends
        // by dropping tutorial_section so the next call can recreate it with its new columns,
        // which discards any rows it held. tutorial_section_picture is dropped and recreated in
        // the same way.
        db.execute(" CREATE TABLE IF NOT EXISTS `resources_warning_message_cross_ref` \n" +
                " (`resources_id` INTEGER NOT NULL, \n" +
                " `warning_message_id` INTEGER NOT NULL, \n" +
                " PRIMARY KEY(`resources_id`, `warning_message_id`)\n" +
                " )",
                "CREATE INDEX IF NOT EXISTS `index_resources_warning_message_cross_ref_resources_id` \n" +
                " ON `resources_warning_message_cross_ref` (`resources_id`)",
                " CREATE INDEX IF NOT EXISTS `index_resources_warning_message_cross_ref_warning_message_id` \n" +
                        " ON `resources_warning_message_cross_ref` (`warning_message_id`)",
                ("DROP TABLE `tutorial_section`"))

        // Add new table `tutorial_section`
        db.execute(
                "CREATE TABLE IF NOT EXISTS `tutorial_section`\n" +
                " (`id` TEXT NOT NULL, \n" +
                " `id_section` INTEGER NOT NULL, \n" +
                " `category_tag` TEXT NOT NULL DEFAULT '', \n" +
                " `title` TEXT NOT NULL, \n" +
                " `position` INTEGER NOT NULL, \n" +
                " PRIMARY KEY(`id`))",
                "DROP TABLE `tutorial_section_picture`",
                // Add new table `tutorial_section_picture`
                "CREATE TABLE IF NOT EXISTS `tutorial_section_picture`\n" +
                " (`id` TEXT NOT NULL,\n" +
                " `fk_tutorial_section_tutorial_section_picture` TEXT NOT NULL,\n" +
                " `position` INTEGER NOT NULL,\n" +
                " `alternative_text` TEXT NOT NULL,\n" +
                " `url` TEXT NOT NULL,\n" +
                " PRIMARY KEY(`id`),\n" +
                " FOREIGN KEY(`fk_tutorial_section_tutorial_section_picture`)\n" +
                " REFERENCES `tutorial_section`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_tutorial_section_picture_fk_tutorial_section_tutorial_section_picture`\n" +
                " ON `tutorial_section_picture` (`fk_tutorial_section_tutorial_section_picture`)")

        // Add new table `tws_option`
        db.execute("CREATE TABLE IF NOT EXISTS `tws_option`\n" +
                " (`tws_option_id` TEXT NOT NULL,\n" +
                " `tag` TEXT,\n" +
                " `label` TEXT NOT NULL,\n" +
                " `info` TEXT,\n" +
                " `price` REAL,\n" +
                " PRIMARY KEY(`tws_option_id`)\n" +
                " )",
                // Add new table `user_address`
                "CREATE TABLE IF NOT EXISTS `user_address`\n" +
                " (`tws_user_address_id` TEXT NOT NULL, \n" +
                " `user_id` TEXT NOT NULL, \n" +
                " `address_id` TEXT NOT NULL, \n" +
                " `type` TEXT NOT NULL, \n" +
                " `key` TEXT NOT NULL, \n" +
                " `label` TEXT, \n" +
                " `comment` TEXT, \n" +
                " `tag_key` TEXT, \n" +
                " PRIMARY KEY(`tws_user_address_id`), \n" +
                " FOREIGN KEY(`address_id`) \n" +
                " REFERENCES `address`(`address_id`) \n" +
                " ON UPDATE NO ACTION \n" +
                " ON DELETE NO ACTION \n" +
                " )",
                "CREATE INDEX IF NOT EXISTS `index_user_address_address_id `\n" +
                " ON user_address (`address_id`)",
                "ALTER TABLE `warning_follow`\n" +
                " ADD COLUMN `tutorial_section_id` INTEGER DEFAULT NULL")

        // This index is built on the renamed cross reference table. Dropping a table in SQLite
        // also drops its indexes, so both this one and the resources_id index created earlier are
        // needed for the rebuilt table to have them. Before this, tws_option and user_address were
        // created and tutorial_section_id was added to warning_follow. That column is nullable
        // with a NULL default, so every existing warning_follow row gets NULL there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_warning_follow_cross_ref_warning_follow_id`\n" +
                " ON `resources_warning_follow_cross_ref` (`warning_follow_id`)")

        // warning_message is created last. Nothing earlier in this method points to it through a
        // foreign key, so its position here does not change how the other statements run.
        // starting_date, end_date, duration, max_display_time, display_period and position are NOT
        // NULL integers, so every inserted row must supply them. is_dismissable and
        // is_auto_dismissable are stored as integers because SQLite has no separate boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `warning_message`\n" +
                " (`warning_message_id` INTEGER NOT NULL,\n" +
                " `tag` TEXT NOT NULL,\n" +
                " `title` TEXT,\n" +
                " `text` TEXT,\n" +
                " `starting_date` INTEGER NOT NULL,\n" +
                " `end_date` INTEGER NOT NULL,\n" +
                " `is_dismissable` INTEGER NOT NULL,\n" +
                " `is_auto_dismissable` INTEGER NOT NULL,\n" +
                " `duration` INTEGER NOT NULL,\n" +
                " `link_text` TEXT,\n" +
                " `link` TEXT,\n" +
                " `max_display_time` INTEGER NOT NULL,\n" +
                " `display_period` INTEGER NOT NULL,\n" +
                " `position` INTEGER NOT NULL,\n" +
                " `image_alternative_text` TEXT,\n" +
                " `image_url` TEXT,\n" +
                " PRIMARY KEY(`warning_message_id`)\n" +
                " )")
    }
}
