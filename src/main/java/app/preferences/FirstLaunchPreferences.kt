/*
 * Wraps a Preferences DataStore and exposes one shared boolean key.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class FirstLaunchPreferences(
    val dataStore: DataStore<Preferences>
) {

    companion object {
        /**
         * Values already saved stay under this exact name string, so renaming it leaves them
         * unread.
         */
        val firstLaunchKey = booleanPreferencesKey("first_launch_g7connect")
    }

}
