/*
 * Declares one Context extension property per named preferences DataStore, each delegated to
 * preferencesDataStore with a fixed file name. The store providers in this package reach them
 * through with(AppPreferenceStores).
 */
package preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

object AppPreferenceStores {

    val Context.localeDataStore by
        preferencesDataStore(name = "locale")

    /**
     * This name is the same string that CachePrefsOrResourcesProvider uses as a SharedPreferences
     * file name.
     */
    val Context.configurationDataStore by
        preferencesDataStore(name = "fr.quarevan.app.preferences.cache")

    val Context.generalDataStore by
        preferencesDataStore(name = "fr.quarevan.grandpublic.preferences")

    val Context.environmentDataStore by
        preferencesDataStore(name = "debug_config_preferences")

    val Context.baseUrlDataStore by
        preferencesDataStore(name = "base_url")

    val Context.orderTrackingStubsDataStore by
        preferencesDataStore(name = "order_tracking_stubs_preferences")

    val Context.sessionDataStore by
        preferencesDataStore(name = "session_preferences")
}
