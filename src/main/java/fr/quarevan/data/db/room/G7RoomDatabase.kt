/*
 * Declares the Room database: the entity classes, the type converters, one abstract accessor per
 * DAO, and the schema upgrade steps Room generates automatically. The nested AutoMigrationSpec
 * classes tell Room which tables and columns were deleted or renamed in a step, which it cannot
 * work out from the schema difference alone. When an existing file is opened, Room compares its
 * stored version with 30 and chains the upgrade steps one version at a time.
 */
package fr.quarevan.data.db.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.RenameTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec

import unnamed.DatabaseConverters01
import unnamed.DatabaseConverters02
import unnamed.DatabaseConverters03
import unnamed.DatabaseConverters04
import unnamed.DatabaseConverters05
import unnamed.DatabaseConverters06
import unnamed.DatabaseConverters07
import unnamed.DatabaseConverters08
import unnamed.DatabaseConverters09
import unnamed.DatabaseConverters10
import unnamed.DatabaseDao01
import unnamed.DatabaseDao02
import unnamed.DatabaseDao03
import unnamed.DatabaseDao04
import unnamed.DatabaseDao05
import unnamed.DatabaseDao06
import unnamed.DatabaseDao07
import unnamed.DatabaseDao08
import unnamed.DatabaseDao09
import unnamed.DatabaseDao10
import unnamed.DatabaseDao11
import unnamed.DatabaseDao12
import unnamed.DatabaseDao13
import unnamed.DatabaseDao14
import unnamed.DatabaseDao15
import unnamed.DatabaseDao16
import unnamed.DatabaseDao17
import unnamed.DatabaseDao18
import unnamed.DatabaseDao19
import unnamed.DatabaseDao20
import unnamed.DatabaseDao21
import unnamed.DatabaseDao22
import unnamed.DatabaseDao23
import unnamed.DatabaseDao24
import unnamed.DatabaseDao25
import unnamed.DatabaseDao26
import unnamed.DatabaseDao27
import unnamed.DatabaseDao28
import unnamed.DatabaseDao29
import unnamed.DatabaseDao30
import unnamed.DatabaseDao31
import unnamed.DatabaseDao32
import unnamed.DatabaseDao33
import unnamed.DatabaseDao34
import unnamed.DatabaseDao35
import unnamed.DatabaseDao36
import unnamed.DatabaseDao37
import unnamed.DatabaseDao38
import unnamed.DatabaseDao39
import unnamed.DatabaseDao40
import unnamed.DatabaseDao41
import unnamed.DatabaseDao42
import unnamed.DatabaseDao43
import unnamed.DatabaseDao44
import unnamed.DatabaseDao45
import unnamed.DatabaseDao46
import unnamed.DatabaseDao47
import unnamed.DatabaseDao48
import unnamed.DatabaseDao49
import unnamed.DatabaseDao50
import unnamed.DatabaseDao51
import unnamed.DatabaseDao52
import unnamed.DatabaseDao53
import unnamed.DatabaseDao54
import unnamed.DatabaseDao55
import unnamed.DatabaseEntity01
import unnamed.DatabaseEntity02
import unnamed.DatabaseEntity03
import unnamed.DatabaseEntity04
import unnamed.DatabaseEntity05
import unnamed.DatabaseEntity06
import unnamed.DatabaseEntity07
import unnamed.DatabaseEntity08
import unnamed.DatabaseEntity09
import unnamed.DatabaseEntity10
import unnamed.DatabaseEntity11
import unnamed.DatabaseEntity12
import unnamed.DatabaseEntity13
import unnamed.DatabaseEntity14
import unnamed.DatabaseEntity15
import unnamed.DatabaseEntity16
import unnamed.DatabaseEntity17
import unnamed.DatabaseEntity18
import unnamed.DatabaseEntity19
import unnamed.DatabaseEntity20
import unnamed.DatabaseEntity21
import unnamed.DatabaseEntity22
import unnamed.DatabaseEntity23
import unnamed.DatabaseEntity24
import unnamed.DatabaseEntity25
import unnamed.DatabaseEntity26
import unnamed.DatabaseEntity27
import unnamed.DatabaseEntity28
import unnamed.DatabaseEntity29
import unnamed.DatabaseEntity30
import unnamed.DatabaseEntity31
import unnamed.DatabaseEntity32
import unnamed.DatabaseEntity33
import unnamed.DatabaseEntity34
import unnamed.DatabaseEntity35
import unnamed.DatabaseEntity36
import unnamed.DatabaseEntity37
import unnamed.DatabaseEntity38
import unnamed.DatabaseEntity39
import unnamed.DatabaseEntity40
import unnamed.DatabaseEntity41
import unnamed.DatabaseEntity42
import unnamed.DatabaseEntity43
import unnamed.DatabaseEntity44
import unnamed.DatabaseEntity45
import unnamed.DatabaseEntity46
import unnamed.DatabaseEntity47
import unnamed.DatabaseEntity48
import unnamed.DatabaseEntity49
import unnamed.DatabaseEntity50
import unnamed.DatabaseEntity51
import unnamed.DatabaseEntity52
import unnamed.DatabaseEntity53
import unnamed.DatabaseEntity54
import unnamed.DatabaseEntity55
import unnamed.DatabaseEntity56
import unnamed.DatabaseEntity57
import unnamed.DatabaseEntity58
import unnamed.DatabaseEntity59
import unnamed.DatabaseEntity60
import unnamed.DatabaseEntity61
import unnamed.DatabaseEntity62
import unnamed.DatabaseEntity63
import unnamed.DatabaseEntity64

