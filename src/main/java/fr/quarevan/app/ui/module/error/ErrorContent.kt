/*
 * Observes the dialog view model's error state and shows the error screen, with retry and call
 * handlers bound to the dialog.
 */
package fr.quarevan.app.ui.module.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember

import errordialog.CallG7Handler
import errordialog.ErrorActionHandler
import errordialog.ErrorScreen

@Composable
fun ErrorContent(
    errorDialog: G7ErrorDialog,
) {
    // Nothing is drawn while the state is null; the call handler is rebuilt when the state value
    // changes.
    errorDialog.viewModel.state.observeAsState().value?.let { nonNullValue ->
        ErrorScreen(
            uiModel = nonNullValue,
            onRetry = remember(errorDialog) { ErrorActionHandler(errorDialog) },
            onCallG7 = remember(nonNullValue, errorDialog) { CallG7Handler(nonNullValue, errorDialog) }
        )
    }
}
