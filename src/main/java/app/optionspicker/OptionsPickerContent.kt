/*
 * Compose root of the picker: it observes the view model's UI model and connects each bottom sheet
 * callback either to a view model action or to dismissing the fragment.
 */
package app.optionspicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import ui.bottomsheet.BottomSheet

@Composable
fun OptionsPickerContent(
    fragment: OptionsPickerFragment,
    view: ComposeView
) {
    val viewModel = fragment.viewModel
    // Shows an empty list with no info text until the view model posts its first model.
    val uiModel by viewModel.uiModel.observeAsState(
        OptionsPickerUiModel(
            info = null,
            items = emptyList()
        )
    )
    BottomSheet(
        uiModel = uiModel,
        onDismissOptionInfo = remember(fragment) {
            { fragment.viewModel.handleAction(OptionsPickerAction.OnDismissOptionInfo) }
        },
        onSelectOption = remember(fragment) {
            { optionId: String -> fragment.viewModel.handleAction(OptionsPickerAction.OnSelectOption(optionId)) }
        },
        onDismissBottomSheet = remember(view, fragment) { { fragment.dismiss() } },
        onValidate = remember(fragment) {
            { fragment.viewModel.handleAction(OptionsPickerAction.Validate) }
        }
    )
}
