/*
 * Moves app settings from a SharedPreferences file into a Preferences DataStore, and clears stale
 * cached values when stored versions change. readLastInstalledVersion reads the version from the
 * DataStore first and falls back to the legacy SharedPreferences entry. That gives a
 * SemanticVersion that clearPartnerPoiCache compares against 10.3.0. migrate copies data through
 * the SharedPreferencesMigration inside one DataStore update and then empties the legacy file, so
 * a legacy fallback read made after it finds nothing. ensureWebserviceVersion wipes the cache
 * preferences whenever the stored web service tag differs from the current one.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.appinfo.AppInfo
import app.booking2.SemanticVersion
import app.booking2.VersionParser
import app.core.StorageError
import app.store2.updateValueSuspending
import app.store2.writeKeyValue
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * Handles the preferences migrations.
 */
class PreferencesMigrator(
    private val preferences: SharedPreferences,
    val cachePreferences: SharedPreferences,
    val appInfo: AppInfo,
    private val sharedPreferencesMigration: SharedPreferencesMigration<Preferences>,
    val generalDataStore: DataStore<Preferences>,
    private val ioCoroutineContext: CoroutineContext,
) {
    /**
     * Prefers the DataStore value; the legacy entry, stored under the same key name, is read only
     * when the DataStore lookup gives null.
     */
    suspend fun readLastInstalledVersion(): SemanticVersion? {
        val dataStoreVersion = readWebserviceVersion()
        return if (dataStoreVersion == null) {
            val oldVersion = preferences.getString(LAST_INSTALLED_VERSION_KEY.name, null)
            oldVersion?.let { VersionParser.parse(it) }
        } else {
            dataStoreVersion
        }
    }

    suspend fun clearPartnerPoiCache(webServiceVersion: SemanticVersion?) {
        // Example: 10.2.5 is below 10.3.0, so both caches are cleaned; 10.3.0 itself or a null
        // version leaves everything untouched.
        val shouldInvalidateCache =
            webServiceVersion != null && webServiceVersion < SemanticVersion(10, 3, 0)

        if (shouldInvalidateCache) {
            // Clean the warning pop-ups from the data store
            generalDataStore.edit { prefsData ->
                prefsData
                    .asMap()
                    .keys
                    .filter { it.name.startsWith("WARNING_POP_UP_") }
                    .forEach { prefsData.remove(it) }
            }
            // Clean the partner pois from the cached preferences
            val editor = cachePreferences.edit()
            // This is a substring match, so any key containing the suffix anywhere is removed, and
            // the removals are written together by a single asynchronous apply.
            cachePreferences.all.keys
                .filter { it.contains("_partner_poi_last_update") }
                .forEach { editor.remove(it) }
            editor.apply()
        }
    }

    suspend fun migrate() {
        try {
            // The check and the migration run inside updateData, so both see the same current
            // contents and the result is written as one update.
            generalDataStore.updateData { prefs ->
                if (sharedPreferencesMigration.shouldMigrate(prefs)) {
                    sharedPreferencesMigration.migrate(prefs)
                } else {
                    prefs
                }
            }
            // This line is reached only when updateData returns without throwing, so the legacy
            // file is emptied only after its data is in the DataStore.
            preferences.edit().clear().apply()
        } catch (exception: IOException) {
            // When the DataStore write fails, the legacy preferences are left as they were and the
            // caller gets a StorageError.PreferenceError.
            throw StorageError.PreferenceError("Error while migrating preferences")
        }
    }

    suspend fun ensureWebserviceVersion() {
        val webserviceVersion = generalDataStore.updateValueSuspending(WS_VERSION_KEY)
        // Any stored tag other than the current one, including no tag, clears every cached
        // preference before the new tag is recorded.
        if (webserviceVersion != "gpAndroid6_15") {
            cachePreferences.edit().clear().apply()
            generalDataStore.writeKeyValue(WS_VERSION_KEY, "gpAndroid6_15")
        }
    }

    /**
     * Parses the DataStore's LAST_INSTALLED_VERSION string and gives null when that key holds
     * nothing.
     */
    suspend fun readWebserviceVersion(): SemanticVersion? =
        generalDataStore.updateValueSuspending(LAST_INSTALLED_VERSION_KEY)?.let { VersionParser.parse(it) }

    companion object {
        val LAST_INSTALLED_VERSION_KEY = stringPreferencesKey("LAST_INSTALLED_VERSION")

        val WS_VERSION_KEY = stringPreferencesKey("ws_version")

        val LEGACY_VERSION_LIMIT = SemanticVersion(8, 13, 1)
        val NEW_VERSION_LIMIT = SemanticVersion(9, 0, 0)
    }
}
