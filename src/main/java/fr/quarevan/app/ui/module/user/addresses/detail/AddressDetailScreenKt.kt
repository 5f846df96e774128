/*
 * Shows the screen for viewing or editing one saved address: a top bar, a scrolling list of form
 * items, an optional submit button and at most one dialog chosen from the UI model. Every user
 * event goes out through the callbacks in FavoriteAddressScreenActions, and nothing here changes
 * the model itself. Each frame is drawn from the state passed in. One FocusRequester is created
 * per composition and handed to the list items along with the focus manager. Each form field
 * reports its changes tagged with its UserAddress.Form.Field, so one pair of callbacks can serve
 * every field.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressFieldUiModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import ui.components.FilledButton as PrimaryButton
import dialog.ConfirmationDialog
import app.ui.textinput.DialogActions
import fr.quarevan.app.ui.module.user.addresses.detail.StreetNumberDialog
import domain.UserAddress
import addresssearch.SearchUiModel
import app.streetnumber.StreetNumberUiModel
import text.Text
import app.textfield.CharacterCounter
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import theme.AuraTaxiTheme
import toolbar.Toolbar

/**
 * The Scaffold supplies the top bar, and its padding values are applied to the content Box so the
 * form starts below the bar. The title and the delete action both come from the same uiModel.
 */
@Composable
fun AddressDetailScreen(
    uiModel: UserAddressUiModel,
    searchUiModel: SearchUiModel,
    formError: UserAddressViewModel.FormErrorState,
    actions: FavoriteAddressScreenActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                titleRes = uiModel.titleRes,
                uiModel = uiModel,
                onDelete = actions.onDelete,
                onBack = actions.onBackNavigation,
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The search model and the form errors pass straight through to the content. This
            // wrapper only handles layout.
            AddressDetailContent(
                uiModel = uiModel,
                searchUiModel = searchUiModel,
                formError = formError,
                actions = actions,
            )
        }
    }
}

@Composable
fun AddressDetailContent(
    uiModel: UserAddressUiModel,
    searchUiModel: SearchUiModel,
    formError: UserAddressViewModel.FormErrorState,
    modifier: Modifier = Modifier,
    actions: FavoriteAddressScreenActions,
) {
    // The requester is remembered so the same instance survives recomposition, and list items keep
    // a stable focus target.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Box(modifier = modifier) {
        // A dialog is composed only while uiModel.dialog is non-null. Setting it back to null
        // removes it on the next recomposition.
        uiModel.dialog?.let { dialog ->
            DetailSectionContent(
                section = dialog,
                onConfirmDeletion = actions.onConfirmDeletion,
                onCancelDeletion = actions.onCancelDeletion,
                onSelectedStreetNumber = actions.onSelectedStreetNumber,
                onSkippedStreetNumber = actions.onSkippedStreetNumber,
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // A weight of 1f gives the list all the height the button leaves free, which keeps the
            // button pinned under the list.
            LazyColumn(modifier = Modifier.weight(1f)) {
                addressDetailItems(
                    uiModel,
                    actions,
                    formError,
                    focusRequester,
                    searchUiModel,
                    focusManager,
                    modifier,
                )
            }
            // Le bouton de validation n'est affiché que si le modèle le demande
            if (uiModel.isSubmitVisible) {
                // The button's enabled state is decided separately from its visibility, through
                // uiModel.isSubmitEnabled.
                SubmitButton(
                    uiModel = uiModel,
                    onClick = actions.onSubmit,
                )
            }
        }
    }
}

@Composable
fun AddressFormField(
    fieldData: UserAddressFieldUiModel,
    onValueChanged: (UserAddress.Form.Field, String) -> Unit,
    onFocusChanged: (UserAddress.Form.Field, Boolean) -> Unit,
    focusRequester: FocusRequester,
    field: UserAddress.Form.Field,
    error: String?,
    keyboardActions: KeyboardActions,
    modifier: Modifier = Modifier,
) {
    // A null error becomes empty supporting text with its flag false. The flag is true exactly
    // when an error message exists.
    val supportingText = SupportingText(error ?: "", error != null)
    val maxCharCount = fieldData.maxCharCount
    val text = fieldData.text
    var contentDescription = fieldData.label
    // With a maximum set, the accessibility description becomes a formatted string of the label,
    // the current length and the maximum. For example, text "12 rue" with a maximum of 50 passes 6
    // and 50, and a null text counts as length 0. Without a maximum, the plain label is used and
    // no counter is shown.
    val counter = if (maxCharCount != null) {
        // La description d'accessibilité annonce le nombre de caractères saisis
        contentDescription = stringResource(
            2132018019,
            fieldData.label,
            (text ?: "").length,
            maxCharCount,
        )
        CharacterCounter.Limited(maxCharCount)
    } else {
        CharacterCounter.None
    }
    // A null text is displayed as an empty string. The clear action sends an empty string for this
    // same field through onValueChanged, so clearing goes through the same path as typing.
    SupportingTextField(
        text ?: "",
        { onValueChanged(field, it) },
        modifier
            .onFocusChanged { onFocusChanged(field, it.isFocused) }
            .focusRequester(focusRequester),
        fieldData.label,
        fieldData.isRequired,
        { onValueChanged(field, "") },
        counter,
        supportingText,
        fieldData.placeholder,
        error != null,
        contentDescription,
        fieldData.isRequired,
        keyboardActions,
    )
}

@Composable
fun SubmitButton(
    uiModel: UserAddressUiModel,
    onClick: () -> Unit,
) {
    // The button always spans the full width and calls onClick directly.
    PrimaryButton(
        stringResource(2132017815),
        Modifier.fillMaxWidth(),
        uiModel.isSubmitEnabled,
        onClick,
    )
}

@Composable
fun DetailSectionContent(
    section: UserAddressUiModel.DetailSection,
    onConfirmDeletion: () -> Unit,
    onCancelDeletion: () -> Unit,
    modifier: Modifier = Modifier,
    onSelectedStreetNumber: (StreetNumberUiModel) -> Unit,
    onSkippedStreetNumber: (StreetNumberUiModel) -> Unit,
) {
    // Only these two section types produce a dialog. Any other subtype composes nothing. The Named
    // case routes confirm and cancel to the deletion callbacks, and the Block case hands its own
    // uiModel to the street number picker.
    when (section) {
        is UserAddressUiModel.DetailSection.DetailSectionNamed -> {
            ConfirmationDialog(
                icon = section.icon,
                modifier = modifier,
                title = stringResource(section.titleRes),
                message = stringResource(section.messageRes),
                buttons = {
                    DialogActions(
                        onConfirm = onConfirmDeletion,
                        onCancel = onCancelDeletion,
                    )
                },
            )
        }
        is UserAddressUiModel.DetailSection.DetailSectionBlock -> {
            StreetNumberDialog(
                section.uiModel,
                onSelectedStreetNumber,
                onSkippedStreetNumber,
            )
        }
    }
}

@Composable
fun TopBar(
    titleRes: Int,
    uiModel: UserAddressUiModel,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    Toolbar(
        title = stringResource(titleRes),
        onNavigationClick = onBack,
        actions = {
            if (uiModel.canDelete) {
                // The action text appears only when uiModel.canDelete is true. Tapping it calls
                // onDelete, and end padding from the theme spacing keeps it off the screen edge.
                Text(
                    text = stringResource(2132017811),
                    modifier = Modifier
                        .padding(end = AuraTaxiTheme.dimensions.spacingMedium)
                        .clickable(onClick = onDelete),
                    color = AuraTaxiTheme.colors.actionText,
                )
            }
        },
    )
}
