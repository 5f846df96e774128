/*
 * Holds one snapshot of debug settings as read-only values: environment, kiosk configuration and
 * debounce time as text, the rest as on/off flags; copy() yields changed snapshots.
 */
package app.debug2

data class DebugConfigurationUiModel(
    val environment: String,
    val showTutorial: Boolean,
    val kioskConfiguration: String,
    val textWatcherDebounceTime: String,
    val showGreenSkin: Boolean,
    val greenSkin: Boolean,
    val orderTrackingStubs: Boolean,
    val isPoiEventsTabDisplayed: Boolean,
    val isG7ZenEnabled: Boolean,
    val showcasedVehicleEnabled: Boolean,
    val dummyLoyaltyCode: Boolean,
    val isFakeConfigurationEnabled: Boolean,
    val isImpreciseLocationForced: Boolean,
    val isFirstFailOnDoubleTryApiRoutesForced: Boolean,
)
