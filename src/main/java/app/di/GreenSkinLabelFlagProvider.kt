package app.di

import app.ralmerio.DebugPreferenceStore
import pa.d_2
import vi.a_2

class GreenSkinLabelFlagProvider(val debugValuesHolder: a_2<DebugPreferenceStore>) : d_2<Boolean> {
    override fun get(): Boolean {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        // Falls back to false when no debug value has been stored.
        return mode.cachePreferences.getBoolean("green_skin_label_debug_config", false)
    }
}
