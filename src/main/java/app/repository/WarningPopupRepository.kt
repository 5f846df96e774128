/*
 * Records per warning number whether its popup was shown, as a boolean in the session preferences
 * store.
 */
package app.repository

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.store2.updateValue
import app.store2.writeKeyValue
import app.preferences.SessionDataHolder

internal class WarningPopupRepository(
    private val warningPopupPreferencesDataSource: SessionDataHolder,

    ) : app.repository2.WarningPopupRepository {

    override suspend fun setWarningPopupShown(warningNumber: Int) {
        // Each number gets its own key, e.g. 3 becomes WARNING_POP_UP_3.
        val booleanKey = booleanPreferencesKey("WARNING_POP_UP_${warningNumber}")
        warningPopupPreferencesDataSource.dataStore.writeKeyValue(booleanKey, true)
    }

    override suspend fun isWarningPopupShown(warningNumber: Int): Boolean {
        val booleanKey = booleanPreferencesKey("WARNING_POP_UP_${warningNumber}")
        // False is passed as the fallback value for this key.
        return warningPopupPreferencesDataSource.dataStore.updateValue(booleanKey, false)
    }

}
