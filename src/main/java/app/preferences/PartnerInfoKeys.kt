/*
 * Gives the PreferenceStore base class its three per-user key factories for partner info: an int
 * key for the last known app version code, a string key for the last known language and a long key
 * for the last update.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.User

/**
 * Each key name starts with user.id, keeping users apart; user "42" gets "42_partner_last_update".
 */
class PartnerInfoKeys(
    private val configurationDataStore: DataStore<Preferences>
) : PreferenceStore(configurationDataStore) {

    override fun intKey(user: User) =
        intPreferencesKey("${user.id}_partner_last_known_app_version_code")

    override fun stringKey(user: User) =
        stringPreferencesKey("${user.id}_partner_last_known_language")

    override fun longKey(user: User) =
        longPreferencesKey("${user.id}_partner_last_update")
}
