/*
 * Persists the flag under a fixed key, then mirrors it in the state; if the write throws, the
 * state keeps its old value.
 */
package app.debug2

import app.store2.writeKeyValue
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun DebugSettingsViewModel.setFirstFailFlag(isEnabled: Boolean) {
    val preferenceKey = booleanPreferencesKey("is_first_fail_on_double_try_api_routes_forced")
    debugValuesHolder.dataStore.writeKeyValue(preferenceKey, isEnabled)
    mutableState.value = mutableState.value.copy(isFirstFailOnDoubleTryApiRoutesForced = isEnabled)
}
