/*
 * Persists a sync response's current time, elapsed time and offset as three long values in the
 * cache's shared preferences.
 */
package app.time2

import cache.SyncResponseCache
import clock.DeviceClock

/**
 * Store and persist responses.
 */
internal class SyncResponseStore(
    private val syncResponseCache: SyncResponseCache,
    private val deviceClock: DeviceClock
) {
    fun saveResponse(response: CityMessages.SyncResponse) {
        // Locking on this instance stops two concurrent saves from interleaving their three
        // writes; apply() writes to disk asynchronously, so values may persist after the method
        // returns.
        synchronized(this) {
            syncResponseCache.sharedPreferences.edit().putLong("com.lyft.kronos.cached_current_time", response.currentTime).apply()
            syncResponseCache.sharedPreferences.edit().putLong("com.lyft.kronos.cached_elapsed_time", response.elapsedTime).apply()
            syncResponseCache.sharedPreferences.edit().putLong("com.lyft.kronos.cached_offset", response.offset).apply()
        }
    }
}
