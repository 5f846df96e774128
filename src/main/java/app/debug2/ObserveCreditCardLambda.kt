/*
 * Renders the debug menu screen from the host's view model state and connects every menu callback
 * to a handler built around the host. The state is read through collectAsState inside the
 * composable, so the screen recomposes whenever the view model emits a new state. Each callback is
 * either a handler object that takes the host, or an inline lambda that wraps the new value in a
 * SettingsEvent and passes it to handleAction.
 */
package app.debug2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.debug2.DebugFragment as DebugMenuHost
import app.serial.CopyPushTokenAction

class ObserveCreditCardLambda(
    private val host: DebugMenuHost
) {
    @Composable
    operator fun invoke() {
        // The handlers are built again on each recomposition. The Boolean callbacks receive the
        // toggle's new value, and the button callbacks take no argument.
        DebugMenuScreen(
            uiState = host.viewModel.state.collectAsState().value,
            actions = DebugConfigurationActions(
                onDesign = ResetAction(host) as () -> Unit,
                onRenlaZo = ShowDetailsAction(host) as () -> Unit,
                onLaunch = ShowHelpAction(host) as () -> Unit,
                onEnvironmentChange = EnvironmentChangeHandler(host),
                onKioskChange = KioskChangeHandler(host),
                onDebounceChange = DebounceChangeHandler(host),
                onPoiEventsTabDisplayChange = SetFlagAction(host) as (Boolean) -> Unit,
                onG7ZenChange = SetNotifyAction(host) as (Boolean) -> Unit,
                onDummyLoyaltyCodesChange = { host.viewModel.handleAction(SettingsEvent.DummyLoyaltyCodesChange(it)) },
                onTutorialChange = { host.viewModel.handleAction(SettingsEvent.TutorialChange(it)) },
                onDowngradeChange = SetSoundAction(host) as (Boolean) -> Unit,
                onGreenSkinChange = SetVibrateAction(host) as (Boolean) -> Unit,
                onOrderTrackingStubsChange = CopyPushTokenAction(host, 1),
                onCopyFirebasePushToken = ClearCacheAction(host) as () -> Unit,
                onIsFakeConfigurationEnabledChanged = SetDarkModeAction(host) as (Boolean) -> Unit,
                onIsImpreciseLocationForcedChange = { host.viewModel.handleAction(SettingsEvent.ImpreciseLocationChange(it)) },
                onForceFirstFailOnDoubleTryApiRoutesChange = SetLanguageAction(host) as (Boolean) -> Unit,
            ),
            Modifier,
        )
    }
}
