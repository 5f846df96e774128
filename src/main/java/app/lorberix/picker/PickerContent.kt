/*
 * Renders the van picker sheet from the view model's UI model and routes picks, dismissal and
 * validation back to the view model or fragment.
 */
package app.lorberix.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import ui.lorberix.LorbeRixComposables.LorbeRixBottomSheet

@Composable
internal fun PickerContent(
    fragment: LorbeRixPickerDialogFragment,
) {
    // Until uiState emits, the sheet renders an empty list.
    val model by fragment.viewModel.uiState.observeAsState(LorbeRixUiModel(emptyList()))
    LorbeRixBottomSheet(
        lorbeRixUiModel = model,
        onLorbeRixSelected = VehicleSelectionHandler(fragment),
        onDismissBottomSheet = DismissHandler(fragment),
        onValidate = { fragment.viewModel.onAction(LorbeRixAction.Validate) },
    )
}
