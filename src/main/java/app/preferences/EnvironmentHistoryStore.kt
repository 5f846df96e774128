/*
 * Keeps the two most recent environment names in a preferences DataStore, shifting the last-used
 * name into the second-to-last slot on each update.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store2.DataStoreWriter.updateValueSuspending
import app.store2.DataStoreWriter.writeKeyValue

class EnvironmentHistoryStore(val preferences: DataStore<Preferences>) {

    suspend fun updateLastEnvUsed(envName: String) {
        val lastEnv = updateValueSuspending(preferences, lastEnvUsedKey)
        writeKeyValue(preferences, lastEnvUsedKey, envName)
        // With no earlier value, both keys get envName: a first call with "a" stores a and a, then
        // "b" stores b and a.
        val secondToLastEnv = lastEnv ?: envName
        writeKeyValue(preferences, secondToLastEnvUsedKey, secondToLastEnv)
    }

    companion object {
        val lastEnvUsedKey = stringPreferencesKey("last_env_used")
        private val secondToLastEnvUsedKey = stringPreferencesKey("second_to_last_env_used")
    }
}
