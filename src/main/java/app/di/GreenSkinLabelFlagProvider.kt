/*
 * Reads the green-skin label flag from the debug store's cache preferences on each get, falling
 * back to false when the key is absent.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import dagger.internal.Factory
import javax.inject.Provider

class GreenSkinLabelFlagProvider(val debugValuesHolder: Provider<DebugPreferenceStore>) : Factory<Boolean> {
    override fun get(): Boolean {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        return mode.cachePreferences.getBoolean("green_skin_label_debug_config", false)
    }
}
