/*
 * Builds per-user preference keys for the partner POI cache and gives them to the PreferenceStore
 * base class, which receives the same DataStore. Every key starts with the user id, so several
 * users in one DataStore keep separate entries.
 */
package address.search

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User
import app.preferences.PreferenceStore

class PartnerPoiCache(
    private val configurationDataStore: DataStore<Preferences>,
) : PreferenceStore(
    dataStore = configurationDataStore,
) {
    /**
     * The three keys hold the last update time (Long), the last known app version code (Int) and
     * the last known language (String).
     */
    override fun longKey(user: User): Preferences.Key<Long> {
        return longPreferencesKey("${user.userId}_partner_poi_last_update")
    }

    override fun intKey(user: User): Preferences.Key<Int> {
        return intPreferencesKey("${user.userId}_partner_poi_last_known_app_version_code")
    }

    override fun stringKey(user: User): Preferences.Key<String> {
        return stringPreferencesKey("${user.userId}_partner_poi_last_known_language")
    }
}
