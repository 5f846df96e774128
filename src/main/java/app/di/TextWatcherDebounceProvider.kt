package app.di

import app.ralmerio.DebugPreferenceStore
import pa.d_2
import vi.a_2

class TextWatcherDebounceProvider(val debugValuesHolder: a_2<DebugPreferenceStore>) : d_2<Long> {
    override fun get(): Long {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        // Falls back to 750 when no debug override has been stored.
        return mode.cachePreferences.getLong("text_watcher_debounce_time_debug_config", 750L)
    }
}
