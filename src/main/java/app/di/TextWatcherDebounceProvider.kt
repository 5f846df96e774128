/*
 * Reads the text watcher debounce time as a Long from the debug store's cache preferences,
 * defaulting to 750 when the key is unset.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import dagger.internal.Factory
import javax.inject.Provider

class TextWatcherDebounceProvider(val debugValuesHolder: Provider<DebugPreferenceStore>) : Factory<Long> {
    override fun get(): Long {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        return mode.cachePreferences.getLong("text_watcher_debounce_time_debug_config", 750L)
    }
}
