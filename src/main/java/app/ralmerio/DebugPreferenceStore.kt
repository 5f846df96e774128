/*
 * Writes a fixed set of debug settings into SharedPreferences and exposes one debug flag read from
 * a DataStore. Construction calls six setters in init, so every new instance overwrites those keys
 * with the values listed there. Each setter logs the value before storing it under its own key.
 * debugFlow is separate: it reads only the DataStore and never these cached keys.
 */
package app.ralmerio

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.debug.DebugPreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.logging.Logger2
import app.prefs.putBoolean
import util.simpleNameOf

class DebugPreferenceStore(
    val debugPreferenceKeys: DebugPreferenceKeys,
    val cachePreferences: SharedPreferences,
    val dataStore: DataStore<Preferences>,
    val logger: Logger2
) {

    /**
     * These writes run before debugFlow is initialised, since Kotlin runs initialisers and init
     * blocks in declaration order; they use only constructor properties, so that order causes no
     * problem.
     */
    init {
        setG7ZenDebug(true)
        setShowcasedVehicleDebug(true)
        setKioskConfiguration(KioskConfigurationMode.FROM_TWS)
        setDummyLoyaltyCodeDebug(false)
        setTextWatcherDebounceTime(textWatcherDebounceTime = 750)
        setGreenSkinLabelDebug(false)
    }

    /**
     * Emits false while the key is missing, and a new value on each DataStore update.
     */
    val debugFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey(debugPreferenceKeys.isFakeConfigurationEnabled)]
            ?: false
    }

    fun setG7ZenDebug(g7ZenDebug: Boolean) {
        logger.info(simpleNameOf, "CachePreferences saving g7Zen_debug_config : $g7ZenDebug")
        cachePreferences.putBoolean("g7Zen_debug_config", g7ZenDebug)
    }

    fun setKioskConfiguration(value: KioskConfigurationMode) {
        logger.info(simpleNameOf, "CachePreferences saving kiosk_configuration_debug_config : $value")
        // Stored by enum name, so renaming a KioskConfigurationMode constant changes what readers
        // of this key find.
        cachePreferences.edit().putString("kiosk_configuration_debug_config", value.name).apply()
    }

    fun setShowcasedVehicleDebug(showcasedDebug: Boolean) {
        logger.info(simpleNameOf, "CachePreferences saving showcased_vehicle_debug_config : $showcasedDebug")
        cachePreferences.putBoolean("showcased_vehicle_debug_config", showcasedDebug)
    }

    fun setDummyLoyaltyCodeDebug(enabled: Boolean) {
        logger.info(simpleNameOf, "CachePreferences saving dummy_loyalty_code_debug_config : $enabled")
        cachePreferences.putBoolean("dummy_loyalty_code_debug_config", enabled)
    }

    fun setTextWatcherDebounceTime(textWatcherDebounceTime: Long) {
        logger.info(simpleNameOf, "CachePreferences saving text_watcher_debounce_time_debug_config : $textWatcherDebounceTime")
        cachePreferences.edit().putLong("text_watcher_debounce_time_debug_config", textWatcherDebounceTime).apply()
    }

    fun setGreenSkinLabelDebug(enabled: Boolean) {
        logger.info(simpleNameOf, "CachePreferences saving green_skin_label_debug_config : $enabled")
        cachePreferences.putBoolean("green_skin_label_debug_config", enabled)
    }
}
