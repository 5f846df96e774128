/*
 * Writes the current locale list into the locale data store as one comma-separated string of
 * language tags, which LocaleInitFlow can read back.
 */
package app.session2

import android.os.LocaleList
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class LocaleInitLambda(
    private val repository: LocaleRepository,
    private val localeList: LocaleList
) {
    // Stores the locale list's language tags in the locale data store
    suspend operator fun invoke(): Preferences =
        repository.localeDataStore.updateData { pref ->
            return@updateData pref.toMutablePreferences().apply {
                // putAll replaces any earlier value under this key, so only the latest list is
                // kept.
                putAll(stringPreferencesKey("initialize_time_locale_list") to localeList.toLanguageTags())
            }
        }
}
