/*
 * Supplies the DataStore keys that PreferenceStore uses to track resource data: the last known app
 * version code, language and update time.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User
import app.mapper.UserCategoryTagRoomMapper

internal class ResourceUserKeys(
    private val configurationDataStore: DataStore<Preferences>,
    private val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
) : PreferenceStore(configurationDataStore) {
    /**
     * validateProvider is called for the user, and any exception it throws reaches the caller. Its
     * result is dropped by let, so every user gets the same fixed key name.
     */
    override fun intKey(user: User): Preferences.Key<Int> =
        intPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_resources_last_known_app_version_code" }
        )

    override fun stringKey(user: User): Preferences.Key<String> =
        stringPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_resources_last_known_language" }
        )

    override fun longKey(user: User): Preferences.Key<Long> =
        longPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_resources_last_update" }
        )
}
