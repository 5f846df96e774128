/*
 * Gathers every callback the debug configuration screen can fire into one value, so composables
 * such as the home content and the list items take a single parameter instead of many lambdas.
 */
package app.debug2

/**
 * Entries with no argument are plain triggers, String entries carry a picked or typed value, and
 * Boolean entries carry a switch's new checked state; as a data class, equality compares the
 * lambdas by reference.
 */
data class DebugConfigurationActions(
    val onDesign: () -> Unit,
    val onRenlaZo: () -> Unit,
    val onLaunch: () -> Unit,
    val onEnvironmentChange: (String) -> Unit,
    val onKioskChange: (String) -> Unit,
    val onDebounceChange: (String) -> Unit,
    val onPoiEventsTabDisplayChange: (Boolean) -> Unit,
    val onG7ZenChange: (Boolean) -> Unit,
    val onDummyLoyaltyCodesChange: (Boolean) -> Unit,
    val onTutorialChange: (Boolean) -> Unit,
    val onDowngradeChange: (Boolean) -> Unit,
    val onGreenSkinChange: (Boolean) -> Unit,
    val onOrderTrackingStubsChange: (Boolean) -> Unit,
    val onCopyFirebasePushToken: () -> Unit,
    val onIsFakeConfigurationEnabledChanged: (Boolean) -> Unit,
    val onIsImpreciseLocationForcedChange: (Boolean) -> Unit,
    val onForceFirstFailOnDoubleTryApiRoutesChange: (Boolean) -> Unit
)
