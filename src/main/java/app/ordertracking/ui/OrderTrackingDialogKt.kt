/*
 * Turns the order tracking item being shown into a dialog through showDialog, choosing its title,
 * message and detail and which OrderTrackingDialogActions callbacks its confirm and dismiss
 * actions run. Warning and Notice get only a confirm action, while Choice and Value get both.
 */
package app.ordertracking.ui

import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingState.OrderTrackingItem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * For a Value item the lambdas are remembered with dialogActions and dialog as keys, so the same
 * callbacks survive recomposition until either changes, and each passes the item itself to
 * onSelect or onEdit. Choice's dismiss and Notice's confirm both run onDismissConfirmCall.
 */
@Composable
internal fun DialogContent(dialog: OrderTrackingItem, dialogActions: OrderTrackingDialogActions) = when (dialog) {
    is OrderTrackingItem.Warning -> showDialog(
        title = dialog.message,
        actions = DialogActions(onConfirm = dialogActions.onCloseWarningFollowForever)
    )

    is OrderTrackingItem.Choice -> showDialog(
        title = dialog.title,
        message = dialog.body,
        detail = dialog.detail,
        actions = DialogActions(
            onConfirm = dialogActions.onCloseWarningFollowTemporary,
            onDismiss = dialogActions.onDismissConfirmCall,
        )
    )

    is OrderTrackingItem.Notice -> showDialog(
        title = dialog.message,
        actions = DialogActions(onConfirm = dialogActions.onDismissConfirmCall),
    )

    is OrderTrackingItem.Value -> showDialog(
        title = dialog.title,
        message = dialog.value,
        detail = dialog.detail,
        actions = DialogActions(
            onConfirm = remember(dialogActions, dialog) { { dialogActions.onSelect(dialog) } },
            onDismiss = remember(dialogActions, dialog) { { dialogActions.onEdit(dialog) } },
        )
    )
}
