/*
 * Draws the address detail screen from a UserAddressUiModel and sends every edit, focus change,
 * toggle and button press to FavoriteAddressScreenActions. The only state kept here is the street
 * number typed in its dialog. DetailField and DetailSwitch draw the text fields and the home and
 * work rows, and each reports back with its field kind. Field errors come from FormErrorState
 * rather than from the model, so a field shows an error only when its entry there is non-null.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import addresssearch.SearchUiModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressCheckboxUiModel
import app.address.lambda.UserAddressFieldUiModel
import app.streetnumber.StreetNumberDecision
import app.ui2.FieldValidator.FieldKind.TextFieldKind
import fr.quarevan.app.R

/**
 * The address screen: its title, the address field with the suggestions of the search under it, the
 * label and comment fields, the home and work switches, validate and delete, and the open dialog.
 */
@Composable
fun DetailScaffold(
    actions: FavoriteAddressScreenActions,
    customLocation: SearchUiModel,
    formError: UserAddressViewModel.FormErrorState,
    uiModel: UserAddressUiModel?,
    tag: Modifier?,
) {
    // When the tag is null, a plain Modifier is used; the padding is applied before
    // verticalScroll, so it sits outside the scrolled area.
    Column((tag ?: Modifier).padding(16.dp).verticalScroll(rememberScrollState())) {
        // A null model and a loading model both show only the spinner.
        if (uiModel == null || uiModel.isLoading) {
            CircularProgressIndicator()
            // This only leaves the column, so the dialog block below still runs, and a loading
            // model's dialog is still shown.
            return@Column
        }
        // With no titleRes, no title is drawn.
        uiModel.titleRes?.let { Text(stringResource(it)) }
        // The address field appears only when the model has one, and its error comes from
        // formError.address.
        uiModel.address?.let { DetailField(it, TextFieldKind.Address, formError.address, actions) }
        // Suggestions are listed only while the search model is visible, and tapping one hands
        // that address to onAddressSelected.
        if (customLocation.isVisible) {
            customLocation.addresses.forEach { address ->
                Text(address.title.toString(), Modifier.fillMaxWidth().clickable { actions.onAddressSelected(address) }.padding(8.dp))
            }
        }
        // A label that cannot be edited is not drawn at all, whereas the address and comment
        // fields stay visible and are only disabled through field.editable.
        uiModel.label?.takeIf { it.editable }?.let { DetailField(it, TextFieldKind.AddressLabel, formError.addressLabel, actions) }
        uiModel.comment?.let { DetailField(it, TextFieldKind.AddressComment, formError.addressComment, actions) }
        uiModel.useRecent?.let { Text(it.text, Modifier.clickable { actions.onSelectFromRecentAddresses() }.padding(8.dp)) }
        // Each switch row is drawn only when the model provides it.
        uiModel.useAsHome?.let { DetailSwitch(it, actions.onToggleUseAsHome) }
        uiModel.useAsWork?.let { DetailSwitch(it, actions.onToggleUseAsWork) }
        // Save appears only on an editable address and stays greyed out while canValidate is
        // false.
        if (uiModel.isEditable) {
            Button(onClick = actions.onValidate, enabled = uiModel.canValidate) { Text(stringResource(R.string.user_address_save)) }
        }
        if (uiModel.canDelete) TextButton(onClick = actions.onDelete) { Text(stringResource(R.string.common_delete)) }
    }
    // A null model gives a null dialog, so the null branch covers both cases.
    when (val dialog = uiModel?.dialog) {
        is UserAddressUiModel.UserAddressDialog.ConfirmDeletion -> AlertDialog(
            onDismissRequest = actions.onCancelDeletion,
            text = { Text(dialog.message) },
            confirmButton = { TextButton(onClick = actions.onConfirmDeletion) { Text(stringResource(dialog.confirmText)) } },
            dismissButton = { TextButton(onClick = actions.onCancelDeletion) { Text(stringResource(dialog.cancelText)) } },
        )
        is UserAddressUiModel.UserAddressDialog.StreetNumber -> {
            // The typed text survives recompositions while the dialog stays shown, and starts
            // empty again once the dialog leaves the composition.
            var number by remember { mutableStateOf("") }
            // The launch context is captured once, so both the Selected decision and the Skipped
            // decision carry it back.
            val context = dialog.uiModel.launchContext
            // Dismissing the dialog from outside counts as a skip, the same as the negative
            // button.
            AlertDialog(
                onDismissRequest = { actions.onSkippedStreetNumber(StreetNumberDecision.Skipped(context)) },
                text = {
                    Column {
                        Text(dialog.uiModel.message)
                        OutlinedTextField(number, { number = it }, label = { Text(stringResource(R.string.streetnumber_edittext_hint)) })
                    }
                },
                confirmButton = {
                    TextButton(onClick = { actions.onSelectedStreetNumber(StreetNumberDecision.Selected(context, number)) }) {
                        // Confirm sends the number exactly as typed, including an empty string.
                        Text(stringResource(R.string.streetnumber_positive_btn))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { actions.onSkippedStreetNumber(StreetNumberDecision.Skipped(context)) }) {
                        Text(stringResource(R.string.streetnumber_negative_btn))
                    }
                },
            )
        }
        null -> Unit
    }
}

/**
 * The shown value comes only from the model, with null shown as empty, and each keystroke goes to
 * onFieldInput, so the text changes only once an updated model comes back.
 */
@Composable
private fun DetailField(field: UserAddressFieldUiModel, kind: TextFieldKind, error: String?, actions: FavoriteAddressScreenActions) {
    OutlinedTextField(
        value = field.text.orEmpty(),
        onValueChange = { actions.onFieldInput(kind, it) },
        modifier = Modifier.fillMaxWidth().onFocusChanged { actions.onFieldFocusChanged(it.isFocused, kind) },
        enabled = field.editable,
        label = { Text(field.label) },
        placeholder = { Text(field.hint) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
    )
}

@Composable
private fun DetailSwitch(switch: UserAddressCheckboxUiModel, onChange: (Boolean) -> Unit) {
    // Tapping anywhere on the row sends the opposite of the current selection; for example, a
    // selected row sends false.
    Row(Modifier.fillMaxWidth().clickable { onChange(!switch.isSelected) }) {
        // The checkbox itself passes on the new value it computes.
        Checkbox(checked = switch.isSelected, onCheckedChange = onChange)
        Text(switch.text, Modifier.padding(8.dp))
    }
}
