/*
 * Renders a ConfirmationDialog model through showDialog. The confirm callback passes the model's
 * own booking id and call type to onConfirm, so the caller need not track which dialog is open.
 * Dismissal is forwarded as is.
 */
package app.pipeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog

@Composable
fun ConfirmationDialog(
    confirmationDialog: ConfirmationDialog,
    actions: CallToDriverAndAssistanceConfirmationDialogActions,
    modifier: Modifier = Modifier,
) {
    showDialog(
        description = confirmationDialog.message,
        titleSecondary = confirmationDialog.positiveButtonText,
        body = confirmationDialog.negativeButtonText,
        actions = DialogActions(
            onConfirm = {
                actions.onConfirm(confirmationDialog.id, confirmationDialog.callType)
            },
            onDismiss = actions.onDismiss,
        ),
        modifier = modifier,
    )
}
