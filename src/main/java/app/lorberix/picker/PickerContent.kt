package app.lorberix.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ui.lorberix.LorbeRixBottomSheet

@Composable
internal fun PickerContent(
    fragment: LorbeRixPickerDialogFragment,
) {
    // It starts with an empty van list until uiState emits, so the sheet renders before any data
    // arrives.
    val model by fragment.viewModel.uiState.collectAsState(LorbeRixUiModel(emptyList()))
    LorbeRixBottomSheet(
        model = model,
        onVehicleSelected = VehicleSelectionHandler(fragment),
        onCloseClicked = DismissHandler(fragment),
        onResetClicked = { fragment.viewModel.onAction(LorbeRixAction.ResetUi) },
    )
}
