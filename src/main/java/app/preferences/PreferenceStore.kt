/*
 * Reads and writes one Int, one String and one timestamp per user in a Preferences DataStore, with
 * subclasses choosing each user's keys through the abstract key methods. Observers map every store
 * emission to the user's value and drop repeats. Savers edit the store and treat null as removing
 * the entry.
 */
package app.preferences

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.booking2.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

abstract class PreferenceStore(
    val dataStore: DataStore<Preferences>
) {

    fun observeInt(user: User): Flow<Int?> {
        // Emits null while the key is absent, and changes to other keys cause no new emission
        // because equal values are filtered out.
        return (dataStore.data
            .map { preferences -> preferences[intKey(user)] }).distinctUntilChanged()
    }

    fun observeString(user: User): Flow<String?> {
        return (dataStore.data
            .map { prefs -> prefs[stringKey(user)] }).distinctUntilChanged()
    }

    fun observeDateTime(user: User): Flow<ZonedDateTime?> {
        return (dataStore.data
            .map { prefs ->
                val millis = prefs[longKey(user)]
                // Epoch millis are read back in the device's current zone, so the instant survives
                // but the offset it was saved with does not.
                millis?.let {
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(it),
                        ZoneId.systemDefault()
                    )
                }
            }).distinctUntilChanged()
    }

    suspend fun saveInt(user: User, value: Int?) {
        dataStore.edit { preferences ->
            val key = intKey(user)
            // Removing rather than storing a marker makes a later observeInt emit null again.
            if (value == null) preferences.remove(key) else preferences[key] = value
        }
    }

    suspend fun saveString(user: User, value: String?) {
        dataStore.edit { prefs ->
            val key = stringKey(user)
            if (value == null) prefs.remove(key) else prefs[key] = value
        }
    }

    suspend fun saveDateTime(user: User, value: ZonedDateTime?) {
        dataStore.edit { prefs ->
            val key = longKey(user)
            // Stored as epoch milliseconds
            if (value == null) prefs.remove(key) else prefs[key] = value.toInstant().toEpochMilli()
        }
    }

    abstract fun intKey(user: User): Preferences.Key<Int>

    abstract fun stringKey(user: User): Preferences.Key<String>

    abstract fun longKey(user: User): Preferences.Key<Long>
}
