/*
 * Defines the closed set of debug menu events. Each toggle or text field is a data class carrying
 * its new value, and each button is a singleton object. A single shared toString prints a fixed
 * On-prefixed label followed by the payload. The class is sealed and the when in toString is used
 * as an expression, so every new subclass needs a branch there or the file stops compiling. Data
 * subclasses compare by their single property, and objects compare by type.
 */
package app.debug2

sealed class DebugMenuEvent {
    // Final so that the data subclasses use these texts instead of generating their own.
    final override fun toString(): String = when (this) {
        is Design -> "OnDesign"
        is Launch -> "OnLaunch"
        is RenlaZo -> "OnRenlaZo"
        is Debounce -> "OnDebounceChange(debounce=$debounce)"
        is EnvironmentChange -> "OnEnvironmentChange(environment=$environment)"
        is KioskChange -> "OnKioskChange(kiosk=$kiosk)"
        is TutorialChange -> "OnTutorialChange(tutorialEnabled=$tutorialEnabled)"
        is G7ZenChange -> "OnG7ZenChange(g7ZenEnabled=$g7ZenEnabled)"
        is DowngradeChange -> "OnDowngradeChange(downgradeEnabled=$downgradeEnabled)"
        is DummyLoyaltyCodesChange -> "OnDummyLoyaltyCodesChange(dummyLoyaltyCodesEnabled=$dummyLoyaltyCodesEnabled)"
        is PoiEventsTabChange -> "OnPoiEventsTabDisplayChange(isPoiEventsTabDisplayed=$isPoiEventsTabDisplayed)"
        is OrderTrackingStubsChange -> "OnOrderTrackingStubsChange(orderTrackingStubsEnabled=$orderTrackingStubsEnabled)"
        is CopyFirebasePushToken -> "OnCopyFirebasePushToken"
        is GreenSkinChange -> "OnGreenSkinChange(greenSkinEnabled=$greenSkinEnabled)"
        is ForceFirstFailChange -> "OnForceFirstFailOnDoubleTryApiRoutesChange(isFirstFailOnDoubleTryApiRoutesForced=$isFirstFailOnDoubleTryApiRoutesForced)"
        is ImpreciseLocationChange -> "OnIsImpreciseLocationForcedChange(isImpreciseLocationForced=$isImpreciseLocationForced)"
        is FakeConfigurationChange -> "OnIsFakeConfigurationEnabledChanged(isFakeConfigurationEnabled=$isFakeConfigurationEnabled)"

    }
    /**
     * Text payloads print as entered, so EnvironmentChange("x") gives
     * OnEnvironmentChange(environment=x), and two instances holding the same string are equal.
     */
    data class EnvironmentChange(val environment: String): DebugMenuEvent()
    data class KioskChange(val kiosk: String): DebugMenuEvent()
    data class DowngradeChange(val downgradeEnabled: Boolean): DebugMenuEvent()
    data class G7ZenChange(val g7ZenEnabled: Boolean): DebugMenuEvent()
    /**
     * Debounce keeps its value as a String and does no parsing here; Debounce("300") prints
     * OnDebounceChange(debounce=300).
     */
    data class Debounce(val debounce: String): DebugMenuEvent()
    data class TutorialChange(val tutorialEnabled: Boolean): DebugMenuEvent()
    data class OrderTrackingStubsChange(val orderTrackingStubsEnabled: Boolean): DebugMenuEvent()
    data class GreenSkinChange(val greenSkinEnabled: Boolean): DebugMenuEvent()
    /**
     * The label says TabDisplay while the class says Tab, so PoiEventsTabChange(true) logs as
     * OnPoiEventsTabDisplayChange(isPoiEventsTabDisplayed=true).
     */
    data class PoiEventsTabChange(val isPoiEventsTabDisplayed: Boolean): DebugMenuEvent()
    data class ForceFirstFailChange(val isFirstFailOnDoubleTryApiRoutesForced: Boolean): DebugMenuEvent()
    data class ImpreciseLocationChange(val isImpreciseLocationForced: Boolean): DebugMenuEvent()
    data class FakeConfigurationChange(val isFakeConfigurationEnabled: Boolean): DebugMenuEvent()
    data class DummyLoyaltyCodesChange(val dummyLoyaltyCodesEnabled: Boolean): DebugMenuEvent()

    /**
     * Each object overrides equals with a type check and hashCode with a fixed constant, which
     * keeps the pair consistent: every Launch equals every other Launch and hashes to the same
     * value.
     */
    object Launch : DebugMenuEvent() {
        override fun equals(other: Any?): Boolean = other is Launch
        override fun hashCode(): Int = 1443847088
    }
    object RenlaZo: DebugMenuEvent() {
        override fun equals(other: Any?): Boolean = other is RenlaZo
        override fun hashCode(): Int = 407839560
    }
    object Design: DebugMenuEvent() {
        override fun equals(other: Any?): Boolean = other is Design
        override fun hashCode(): Int = 1218443707
    }
    /**
     * A button event with no payload, so its text is the bare label OnCopyFirebasePushToken.
     */
    object CopyFirebasePushToken: DebugMenuEvent() {
        override fun equals(other: Any?): Boolean = other is CopyFirebasePushToken
        override fun hashCode(): Int = 593360934
    }
}
