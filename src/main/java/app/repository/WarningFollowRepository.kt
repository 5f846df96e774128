/*
 * Records per-warning follow flags in a preferences DataStore held by UserDataHolder. Both methods
 * build the key as WARNING_FOLLOW_ plus the text of WarningFollowId(id), so the two must stay
 * identical for a flag written by setWarningFollowed to be read back.
 */
package app.repository

import app.booking2.WarningFollowId
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.preferences.UserDataHolder
import app.store2.DataStoreWriter

internal class WarningFollowRepository(
    private val warningFollowPreferencesDataSource: UserDataHolder,
) : app.repository2.WarningFollowRepository {

    override suspend fun isWarningFollowed(id: Int): Boolean {
        val key = booleanPreferencesKey("WARNING_FOLLOW_${WarningFollowId(id)}")
        return DataStoreWriter.updateValue(warningFollowPreferencesDataSource.dataStore, key, false)
    }

    override suspend fun setWarningFollowed(id: Int) {
        val key = booleanPreferencesKey("WARNING_FOLLOW_${WarningFollowId(id)}")
        DataStoreWriter.writeKeyValue(warningFollowPreferencesDataSource.dataStore, key, true)
    }
}
