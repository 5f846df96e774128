/*
 * Stores one boolean flag, the order-tracking stubs setting, in a Preferences DataStore under
 * "order_tracking_stubs_key". Writes go through an edit transaction. Reads wrap the data flow in
 * CollectKeyFlow, which maps each snapshot to that key, and take only the first emission, so each
 * call returns the value at that moment rather than following later changes.
 */
package app.server

import app.logging.Logger2
import app.repository2.OrderTrackingStubsHolder
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import util.simpleNameOf

class CachePreferences(private val preferences: DataStore<Preferences>, private val logger: Logger2) :
    OrderTrackingStubsHolder {
    override suspend fun setOrderTrackingStubs(enabled: Boolean) {
        logger.info(this.simpleNameOf, "CachePreferences saving order_tracking_stubs_key: $enabled")
        preferences.edit { preferences ->
            preferences[booleanPreferencesKey("order_tracking_stubs_key")] = enabled
        }
    }

    override suspend fun getOrderTrackingStubs(): Boolean {
        val flowKey: Flow<Boolean?> = preferences.data.run {
            CollectKeyFlow(this)
        }
        // A missing value counts as false.
        return flowKey.firstOrNull() ?: false
    }
}
