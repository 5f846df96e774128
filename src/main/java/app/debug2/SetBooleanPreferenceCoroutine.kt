package app.debug2

import app.store2.writeKeyValue
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Stores whether the fake configuration is enabled and updates the state
 */
internal suspend fun DebugSettingsViewModel.setBooleanPreference(isEnabled: Boolean) {
    // The key name comes from the holder instead of a literal; the write precedes the state
    // update.
    val preferenceKey = booleanPreferencesKey(debugValuesHolder.debugPreferenceKeys.isFakeConfigurationEnabled)
    debugValuesHolder.dataStore.writeKeyValue(preferenceKey, isEnabled)
    mutableState.value = mutableState.value.copy(isFakeConfigurationEnabled = isEnabled)
}
