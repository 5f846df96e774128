/*
 * Moves the schema from service-level types to service-level categories and extends several tables
 * in one ordered pass. The two type tables are dropped, new columns are appended with ALTER TABLE,
 * and the category table and its cross-reference are created. Then warning_follow and
 * service_level are rebuilt by create, copy, drop and rename. No DROP or ADD COLUMN has an
 * existence guard, so the starting schema must have both type tables and none of the added
 * columns.
 */
package fr.quarevan.app.data.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class ServiceLevelCategoryMigration(startVersion: Int, endVersion: Int
) : Migration(
        // Start
        startVersion,
        // End
        endVersion
) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `service_level_type`")
        db.execSQL("DROP TABLE `resources_service_level_type_cross_ref`")
        // SQLite accepts ADD COLUMN with NOT NULL only when there is a non-null default. Existing
        // configuration rows therefore get 0 for the two NOT NULL columns and NULL for this
        // blacklist column.
        db.execSQL("ALTER TABLE `configuration` ADD COLUMN `g7_connect_blacklisted_account_ids` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `configuration` ADD COLUMN `poi_event_display_radius` REAL NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `configuration` ADD COLUMN `feature_events_poi_is_enabled` INTEGER NOT NULL DEFAULT 0")
        // Existing resources rows get NULL for all three estimate prices.
        db.execSQL("ALTER TABLE `resources` ADD COLUMN `estimate_prices_immediate_approach_price_in_euro` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `resources` ADD COLUMN `estimate_prices_advance_approach_price_in_euro` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `resources` ADD COLUMN `estimate_prices_passenger_price_in_euro` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `service_level` ADD COLUMN `category_id` INTEGER NOT NULL DEFAULT 0")
        // The composite primary key allows each resources and category pair only once. The three
        // indexes below cover lookups by either id and by order index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `resources_service_level_category_cross_ref` (`resources_id` INTEGER NOT NULL, `service_level_category_id` INTEGER NOT NULL, `service_level_category_order_index` INTEGER NOT NULL, PRIMARY KEY(`resources_id`, `service_level_category_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_resources_id` ON `resources_service_level_category_cross_ref` (`resources_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_service_level_category_id` ON `resources_service_level_category_cross_ref` (`service_level_category_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_resources_service_level_category_cross_ref_service_level_category_order_index` ON `resources_service_level_category_cross_ref` (`service_level_category_order_index`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_level_category` (`service_level_category_id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`service_level_category_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_warning_follow` (`warning_follow_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `starting_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `warning_message_image_url` TEXT, `warning_message_image_alternative_text` TEXT, `button_type` INTEGER, `button_text` TEXT, `button_deeplink` INTEGER, `button_url` TEXT, PRIMARY KEY(`warning_follow_id`))")
        // Only nine columns are copied. For existing rows, button_type, button_deeplink and
        // button_url start as NULL, and any old column outside this list is lost with the old
        // table.
        db.execSQL("INSERT INTO `_new_warning_follow` (`warning_follow_id`,`tag`,`title`,`text`,`starting_date`,`end_date`,`warning_message_image_url`,`warning_message_image_alternative_text`,`button_text`) SELECT `warning_follow_id`,`tag`,`title`,`text`,`starting_date`,`end_date`,`warning_message_image_url`,`warning_message_image_alternative_text`,`button_text` FROM `warning_follow`")
        db.execSQL("DROP TABLE `warning_follow`")
        db.execSQL("ALTER TABLE `_new_warning_follow` RENAME TO `warning_follow`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_service_level` (`service_level_id` INTEGER NOT NULL DEFAULT 0, `tws_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL DEFAULT 0, `short_description` TEXT NOT NULL, `long_description` TEXT NOT NULL, `price_peak` INTEGER NOT NULL, `price_off_peak` INTEGER NOT NULL, `luggage_number` INTEGER NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`service_level_id`))")
        // category_id is not copied, so every existing service level ends up with category_id 0.
        // For example, a row with service_level_id 12 keeps 12 and gets category 0.
        db.execSQL("INSERT INTO `_new_service_level` (`service_level_id`,`tws_id`,`short_description`,`long_description`,`price_peak`,`price_off_peak`,`luggage_number`,`label`) SELECT `service_level_id`,`tws_id`,`short_description`,`long_description`,`price_peak`,`price_off_peak`,`luggage_number`,`label` FROM `service_level`")
        db.execSQL("DROP TABLE `service_level`")
        db.execSQL("ALTER TABLE `_new_service_level` RENAME TO `service_level`")
    }
}