/**
 * Converters declared at database level apply to every entity and DAO registered here. Any column
 * type Room cannot store directly needs a conversion in one of these ten classes, or the build
 * fails.
 */
@TypeConverters(
    DatabaseConverters01::class, DatabaseConverters02::class, DatabaseConverters03::class,
    DatabaseConverters04::class, DatabaseConverters05::class, DatabaseConverters06::class, DatabaseConverters07::class,
    DatabaseConverters08::class, DatabaseConverters09::class, DatabaseConverters10::class
)
/**
 * Only the from/to pairs in autoMigrations get generated steps. Pairs such as 1→2, 22→23, 28→29
 * and 29→30 are absent. For example, a file at version 26 runs PartnerCityMigration (26→27) and
 * then PaymentTypeMigration (27→28). It still needs Migrations supplied to the builder for 28→29
 * and 29→30; otherwise Room throws on open unless a destructive fallback is set.
 */
@Database(
    version = 30,
    entities = [
        DatabaseEntity01::class,
        DatabaseEntity02::class,
        DatabaseEntity03::class,
        DatabaseEntity04::class,
        DatabaseEntity05::class,
        DatabaseEntity06::class,
        DatabaseEntity07::class,
        DatabaseEntity08::class,
        DatabaseEntity09::class,
        DatabaseEntity10::class,
        DatabaseEntity11::class,
        DatabaseEntity12::class,
        DatabaseEntity13::class,
        DatabaseEntity14::class,
        DatabaseEntity15::class,
        DatabaseEntity16::class,
        DatabaseEntity17::class,
        DatabaseEntity18::class,
        DatabaseEntity19::class,
        DatabaseEntity20::class,
        DatabaseEntity21::class,
        DatabaseEntity22::class,
        DatabaseEntity23::class,
        DatabaseEntity24::class,
        DatabaseEntity25::class,
        DatabaseEntity26::class,
        DatabaseEntity27::class,
        DatabaseEntity28::class,
        DatabaseEntity29::class,
        DatabaseEntity30::class,
        DatabaseEntity31::class,
        DatabaseEntity32::class,
        DatabaseEntity33::class,
        DatabaseEntity34::class,
        DatabaseEntity35::class,
        DatabaseEntity36::class,
        DatabaseEntity37::class,
        DatabaseEntity38::class,
        DatabaseEntity39::class,
        DatabaseEntity40::class,
        DatabaseEntity41::class,
        DatabaseEntity42::class,
        DatabaseEntity43::class,
        DatabaseEntity44::class,
        DatabaseEntity45::class,
        DatabaseEntity46::class,
        DatabaseEntity47::class,
        DatabaseEntity48::class,
        DatabaseEntity49::class,
        DatabaseEntity50::class,
        DatabaseEntity51::class,
        DatabaseEntity52::class,
        DatabaseEntity53::class,
        DatabaseEntity54::class,
        DatabaseEntity55::class,
        DatabaseEntity56::class,
        DatabaseEntity57::class,
        DatabaseEntity58::class,
        DatabaseEntity59::class,
        DatabaseEntity60::class,
        DatabaseEntity61::class,
        DatabaseEntity62::class,
        DatabaseEntity63::class,
        DatabaseEntity64::class
    ],
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 6, to = 7, spec = G7RoomDatabase.ServiceLevelTypeMigration::class),
        AutoMigration(from = 9, to = 10, spec = G7RoomDatabase.EventsPoiFlagMigration::class),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16, spec = G7RoomDatabase.RemoveGoogleApisFlagMigration::class),
        AutoMigration(from = 17, to = 18, spec = G7RoomDatabase.ServiceLevelCategoryMigration::class),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20, spec = G7RoomDatabase.WarningFollowResourcesMigration::class),
        AutoMigration(from = 20, to = 21),
        AutoMigration(from = 21, to = 22),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 25, to = 26),
        AutoMigration(from = 26, to = 27, spec = G7RoomDatabase.PartnerCityMigration::class),
        AutoMigration(from = 27, to = 28, spec = G7RoomDatabase.PaymentTypeMigration::class)
    ]
)
/**
 * Room generates the concrete subclass at compile time and implements every abstract DAO property.
 * Each auto migration is derived by comparing the exported schema files of its two versions, so
 * the schema file for every listed version must be kept.
 */
