/*
 * Supplies per-user DataStore keys for the POI cache: the int, long and string entries each
 * combine the user id with a fixed suffix, so users on one device never share these values.
 */
package address.search

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User
import app.preferences.PreferenceStore

class PoiCachePreferences(
    private val configurationDataStore: DataStore<Preferences>
) : PreferenceStore(configurationDataStore) {

    override fun intKey(user: User) =
        intPreferencesKey(user.userId + "_g7_poi_last_known_app_version_code")

    override fun longKey(user: User) = longPreferencesKey(user.userId + "_g7_poi_last_update")
    override fun stringKey(user: User) = stringPreferencesKey(user.userId + "_g7_poi_last_known_language")
}
