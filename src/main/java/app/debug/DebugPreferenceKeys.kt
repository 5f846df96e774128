/*
 * Holds the preference key name for the fake-configuration debug switch.
 */
package app.debug

data class DebugPreferenceKeys(
    val isFakeConfigurationEnabled: String = "is_fake_configuration_enabled_debug_config"
)
