/*
 * Picks the kiosk mode from the debug store's cached string by enum name, using FROM_TWS when
 * nothing is stored.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.KioskConfigurationMode
import dagger.internal.Factory
import javax.inject.Provider

class KioskConfigProvider(val debugValuesHolder: Provider<DebugPreferenceStore>) : Factory<KioskConfigurationMode> {
    override fun get(): KioskConfigurationMode {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        // A stored string matching no enum name makes valueOf throw IllegalArgumentException
        // instead of falling back.
        return mode.cachePreferences.getString(
            "kiosk_configuration_debug_config",
            null
        )?.let { KioskConfigurationMode.valueOf(it) } ?: KioskConfigurationMode.FROM_TWS
    }
}
