/*
 * Supplies fixed DataStore key names for tutorial state to PreferenceStore. It also exposes a
 * shared boolean key that records whether the tutorial has been shown.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User
import app.mapper.UserCategoryTagRoomMapper

internal class TutorialUserKeys(
    dataStore: DataStore<Preferences>,
    private val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
) : PreferenceStore(dataStore) {
    /**
     * validateProvider runs for its effect only, and any exception it throws reaches the caller.
     * let discards its result, so the key name is the same for every user.
     */
    override fun intKey(user: User): Preferences.Key<Int> =
        intPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_tutorial_last_known_app_version_code" }
        )

    override fun stringKey(user: User): Preferences.Key<String> =
        stringPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_tutorial_last_known_language" }
        )

    override fun longKey(user: User): Preferences.Key<Long> =
        longPreferencesKey(
            userCategoryTagRoomMapper.validateProvider(user).let { "GP_tutorial_last_synchronization_epoch_milli" }
        )

    companion object {
        // This key is not built from any user, so one flag applies to every user of the same
        // DataStore.
        val TUTORIAL_SHOWN_KEY = booleanPreferencesKey("TUTORIAL_HAS_BEEN_SHOWN")
    }
}
