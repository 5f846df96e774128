/*
 * Fills a LazyListScope with the debug settings rows. Because it is a Function1, it can be passed
 * wherever a LazyListScope.() -> Unit is expected. Each row reads one value from the
 * DebugConfigurationUiModel and reports edits through the matching callback in
 * DebugConfigurationActions, so the builder keeps no state of its own. The order of the item calls
 * is the on-screen order.
 */
package app.debug2

import androidx.compose.foundation.lazy.LazyListScope

class SettingsListBuilder(private val state: DebugConfigurationUiModel, private val callbacks: DebugConfigurationActions): Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.apply {
            item {
                // No key is given to any item, so rows are identified only by their position.
                TwsEnvironmentSection(state.environment, onTwsNameChanged = callbacks.onEnvironmentChange)
            }
            item {
                PoiEventsTabSwitch(
                    checked = state.isPoiEventsTabDisplayed,
                    onCheckedChange = callbacks.onPoiEventsTabDisplayChange
                )
            }

            item {
                ZenSwitch(
                    checked = state.isG7ZenEnabled,
                    onCheckedChange = callbacks.onG7ZenChange
                )
            }
            // These row classes get the whole state and callbacks and are called at once, with the
            // item scope as receiver.
            item { DummyLoyaltyCodesItem(state, callbacks)(this) }
            item { TutorialItem(state, callbacks)(this) }
            item { DowngradeItem(state, callbacks)(this) }
            // When showGreenSkin is false no item is emitted, so every later row moves up one
            // position.
            if (state.showGreenSkin) {
                item { GreenSkinItem(state, callbacks)(this) }
            }
            item { OrderTrackingStubsItem(state, callbacks)(this) }
            item { FakeConfigurationItem(state, callbacks)(this) }

            item {
                ImpreciseLocationSwitch(
                    checked = state.isImpreciseLocationForced,
                    onCheckedChange = callbacks.onIsImpreciseLocationForcedChange
                )
            }

            item {
                ForceFirstCallFailSwitch(
                    checked = state.isFirstFailOnDoubleTryApiRoutesForced,
                    onCheckedChange = callbacks.onForceFirstFailOnDoubleTryApiRoutesChange,
                )
            }

            item {
                KioskSection(state.kioskConfiguration, onNameChanged = callbacks.onKioskChange)
            }

            item {
                DebounceTimeSection(state.textWatcherDebounceTime, onValueChanged = callbacks.onDebounceChange)
            }

            item {
                DesignSection(onClick = callbacks.onDesign)
            }

            item {
                RenlaZoSection(onClick = callbacks.onRenlaZo)
            }

            item {
                CopyPushTokenButton(onClick = callbacks.onCopyFirebasePushToken)
            }
        }
    }
}
