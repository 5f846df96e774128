package app.repository

import app.booking2.WarningFollowId
import app.datastore.PreferenceKeys
import app.domain.WarningFollowRepository2
import app.preferences.UserDataHolder
import app.store2.DataStoreWriter

class WarningFollowRepository(
    private val warningFollowPreferencesDataSource: UserDataHolder,
) : WarningFollowRepository2 {

    override suspend fun isWarningFollowed(id: Int): Boolean {
        // setWarningFollowed builds this key the same way; if the two formats differ, a follow is
        // never found.
        val key = PreferenceKeys.booleanKey("WARNING_FOLLOW_${WarningFollowId.describe(id)}")
        return DataStoreWriter.updateValue(warningFollowPreferencesDataSource.dataStore, key, false)
    }

    override suspend fun setWarningFollowed(id: Int) {
        val key = PreferenceKeys.booleanKey("WARNING_FOLLOW_${WarningFollowId.describe(id)}")
        // Only true is ever written; nothing in this class clears a follow.
        DataStoreWriter.writeKeyValue(warningFollowPreferencesDataSource.dataStore, key, true)
    }
}
