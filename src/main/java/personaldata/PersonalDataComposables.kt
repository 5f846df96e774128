/*
 * Draws the personal data screen from a PersonalDataUiModel and a PersonalDataActions.
 * PersonalDataScreen builds a Scaffold with a top bar from PersonalDataTopBarContent, and passes
 * the scaffold's inner padding to PersonalDataContent. PersonalDataDialogContent turns the
 * nullable sealed dialog state into one showDialog call, wiring each button to a callback from the
 * actions. DeleteAccountConfirmation lays out the scrollable body that ends in two text links.
 */
package personaldata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.components.TextLink
import app.ui.textinput.DialogActions
import dialogs.showDialog
import fr.quarevan.app.R
import app.ui.spacing.ContentSpacer as VerticalSpacer
import app.ui.text2.StyledText as BodyText
import ui.theme.AppTheme2 as AppTheme

/**
 * The caller's modifier comes first in the chain and fillMaxSize is added after it, so callers
 * extend the full-screen layout rather than replace it.
 */
@Composable
fun PersonalDataScreen(
    uiModel: PersonalDataUiModel,
    actions: PersonalDataActions,
    modifier: (Modifier) = Modifier
) = Scaffold(
    modifier = modifier.fillMaxSize(),
    topBar = { PersonalDataTopBarContent(actions) },
    content = { contentPadding -> PersonalDataContent(uiModel, actions, contentPadding) }
)

/**
 * Composable to handle the various alert dialog
 * <code>
 * if (dialog !== null) Dialog(dialog)
 * </code>
 */
@Composable
internal fun PersonalDataDialogContent(
    dialog: PersonalDataUiModel.PersonalDataDialog?,
    onConfirmDeleteMyAccount: () -> Unit,
    onDismissDialog: () -> Unit,
    onHideAccountDeletionDone: () -> Unit
) {
    // The dialog is requested on every composition while the state holds it, so it closes only
    // when the caller changes uiModel.dialog. Only AccountDeletion has a message and a cancel
    // button. The other two cases send both confirm and dismiss to the same callback, so closing
    // them in any way has the same effect.
    when (dialog) {
        // Account Deletion Dialog
        is PersonalDataUiModel.PersonalDataDialog.AccountDeletion -> showDialog(
            title = stringResource(R.string.personal_data_delete_account_disclaimer_title),
            message = stringResource(R.string.personal_data_delete_account_disclaimer_subtitle),
            confirm = stringResource(R.string.action_confirm),
            cancel = stringResource(R.string.action_cancel),
            actions = DialogActions(
                onConfirm = onConfirmDeleteMyAccount,
                onDismiss = onDismissDialog,
            )
        )

        // Account Deletion Done Dialog
        is PersonalDataUiModel.PersonalDataDialog.AccountDeletionDone -> showDialog(
            title = stringResource(R.string.personal_data_delete_account_confirmation_title),
            confirm = stringResource(R.string.action_confirm),
            actions = DialogActions(
                onConfirm = onHideAccountDeletionDone,
                onDismiss = onHideAccountDeletionDone,
            ),
        )

        // Error Dialog
        is PersonalDataUiModel.PersonalDataDialog.Error -> showDialog(
            title = dialog.error.message,
            confirm = stringResource(R.string.action_confirm),
            actions = DialogActions(
                onConfirm = onDismissDialog,
                onDismiss = onDismissDialog,
            )
        )
        // With no dialog nothing is drawn, and this branch keeps the when exhaustive over the
        // nullable sealed type.
        null -> {}
    }
}

/**
 * Body of the screen: an icon, a description and two buttons,
 * [onConfirm] to manage the personal data and [onCancel] to delete the account
 */
@Composable
fun DeleteAccountConfirmation(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Vertical scrolling keeps both links reachable when the text is long or the screen is small.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = AppTheme.dimens.paddingHorizontal,
                vertical = AppTheme.dimens.paddingVertical
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription makes the icon decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.confirm_delete_account_icon),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            tint = AppTheme.colors.iconPrimary
        )
        VerticalSpacer()
        BodyText(
            text = stringResource(R.string.personal_data_activity_description),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
        VerticalSpacer()
        // Despite the parameter names, PersonalDataContent passes onManagePersonalData as
        // onConfirm, so this first link opens personal data management.
        TextLink(
            text = stringResource(R.string.personal_data_activity_confirm_delete_account_button),
            onClick = onConfirm
        )
        VerticalSpacer()
        // This second link starts account deletion, because onCancel receives onDeleteMyAccount.
        TextLink(
            text = stringResource(R.string.personal_data_activity_cancel_delete_account_button),
            onClick = onCancel
        )
    }
}
