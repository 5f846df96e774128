/*
 * Builds the Room database with its migrations, then reads the configuration once so that a
 * database that cannot be read throws right away. On SQLiteException it closes the instance,
 * deletes the file and builds a fresh database from the same builder.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Room
import app.db.migration.RebuildConfigurationAndResources
import app.db.migration.RenameBlacklistedAccountIdsColumn
import app.db.migration.ResourcesSchemaMigration
import app.db.migration.SchemaMigration
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class RoomDatabaseProvider(
    private val contextProvider: InstanceFactory<Context>,
) : Factory<G7RoomDatabase> {

    override fun get(): G7RoomDatabase {
        val context = contextProvider.get()

        // Each migration covers one schema version step, and the builder receives them in
        // ascending order.
        val migration8To9 = ResourcesSchemaMigration(8, 9)
        val migration5To6 = RebuildConfigurationAndResources(5, 6)
        val migration7To8 = RenameBlacklistedAccountIdsColumn(7, 8)
        val migration3To4 = SchemaMigration(3, 4)

        // This name must match the one passed to deleteDatabase below, or the delete would not
        // remove this file.
        val databaseBuilder = Room.databaseBuilder(context, G7RoomDatabase::class.java, "room_database")
            .addMigrations(
                migration3To4,
                migration5To6,
                migration7To8,
                migration8To9,
            )

        val database = databaseBuilder.build()
        return try {
            // Reading once makes an unreadable database fail here
            runBlocking {
                // first() suspends until the flow emits once, and runBlocking holds the calling
                // thread until then.
                database.configurationDao().observeConfiguration().first()
            }
            database
        } catch (e: SQLiteException) {
            // The database cannot be read: drop it and create it again
            database.close()

            context.deleteDatabase("room_database")

            // Reusing the builder keeps the same name and migrations, and this second instance is
            // not read-checked.
            databaseBuilder.build()
        }
    }
}
