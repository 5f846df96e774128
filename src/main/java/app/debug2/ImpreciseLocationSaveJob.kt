/*
 * Saves the forced imprecise-location flag under the "is_imprecise_location" boolean key, then
 * copies it into the view model's UI state.
 */
package app.debug2

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.store2.DataStoreWriter

class ImpreciseLocationSaveJob(private val store: DebugSettingsViewModel, private val enabled: Boolean) {
    suspend operator fun invoke () {
        DataStoreWriter.writeKeyValue(store.debugValuesHolder.dataStore, booleanPreferencesKey("is_imprecise_location"), this.enabled)
        // This runs only after the write returns, so if the write throws, the UI state is left
        // unchanged.
        store.mutableState.value = store.mutableState.value.copy(isImpreciseLocationForced = this.enabled)
    }
}
