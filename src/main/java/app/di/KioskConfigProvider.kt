package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.KioskConfigurationMode
import pa.d_2
import vi.a_2

class KioskConfigProvider(val debugValuesHolder: a_2<DebugPreferenceStore>) : d_2<KioskConfigurationMode> {
    override fun get(): KioskConfigurationMode {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        // A missing key falls back to FROM_TWS. A stored name matching no constant makes valueOf
        // throw IllegalArgumentException.
        return mode.cachePreferences.getString(
            "kiosk_configuration_debug_config",
            null
        )?.let { KioskConfigurationMode.valueOf(it) } ?: KioskConfigurationMode.FROM_TWS
    }
}
