/*
 * Each case is one input of the debug settings screen. The data objects are actions that carry no
 * value. Each data class carries the new value of one changed setting: a String for the
 * environment, kiosk and debounce entries, and a Boolean for every switch.
 */
package app.debug2

/**
 * What the debug settings screen sends to DebugSettingsViewModel.handleAction: a changed setting,
 * a button, or the launch of the app with the chosen settings.
 */
sealed class SettingsEvent {
    data object Launch : SettingsEvent()
    data object CopyFirebasePushToken : SettingsEvent()
    data object Design : SettingsEvent()
    data object RenlaZo : SettingsEvent()
    data class EnvironmentChange(val environment: String) : SettingsEvent()
    data class KioskChange(val kiosk: String) : SettingsEvent()
    /**
     * The debounce arrives as a String, so any parsing into a number happens where the event is
     * handled.
     */
    data class TextWatcherDebounceChange(val debounce: String) : SettingsEvent()
    data class GreenSkinChange(val greenSkinEnabled: Boolean) : SettingsEvent()
    data class DummyLoyaltyCodesChange(val dummyLoyaltyCodesEnabled: Boolean) : SettingsEvent()
    data class OrderTrackingStubsChange(val orderTrackingStubsEnabled: Boolean) : SettingsEvent()
    data class PoiEventsTabChange(val isPoiEventsTabDisplayed: Boolean) : SettingsEvent()
    data class G7ZenChange(val g7ZenEnabled: Boolean) : SettingsEvent()
    data class DowngradeChange(val downgradeEnabled: Boolean) : SettingsEvent()
    data class FakeConfigurationChange(val isFakeConfigurationEnabled: Boolean) : SettingsEvent()
    data class ImpreciseLocationChange(val isImpreciseLocationForced: Boolean) : SettingsEvent()
    data class ForceFirstFailChange(val isFirstFailOnDoubleTryApiRoutesForced: Boolean) : SettingsEvent()
    data class TutorialChange(val tutorialEnabled: Boolean) : SettingsEvent()
}
