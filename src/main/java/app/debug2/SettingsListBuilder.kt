package app.debug2

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Items are emitted in the order they appear on screen.
 */
class SettingsListBuilder(private val state: DebugConfigurationUiModel, private val callbacks: DebugConfigurationActions): Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.apply {
            item {
                TwsEnvironmentSection(state.environment, onEnvironmentChange = callbacks.onEnvironmentChange)
            }
            item {
                PoiEventsTabSwitch(
                    isChecked = state.isPoiEventsTabDisplayed,
                    onCheckedChange = callbacks.onPoiEventsTabDisplayChange
                )
            }

            item {
                G7ZenSwitch(
                    isChecked = state.isG7ZenEnabled,
                    onCheckedChange = callbacks.onG7ZenChange
                )
            }
            item {
                DummyLoyaltyCodesItem(state, callbacks)
            }
            item {
                TutorialItem(state, callbacks)
            }
            item {
                DowngradeItem(state, callbacks)
            }
            // The green skin row exists only when showGreenSkin is set. Because the items have no
            // keys, toggling it shifts the positions of every later row.
            if (state.showGreenSkin) {
                item {
                    GreenSkinItem(state, callbacks)
                }
            }
            item {
                OrderTrackingStubsItem(state, callbacks)
            }
            item {
                FakeConfigurationItem(state, callbacks)
            }

            item {
                ImpreciseLocationSwitch(
                    isChecked = state.isImpreciseLocationForced,
                    onCheckedChange = callbacks.onIsImpreciseLocationForcedChange
                )
            }

            item {
                ForceFirstCallFailSwitch(
                    isChecked = state.isFirstFailOnDoubleTryApiRoutesForced,
                    onCheckedChange = callbacks.onForceFirstFailOnDoubleTryApiRoutesChange,
                )
            }

            item {
                KioskSection(state.kioskConfiguration, onKioskChange = callbacks.onKioskChange)
            }

            item {
                DebounceTimeSection(state.textWatcherDebounceTime, onDebounceChange = callbacks.onDebounceChange)
            }

            item {
                DesignSection(onDesign = callbacks.onDesign)
            }

            item {
                RenlaZoSection(onRenlaZo = callbacks.onRenlaZo)
            }

            item {
                CopyPushTokenButton(onCopyFirebasePushToken = callbacks.onCopyFirebasePushToken)
            }
        }
    }
}
