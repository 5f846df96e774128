package app.server

import app.logging.Logger2
import app.repository2.OrderTrackingStubsHolder
import f2.DataStore
import k2.Preferences
import k2.booleanPreferencesKey
import k2.edit
import Si.Flow
import Si.m
import util.simpleNameOf

class CachePreferences(private val preferences: DataStore<Preferences>, private val logger: Logger2) :
    OrderTrackingStubsHolder {
    override suspend fun setOrderTrackingStubs(enabled: Boolean) {
        logger.info(simpleNameOf(this), "CachePreferences saving order_tracking_stubs_key: $enabled")
        // The key string must match the one CollectKeyFlow reads; otherwise getOrderTrackingStubs
        // never sees the saved value and returns false.
        preferences.edit { preferences ->
            preferences[booleanPreferencesKey("order_tracking_stubs_key")] = enabled
        }
    }

    override suspend fun getOrderTrackingStubs(): Boolean {
        val flowKey: Flow<Boolean?> = preferences.data.run {
            CollectKeyFlow(this)
        }
        // A missing value counts as false.
        return flowKey.m() ?: false
    }
}
