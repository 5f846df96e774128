/*
 * Builds per-user DataStore keys for service level data by putting the user's userId in front of
 * each key name, so values for different users are stored under different keys.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User

internal class ServiceLevelUserKeys(private val configurationDataStore: DataStore<Preferences>) :
    PreferenceStore(configurationDataStore) {
    override fun intKey(user: User): Preferences.Key<Int> =
        intPreferencesKey("${user.userId}_service_level_last_known_app_version_code")

    override fun stringKey(user: User): Preferences.Key<String> =
        stringPreferencesKey("${user.userId}_service_level_last_known_language")

    /**
     * Example: a userId of 42 gives the key name "42_servicelevel_last_update".
     */
    override fun longKey(user: User): Preferences.Key<Long> =
        longPreferencesKey("${user.userId}_servicelevel_last_update")
}