abstract class G7RoomDatabase : RoomDatabase() {
    // Each property yields Room's generated implementation of that DAO. Changing any registered
    // entity's schema without raising version and giving a migration path makes Room reject the
    // existing file on open.
    abstract val dao01: DatabaseDao01
    abstract val dao02: DatabaseDao02
    abstract val dao03: DatabaseDao03
    abstract val dao04: DatabaseDao04
    abstract val dao05: DatabaseDao05
    abstract val dao06: DatabaseDao06
    abstract val dao07: DatabaseDao07
    abstract val dao08: DatabaseDao08
    abstract val dao09: DatabaseDao09
    abstract val dao10: DatabaseDao10
    abstract val dao11: DatabaseDao11
    abstract val dao12: DatabaseDao12
    abstract val dao13: DatabaseDao13
    abstract val dao14: DatabaseDao14
    abstract val dao15: DatabaseDao15
    abstract val dao16: DatabaseDao16
    abstract val dao17: DatabaseDao17
    abstract val dao18: DatabaseDao18
    abstract val dao19: DatabaseDao19
    abstract val dao20: DatabaseDao20
    abstract val dao21: DatabaseDao21
    abstract val dao22: DatabaseDao22
    abstract val dao23: DatabaseDao23
    abstract val dao24: DatabaseDao24
    abstract val dao25: DatabaseDao25
    abstract val dao26: DatabaseDao26
    abstract val dao27: DatabaseDao27
    abstract val dao28: DatabaseDao28
    abstract val dao29: DatabaseDao29
    abstract val dao30: DatabaseDao30
    abstract val dao31: DatabaseDao31
    abstract val dao32: DatabaseDao32
    abstract val dao33: DatabaseDao33
    abstract val dao34: DatabaseDao34
    abstract val dao35: DatabaseDao35
    abstract val dao36: DatabaseDao36
    abstract val dao37: DatabaseDao37
    abstract val dao38: DatabaseDao38
    abstract val dao39: DatabaseDao39
    abstract val dao40: DatabaseDao40
    abstract val dao41: DatabaseDao41
    abstract val dao42: DatabaseDao42
    abstract val dao43: DatabaseDao43
    abstract val dao44: DatabaseDao44
    abstract val dao45: DatabaseDao45
    abstract val dao46: DatabaseDao46
    abstract val dao47: DatabaseDao47
    abstract val dao48: DatabaseDao48
    abstract val dao49: DatabaseDao49
    abstract val dao50: DatabaseDao50
    abstract val dao51: DatabaseDao51
    abstract val dao52: DatabaseDao52
    abstract val dao53: DatabaseDao53
    abstract val dao54: DatabaseDao54
    abstract val dao55: DatabaseDao55

