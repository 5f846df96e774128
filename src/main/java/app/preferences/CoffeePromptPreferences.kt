/*
 * Pairs a Preferences DataStore with one boolean key, held in the companion object so every
 * instance uses the same entry.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class CoffeePromptPreferences(
    val dataStore: DataStore<Preferences>
) {

    companion object {
        val coffeePromptKey = booleanPreferencesKey("has_shown_coffee_prompt")
    }
}
