/*
 * Opens AppDatabaseHelperImpl on Robolectric's SQLite through openHelper, which records every
 * helper so it can be closed after the test. One test checks that a fresh database holds exactly
 * the tables of ormClasses and that an old g7.db file is deleted. The other test writes rows at
 * version 23 and reopens the database. It then expects version 24, with the users kept and two
 * other tables emptied.
 */
package app.database2

import android.app.Application
import android.content.ContentValues
import app.logging.Logger2
import com.j256.ormlite.dao.Dao
import fr.quarevan.app.data.db.model.AccountLabelOrmLite
import fr.quarevan.app.data.db.model.EntityOrmLite
import fr.quarevan.app.data.db.model.PartnerOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's ORMLite helper on a real SQLite database: schema creation and the migration to 24. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseHelperTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val helpers = mutableListOf<AppDatabaseHelperImpl>()

    /** A helper as ServiceFactory hands it out: with a logger set before the database is opened. */
    private fun openHelper(): AppDatabaseHelperImpl =
        AppDatabaseHelperImpl(context).apply {
            // A Logger2 proxy whose every call returns null.
            errorListener = Proxy.newProxyInstance(
                Logger2::class.java.classLoader, arrayOf(Logger2::class.java)
            ) { _, _, _ -> null } as Logger2
            helpers += this
        }

    @After
    fun closeHelpers() = helpers.forEach { it.close() }

    /**
     * Asks ORMLite's DAO for the class's table name, so the test need not know each TABLE
     * constant.
     */
    private fun tableName(helper: AppDatabaseHelperImpl, clazz: Class<*>): String =
        helper.getDao<Dao<Any, Any>, Any>(clazz as Class<Any>).tableName

    private fun count(helper: AppDatabaseHelperImpl, table: String): Long =
        android.database.DatabaseUtils.queryNumEntries(helper.writableDatabase, table)

    @Test
    fun onCreateMakesEveryListedTableAndDeletesTheOldDatabase() {
        // An existing g7.db file lets the test see the helper delete it on creation.
        context.openOrCreateDatabase("g7.db", 0, null).close()

        val helper = openHelper()
        val db = helper.writableDatabase

        // Lists only the app's tables, leaving out SQLite's internal ones and android_metadata.
        val tables = db.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name != ?",
            arrayOf("table", "sqlite_%", "android_metadata")
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        assertEquals(ormClasses.map { tableName(helper, it) }.toSet(), tables)
        assertFalse(context.getDatabasePath("g7.db").exists())
    }

    @Test
    fun upgradeFromVersion23KeepsUsersAndClearsTheOtherTables() {
        val old = openHelper()
        // One user row, then one bare row holding only an id in each of two other tables.
        old.getDao<Dao<UserOrmLite, String>, UserOrmLite>(UserOrmLite::class.java).create(UserOrmLite("u1"))
        for (table in listOf(AccountLabelOrmLite.TABLE, PartnerOrmLite.TABLE)) {
            old.writableDatabase.insertOrThrow(
                table, null, ContentValues().apply { put(EntityOrmLite.COLUMN_ID, "x1") }
            )
        }
        // Marking the file as version 23 makes the next open run the upgrade to 24.
        old.writableDatabase.version = 23
        old.close()

        val upgraded = openHelper()
        assertEquals(24, upgraded.writableDatabase.version)
        // The users survive the upgrade, while the two other tables are cleared.
        assertEquals(1L, count(upgraded, UserOrmLite.TABLE))
        assertEquals(0L, count(upgraded, AccountLabelOrmLite.TABLE))
        assertEquals(0L, count(upgraded, PartnerOrmLite.TABLE))
    }
}
