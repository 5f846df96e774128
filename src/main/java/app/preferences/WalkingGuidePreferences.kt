/*
 * Supplies the walking guide's preference keys to PreferenceStore, which is built on the same
 * DataStore. Each key getter first passes the user to validateProvider and then returns a fixed
 * key name, so the user only decides whether a key is returned and never changes which one.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User
import app.mapper.UserCategoryTagRoomMapper

/**
 * Preference keys of the walking guide.
 *
 * @param generalPreferences            [DataStore] holding the preferences.
 * @param userCategoryTagRoomMapper     [UserCategoryTagRoomMapper] applied to the user.
 */
class WalkingGuidePreferences(
    private val generalPreferences: DataStore<Preferences>,
    private val userCategoryTagRoomMapper: UserCategoryTagRoomMapper
) : PreferenceStore(generalPreferences) {
    /**
     * The key name holds no user id, so every user who passes validation reads and writes the same
     * stored value.
     */
    override fun intKey(user: User): Preferences.Key<Int> {
        userCategoryTagRoomMapper.validateProvider(user)
        return intPreferencesKey("GP_walking_guide_last_known_app_version_code")
    }

    override fun stringKey(user: User): Preferences.Key<String> {
        userCategoryTagRoomMapper.validateProvider(user)
        return stringPreferencesKey("GP_walking_guide_last_known_language")
    }

    /**
     * The validation call runs before the key is built, so nothing is returned if it throws.
     */
    override fun longKey(user: User): Preferences.Key<Long> {
        userCategoryTagRoomMapper.validateProvider(user)
        return longPreferencesKey("GP_walking_guide_last_synchronization_epoch_milli")
    }
}
