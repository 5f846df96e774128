/*
 * Renders an options picker as a bottom sheet with an optional info dialog, one selectable card
 * per option and a validate button. BottomSheet composes InfoHint before the sheet template, then
 * lists OptionItem cards. Each card turns a tap into onSelectOption with that option's id.
 * Selection and validation are reported separately, so each card's isSelected comes back from the
 * caller through uiModel.
 */
package ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.optionspicker.OptionsPickerUiModel.OptionItemUiModel
import app.optionspicker.OptionsPickerUiModel
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import ui.components.TextButton
import ui.components.BottomSheetTemplate
import fr.quarevan.app.R
import ui.theme.AppTheme2

// Shows the info dialog only when the model carries an info text.
@Composable
fun InfoHint(
    onDismissOptionInfo: () -> Unit,
    uiModel: OptionsPickerUiModel,
) {
    // Confirm and dismiss both call onDismissOptionInfo. The dialog is composed only while info is
    // non-null, so closing it depends on the caller clearing info.
    uiModel.info?.let { info -> showDialog(description = info, actions = DialogActions(
        onConfirm = onDismissOptionInfo,
        onDismiss = onDismissOptionInfo,
    )) }
}

@Composable
fun BottomSheet(
    uiModel: OptionsPickerUiModel,
    onDismissOptionInfo: () -> Unit,
    onSelectOption: (String) -> Unit,
    onValidate: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    InfoHint(
        onDismissOptionInfo = onDismissOptionInfo,
        uiModel = uiModel
    )

    BottomSheetTemplate(
        title = stringResource(R.string.title_bottom_sheet),
        modifier = modifier,
        onDismiss = onDismissBottomSheet,
    ) {
        Column(
            modifier = Modifier.padding(bottom = AppTheme2.IconLocal.current.contentLayoutVerticalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cards follow the order of uiModel.items. An empty list leaves only the spacer and
            // the validate button.
            uiModel.items.forEach {
                OptionItem(
                    optionItem = it,
                    onSelect = onSelectOption,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            Spacer(modifier = Modifier.height(height = AppTheme2.IconLocal.current.sizing1))
            // The button passes no id, so onValidate must rely on the selection the caller already
            // received through onSelectOption.
            TextButton(
                text = stringResource(R.string.validate),
                modifier = Modifier
                    .padding(horizontal = AppTheme2.IconLocal.current.contentLayoutHorizontalMargin)
                    .fillMaxWidth(),
                onClick = onValidate,
            )
        }
    }
}

@Composable
fun OptionItem(
    optionItem: OptionItemUiModel,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on both onSelect and optionItem, the lambda is rebuilt only when either changes. For
    // an item whose optionId is "eco", a tap calls onSelect("eco").
    val onClickSpy = remember(onSelect, optionItem) {
        ({ onSelect(optionItem.optionId) })
    }

    Card(
        modifier = modifier,
        isSelected = optionItem.isSelected,
        title = { TitleBar(iconRes = optionItem.iconRes, title = optionItem.title) },
        onClick = onClickSpy,
    )
}
