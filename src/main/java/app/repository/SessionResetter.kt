/*
 * Wipes locally stored session data in a fixed sequence: the authentication SharedPreferences,
 * both preference DataStores, the first 33 ORMLite tables listed in ormClasses, and then every
 * Room table.
 */
package app.repository

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.database2.AppDatabaseHelperImpl
import app.database2.ormClasses
import app.repository2.ClearRepository
import com.j256.ormlite.table.TableUtils
import fr.quarevan.app.data.db.room.G7RoomDatabase

public class SessionResetter(
    private val authenticationPreferences: SharedPreferences,
    private val configurationDataStore: DataStore<Preferences>,
    private val generalDataStore: DataStore<Preferences>,
    private val ormLiteHelper: AppDatabaseHelperImpl,
    private val g7RoomDatabase: G7RoomDatabase
) : ClearRepository {
    override suspend fun clearAll() {
        val editor = authenticationPreferences.edit()
        editor.clear()
        // apply() writes asynchronously without blocking, so the cleared preferences may not be on
        // disk yet when clearAll returns.
        editor.apply()
        configurationDataStore.edit { ClearCacheLambda()(it) }
        generalDataStore.edit { ClearCacheLambda2(it) }
        // The bound is fixed, so ormClasses must hold at least 33 entries or indexing throws.
        for (i in 0 until 33) {
            TableUtils.clearTable(ormLiteHelper.connectionSource, ormClasses[i])
        }
        // Room throws if clearAllTables runs on the main thread, so clearAll must be called off
        // it.
        g7RoomDatabase.clearAllTables()
    }
}
