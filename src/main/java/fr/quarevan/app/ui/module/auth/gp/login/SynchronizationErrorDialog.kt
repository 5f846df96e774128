package fr.quarevan.app.ui.module.auth.gp.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import fr.quarevan.app.R

/**
 * Shown when the data the app needs could not be synchronized after the login: retry or cancel.
 */
@Composable
fun SynchronizationErrorDialog(onRetry: () -> Unit, onCancel: () -> Unit) {
    showDialog(
        description = stringResource(R.string.global_network_error),
        titleSecondary = stringResource(R.string.retry),
        body = stringResource(R.string.cancel),
        actions = DialogActions(onConfirm = onRetry, onDismiss = onCancel),
    )
}