    // Spec for step 6→7. It removes three columns from service_level and button_target from
    // warning_follow. Room rebuilds each affected table without those columns and copies the
    // remaining columns' data across.
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "service_level", columnName = "short_description_for_immediate_order"),
        DeleteColumn(tableName = "service_level", columnName = "immediate_order_information"),
        DeleteColumn(tableName = "service_level", columnName = "later_order_information"),
        DeleteColumn(tableName = "warning_follow", columnName = "button_target")
    )
    // Both tables are dropped along with their rows. Without these entries Room reports the
    // vanished tables as an unresolved change and stops the build.
    @DeleteTable.Entries(
        DeleteTable(tableName = "service_level_type"),
        DeleteTable(tableName = "resources_service_level_type_cross_ref")
    )
    // Room creates each spec through its no-argument constructor unless an instance is registered
    // with addAutoMigrationSpec. That works here because none of these nested classes takes
    // parameters.
    class ServiceLevelTypeMigration : AutoMigrationSpec

    // Spec for step 15→16; it removes one column from configuration.
    @DeleteColumn.Entries(DeleteColumn(tableName = "configuration", columnName = "feature_new_google_apis_is_enabled"))
    class RemoveGoogleApisFlagMigration : AutoMigrationSpec

    // Spec for step 17→18. service_level loses category_id, and the order column of the
    // cross-reference table is renamed in the same step as the table itself.
    @DeleteColumn(tableName = "service_level", columnName = "category_id")
    @RenameColumn(
        tableName = "resources_service_level_category_cross_ref",
        fromColumnName = "service_level_category_order_index",
        toColumnName = "service_level_section_order_index"
    )
    // Declaring renames, rather than a drop plus a new table, lets the generated step keep
    // existing rows. Without these entries Room would see old names disappear and new ones appear,
    // and would reject the ambiguous change at compile time.
    @RenameTable.Entries(
        RenameTable(fromTableName = "service_level_category", toTableName = "resource_service_level_section"),
        RenameTable(
            fromTableName = "resources_service_level_category_cross_ref",
            toTableName = "resources_service_level_section_cross_ref"
        )
    )
    class ServiceLevelCategoryMigration : AutoMigrationSpec

    // Spec for step 19→20. warning_follow and resources each lose two columns, and every other
    // column in those tables is copied into the rebuilt table.
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "warning_follow", columnName = "max_display_time"),
        DeleteColumn(tableName = "warning_follow", columnName = "display_period"),
        DeleteColumn(tableName = "resources", columnName = "music_alert"),
        DeleteColumn(tableName = "resources", columnName = "kiosk_text")
    )
    class WarningFollowResourcesMigration : AutoMigrationSpec

    // Spec for step 26→27. It drops one column from partner and two from gp_user, along with the
    // four tables listed below.
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "partner", columnName = "main_city"),
        DeleteColumn(tableName = "gp_user", columnName = "nc_scan_state"),
        DeleteColumn(tableName = "gp_user", columnName = "nc_valid_date")
    )
    // Every row in these four tables is discarded when a file passes 26→27. The spec overrides
    // nothing, so no code runs to carry their data elsewhere.
    @DeleteTable.Entries(
        DeleteTable(tableName = "partner_city_cross_ref"),
        DeleteTable(tableName = "city"),
        DeleteTable(tableName = "schedule"),
        DeleteTable(tableName = "partner_service_vehicle_cross_ref")
    )
    class PartnerCityMigration : AutoMigrationSpec

    // Spec for step 27→28. It removes msg_id and label from payment_type and destination_mandatory
    // from partner.
    @DeleteColumn.Entries(
        DeleteColumn(tableName = "payment_type", columnName = "msg_id"),
        DeleteColumn(tableName = "payment_type", columnName = "label"),
        DeleteColumn(tableName = "partner", columnName = "destination_mandatory")
    )
    // This step drops the whole configuration table. A file at version 9 still goes through the
    // column removals at 9→10 and 15→16 before the table is dropped here.
    @DeleteTable.Entries(DeleteTable(tableName = "configuration"))
    @RenameTable.Entries(
        RenameTable(fromTableName = "user_poi_meeting_point_cross_ref", toTableName = "user_poi_meeting_point")
    )
    // The rename keeps the rows of user_poi_meeting_point_cross_ref under the name
    // user_poi_meeting_point instead of creating an empty table.
    class PaymentTypeMigration : AutoMigrationSpec

    // Spec for step 9→10. Its column disappears again along with the rest of configuration at
    // 27→28.
    @DeleteColumn.Entries(DeleteColumn(tableName = "configuration", columnName = "feature_events_poi_is_enabled"))
    class EventsPoiFlagMigration : AutoMigrationSpec
}
