/*
 * Renders one Compose column from an OrderTrackingContract, then composes up to two dialogs from
 * the same contract. Each block appears only when its data is present: the error block when
 * screenState is an Error, the booking block when entry is non-null, and one button for each event
 * when the state is active. Every tap leaves through the OrderTrackingActions callbacks and
 * nothing here changes state, so each dialog is composed only while the contract holds callDialog
 * or showCancelDialog.
 */
package app.ordertracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingState
import ui.components.FilledButton
import ui.components.OutlinedButton
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme

/**
 * The tracking sheet: the booking's status, driver and vehicle, arrival time, pickup and meeting
 * point, with its call, walking guide and cancel actions and their confirmation dialogs.
 */
@Composable
internal fun OrderTrackingScreen(uiModel: OrderTrackingContract, actions: OrderTrackingActions) {
    // The background is applied before the padding, so the 16dp inset lies inside the coloured
    // area; children are spaced 8dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        (uiModel.screenState as? OrderTrackingState.Error)?.let { error ->
            Text(error.errorModel.message, color = AppTheme.colors.error)
            TextButton(text = stringResource(R.string.button_yes), onClick = actions.dialogActions.onDismissConfirmCall)
        }
        // Without an entry, only the error block (when there is one) and the dialogs are composed.
        uiModel.entry?.let { entry ->
            Text(entry.status, style = AppTheme.typography.title, color = AppTheme.colors.onBackground)
            // Driver lines wait for driverInfo to be set; the date line is also skipped when its
            // text is empty.
            entry.driverInfo?.let { driver ->
                Text(driver.vehicleDetails, color = AppTheme.colors.onBackground)
                if (driver.dateTime.isNotEmpty()) Text(driver.dateTime, color = AppTheme.colors.onBackground)
            }
            // The address is shown whenever it is non-null, even if blank, whereas the details
            // below also need non-blank text.
            entry.address?.let { Text(it, color = AppTheme.colors.onBackground) }
            entry.addressDetails?.takeIf { it.isNotBlank() }?.let {
                // The details fill the placeholder of the meeting-point string resource.
                Text(stringResource(R.string.order_tracking_meeting_point, it), color = AppTheme.colors.onBackground)
            }
            (uiModel.state as? OrderTrackingContract.OrderTrackingState.OrderTrackingActive)?.events?.forEach { event ->
                FilledButton(text = event.label, modifier = Modifier.fillMaxWidth(), onClick = { actions.onActionClick(event.marker) })
            }
            // A meeting point id is needed to offer the walking guide, but onWalkingGuide is
            // called without arguments, so the id is not passed from here.
            if (entry.meetingPointId != null) {
                OutlinedButton(
                    text = stringResource(R.string.order_tracking_walking_guide),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = actions.onWalkingGuide,
                )
            }
            // Cancelling is offered only for entries marked cancellable. The tap goes to onRemove,
            // and the confirmation below appears only once the contract sets showCancelDialog.
            if (entry.isCancellable) {
                TextButton(
                    text = stringResource(R.string.order_tracking_cancel),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = actions.onRemove,
                )
            }
        }
    }
    // The dialogs are composed after the Column, outside it. The positive and negative texts go
    // into titleSecondary and body. On confirm, the dialog's id and callType are passed back, so
    // the handler receives which call was confirmed.
    uiModel.callDialog?.let { dialog ->
        showDialog(
            description = dialog.message,
            titleSecondary = dialog.positiveButtonText,
            body = dialog.negativeButtonText,
            actions = DialogActions(
                onConfirm = { actions.confirmationDialogActions.onConfirm(dialog.id, dialog.callType) },
                onDismiss = actions.confirmationDialogActions.onDismiss,
            ),
        )
    }
    // The cancel confirmation uses fixed resource strings, and the yes button confirms through
    // onConfirmCancel.
    if (uiModel.showCancelDialog) {
        showDialog(
            description = stringResource(R.string.order_tracking_cancel_confirmation),
            titleSecondary = stringResource(R.string.button_yes),
            body = stringResource(R.string.button_no),
            actions = DialogActions(
                onConfirm = actions.dialogActions.onConfirmCancel,
                onDismiss = actions.dialogActions.onDismissConfirmCall,
            ),
        )
    }
}
