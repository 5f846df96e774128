package app.debug2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.address.lambda.AddressResultHandler
import app.address.lambda.AddressSaveHandler
import app.serial.CopyPushTokenAction
import app.serial.EntryFormatter

class ObserveCreditCardLambda(
    private val host: DebugMenuHost
) {
    /**
     * collectAsState subscribes to the view model's state and recomposes this screen on each new
     * value.
     */
    @Composable
    operator fun invoke() {
        // Nothing here is remembered, so host.viewModel() is called again and a new set of handler
        // objects is built on every recomposition.
        DebugMenuScreen(
            model = host.viewModel().state.collectAsState().value,
            actions = DebugConfigurationActions(
                resetAction = ResetAction(host),
                showDetailsAction = ShowDetailsAction(host),
                showHelpAction = ShowHelpAction(host),
                environmentAction = EnvironmentChangeHandler(host),
                kioskAction = KioskChangeHandler(host),
                debounceAction = DebounceChangeHandler(host),
                flagAction = SetFlagAction(host),
                languageAction = SetNotifyAction(host),
                addressResultAction = AddressResultHandler(host, 1),
                addressSaveAction = AddressSaveHandler(host, 1),
                soundAction = SetSoundAction(host),
                vibrateAction = SetVibrateAction(host),
                copyPushTokenAction = CopyPushTokenAction(host, 1),
                clearCacheAction = ClearCacheAction(host),
                darkModeAction = SetDarkModeAction(host),
                entryFormatter = EntryFormatter(host, 1),
                setLanguageModel = SetLanguageAction(host),
            ),
            null,
        )
    }
}
